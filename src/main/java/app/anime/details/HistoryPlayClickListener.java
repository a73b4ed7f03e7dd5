/*
 * Starts playback from a saved History entry when its option in the dialog is tapped. It passes
 * the holder's owning activity, the history record, the content and the Media to
 * AnimeDetailsActivity.launchPlayer.
 */
package app.anime.details;

import android.app.Dialog;
import android.view.View;

import tf.HomeContent;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;

public final class HistoryPlayClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity.DetailsHolder holder;
    public final History history;
    public final HomeContent content;
    public final Media media;
    public final Dialog dialog;

    public HistoryPlayClickListener(AnimeDetailsActivity.DetailsHolder holder, History history, HomeContent episodes, Media media, Dialog dialog) {
        this.holder = holder;
        this.history = history;
        this.content = episodes;
        this.media = media;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {
        AnimeDetailsActivity.launchPlayer(this.holder.owner, this.history, this.content, this.media);
        // The dialog is hidden only after launchPlayer returns, using hide() instead of dismiss().
        this.dialog.hide();
    }


}
