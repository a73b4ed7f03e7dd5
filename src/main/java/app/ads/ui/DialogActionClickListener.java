/*
 * Starts playback when an action in a playback dialog is tapped, then hides that dialog. The kind
 * field picks one of two paths, and each path casts holder, sources and payload without checks, so
 * the caller must pair them. A non-zero kind expects a StreamListCallback holder, a list of
 * QualityOption values and a LatestEpisodes payload. Kind 0 expects an EpisodeListOwner, a String
 * URL and a Media.
 */
package app.ads.ui;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;

import java.io.Serializable;
import java.util.ArrayList;

import app.common.PlaybackLauncher;
import quality.QualityOption;
import app.ads.ui.EpisodeDetailController.EpisodeListOwner;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Serializable sources;
    public final Parcelable payload;
    public final Dialog dialog;

    public DialogActionClickListener(Object holder, Serializable sources, Parcelable data, Dialog dialog,int kind) {
        this.kind = kind;
        this.holder = holder;
        this.sources = sources;
        this.payload = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            // Any non-zero kind takes this path; it plays the first quality option, so an empty
            // list throws IndexOutOfBoundsException.
            CastPlayerController.AnimeItemHolder animeItemHolder = ((StreamListCallback) this.holder).holder;
            PlaybackLauncher.playLatestEpisode(
                    animeItemHolder.controller.activity,
                ((QualityOption) ((ArrayList) sources).get(0)).url,
                    (LatestEpisodes) payload
            );
            this.dialog.hide();
            return;
        }
        // Kind 0 plays the first episode of the media's first season with the URL held in sources.
        PlaybackLauncher.playEpisode(
                ((EpisodeDetailController.EpisodeListOwner) holder).controller.context,
                (String) this.sources,
                ((Media) this.payload).getSeasons().get(0).getEpisodes().get(0)
        );
        this.dialog.hide();
    }
}
