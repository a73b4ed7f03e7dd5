package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;

import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.media.MediaInfoFactory;
import app.resolver.ChoiceDialogBuilder;
import quality.QualityOption;

/**
 * A row of TrailerPreviewActivity.playTrailerUrl's quality dialog: the picked quality plays in
 * the built-in player and the preview stays open. The screen is reached through the dialog's
 * context, since the trailer's loader listener passes itself.
 */
public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final ChoiceDialogBuilder.ChoiceDialogListener source;
    public final String title;
    public final ArrayList<QualityOption> qualities;
    public final String poster;

    public QualityClickListener(ChoiceDialogBuilder.ChoiceDialogListener source, String title,
                                ArrayList<QualityOption> qualities, String poster) {
        this.source = source;
        this.title = title;
        this.qualities = qualities;
        this.poster = poster;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = ((Dialog) dialog).getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Activity activity = (Activity) context;
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", MediaInfoFactory.create("4", null, null, "trailer", title,
                qualities.get(which).url, poster, null, null, null, null, null, null, null, null, null, null,
                0, null, null, 0, 0, null, null, 0.0f, null, null, 0));
        activity.startActivity(intent);
    }
}
