package app.ui.callbacks2;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.ru_2;
import com.torvalix.R;

import java.util.ArrayList;
import java.util.List;

import app.episodes.StreamItem;
import app.resolver.ChoiceDialogBuilder;
import episodes.Episode;
import quality.QualityOption;

/**
 * The quality lookup of a cast-flagged download link when the playback mode is not 1: as
 * QualitySelectCallback, but a picked or single quality goes to the fragment's cast-flagged
 * download steps (openPlayer, playCast).
 */
public final class QualitySelectCallback2 implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final CommentsFragment presenter;
    public final Episode item;
    public final List links;
    public final int position;

    public QualitySelectCallback2(CommentsFragment commentsFragment, Episode episode, List links, int position) {
        this.presenter = commentsFragment;
        this.item = episode;
        this.links = links;
        this.position = position;
    }

    @Override
    public final void onError() {
        Context context = this.presenter.context;
        ru_2.g(context, R.string.error, context, 0);
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean success) {
        StreamItem stream = (StreamItem) links.get(position);
        if (!success) {
            this.presenter.playCast(this.item, qualities.get(0).url, stream);
        } else if (qualities == null) {
            onError();
        } else {
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = qualities.get(i).label;
            }
            new AlertDialog.Builder(this.presenter.context, R.style.MyAlertDialogTheme)
                    .setTitle(this.presenter.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(labels, (dialog, which) ->
                            this.presenter.openPlayer(this.item, qualities.get(which).url, stream))
                    .show();
        }
    }
}
