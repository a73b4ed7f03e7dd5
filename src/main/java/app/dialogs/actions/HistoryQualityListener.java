/*
 * Plays one quality of an episode stream when a player row is tapped, reaching the details handler
 * through the owning StreamResolveCallback. The URL is options.get(index).url. playFromHome
 * receives the stream source, the history entry and the episode position before the dialog is
 * hidden.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import quality.QualityOption;
import tf.HomeContent;

import com.torvalix.data.local.entity.History;

import java.util.ArrayList;

public final class HistoryQualityListener implements View.OnClickListener {

    public final HomeContent streamSource;

    public final int position;

    public final StreamResolveCallback owner;

    public final ArrayList options;

    public final Dialog dialog;

    public final History history;

    public final int index;

    public HistoryQualityListener(StreamResolveCallback owner, HomeContent streamSource, History watchHistory, int episodeIndex, ArrayList qualityOptions, int qualityIndex, Dialog dialog) {
        this.owner = owner;
        this.streamSource = streamSource;
        this.history = watchHistory;
        this.position = episodeIndex;
        this.options = qualityOptions;
        this.index = qualityIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamResolveCallback stream = this.owner;
        // The handler sits on the callback's owner, the episode-details callback, not on the
        // StreamResolveCallback itself.
        DetailsPresenter.DetailsHistoryHandler handler = stream.owner.handler;
        String url = ((QualityOption) this.options.get(this.index)).url;
        DetailsPresenter.DetailsHistoryHandler.playFromHome(handler, this.streamSource, this.history, this.position, url);
        // The dialog is hidden only after playback has been requested.
        this.dialog.hide();
    }
}
