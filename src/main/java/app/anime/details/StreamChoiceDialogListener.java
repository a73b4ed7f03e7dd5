/*
 * Handles a pick in the stream list for a saved history entry, where the picked index i selects a
 * link from links. If the activity has a connected cast session, the link is cast. If the
 * player-chooser setting is 1, a bottom sheet of player options opens, and each option carries the
 * same index and sheet. Otherwise the built-in player opens with that link, the history, the
 * content and the media.
 */
package app.anime.details;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import casting.MediaObserver;
import tf.HomeContent;
import quality.QualityOption;
import app.ui.callbacks.DialogDismissListener2;
import helpers.DialogWindowHelper;
import com.google.android.exoplayer2.q0_2;
import com.google.android.gms.cast.framework.Session;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.animes.AnimeLinksCallback;

import java.util.ArrayList;

public final class StreamChoiceDialogListener implements DialogInterface.OnClickListener {
    public final AnimeLinksCallback callback;
    public final HomeContent content;
    public final ArrayList links;
    public final History history;
    public final Media media;

    public StreamChoiceDialogListener(AnimeLinksCallback this$0, HomeContent content, ArrayList links, History history, Media media) {
        this.callback = this$0;
        this.content = content;
        this.links = links;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int i) {
        final MediaObserver handler = this.callback.owner;
        Session session = handler.owner.castSession;
        // A null or disconnected session falls through to the local paths.
        if (session != null && session.isConnected()) {
            handler.castEpisode(this.content, ((QualityOption) this.links.get(i)).url);
        } else if (handler.owner.settings.getSettings().getPlayerChooser() == 1) {
            final Dialog dialog2 = new Dialog(handler.owner);
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setContentView(R.layout.dialog_bottom_stream);
            // Not cancelable, so back presses and outside taps do not close it; the close button
            // does.
            dialog2.setCancelable(false);
            WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(dialog2.getWindow(), 0);
            q0_2.d(dialog2, layoutParams);
            layoutParams.width = -1;
            layoutParams.height = -1;
            layoutParams.gravity = Gravity.BOTTOM;
            LinearLayout vlcLayout = dialog2.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = dialog2.findViewById(R.id.mxPlayer);
            LinearLayout easyplexLayout = dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastLayout = dialog2.findViewById(R.id.webCast);

            // The web-cast option builds a mode-0 RewardedAdClickListener, which plays link i for
            // the first episode in content and hides this sheet.
            webCastLayout.setOnClickListener(new RewardedAdClickListener(callback, content, links, i, dialog2));
            vlcLayout.setOnClickListener(new DownloadAllClickListener(callback, content, links, i, dialog2));
            mxPlayerLayout.setOnClickListener(new EpisodeActionClickListener(callback, content, links, i, dialog2));
            easyplexLayout.setOnClickListener(new ContinueWatchingClickListener(callback, links, i, history, content, media, dialog2));

            // Window attributes are applied only after show, and the show and setAttributes pair
            // runs a second time after the close button is wired.
            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog2, 1));
            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);
        } else {
            // This is the default path when not casting and the chooser setting is not 1.
            AnimeDetailsActivity.launchPlayerWithQuality(handler.owner, ((QualityOption) this.links.get(i)).url, this.history, this.content, this.media);
        }
    }
}
