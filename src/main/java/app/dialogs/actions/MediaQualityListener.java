/*
 * Plays one quality of a Media item when a player row is tapped, reaching the details handler
 * through the owning CastStreamResolveCallback. The URL is options.get(index).url. playFromMedia
 * receives the media, the episode position and the history entry before the dialog is hidden.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import quality.QualityOption;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

public final class MediaQualityListener implements View.OnClickListener {

    public final History watchHistory;

    public final ArrayList options;

    public final Dialog dialog;

    public final Media streamSource;

    public final int index;

    public final CastStreamResolveCallback owner;

    public final int position;

    public MediaQualityListener(CastStreamResolveCallback owner, Media streamSource, int position, History watchHistory, ArrayList qualityOptions, int qualityIndex, Dialog dialog) {
        this.owner = owner;
        this.streamSource = streamSource;
        this.position = position;
        this.watchHistory = watchHistory;
        this.options = qualityOptions;
        this.index = qualityIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CastStreamResolveCallback stream = this.owner;
        // The handler comes from the callback's owner, the media-details callback.
        DetailsPresenter.DetailsHistoryHandler handler = stream.owner.handler;
        String url = ((QualityOption) this.options.get(this.index)).url;
        // The stored position is forwarded unchanged, so the chosen episode index reaches
        // playback.
        DetailsPresenter.DetailsHistoryHandler.playFromMedia(handler, this.streamSource, this.position, this.watchHistory, url);
        this.dialog.hide();
    }
}
