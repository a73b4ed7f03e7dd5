/*
 * Starts playback and hides its dialog, with mode deciding how the loosely typed fields are read.
 * In mode 0 payload is a CastQualityCallback, list an ArrayList of QualityOption and media a
 * Media, and the first option's URL plus the media's first video stream go to launchMedia. In any
 * other mode payload is an AnimeItemHolder, list is the URL string itself and media a
 * LatestEpisodes.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import app.ads.ui.CastPlayerController;
import app.common.PlaybackLauncher;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;

import quality.QualityOption;
import streams.StreamSource;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Listener for media options - plays media
 */
public final class MediaClickListener implements View.OnClickListener {
    public final Object payload;  // CastQualityCallback or AnimeItemHolder
    public final Serializable list;  // ArrayList or String
    public final Parcelable media;
    public final Dialog dialog;
    public final int mode;  // 0 = media with qualities, otherwise latest episode

    public MediaClickListener(Object payload, Serializable list, Parcelable media, Dialog dialog, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.list = list;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback callback =
                        ((CastQualityCallback) payload).parent;
                // Mode 0 ignores which row was tapped and always uses element 0 of both the option
                // list and getVideos(); either being empty throws before hide runs.
                PlaybackLauncher.launchMedia(
                        callback.handler.presenter.activity,
                        ((QualityOption) ((ArrayList) list).get(0)).url,
                        (Media) media,
                        (StreamSource) ((Media) media).getVideos().get(0)
                );
                dialog.hide();
                break;
            }
            default: {
                CastPlayerController.AnimeItemHolder holder = (CastPlayerController.AnimeItemHolder) payload;
                PlaybackLauncher.launchLatestEpisode(
                        holder.controller.activity,
                        (String) list,
                        (LatestEpisodes) media
                );
                dialog.hide();
                break;
            }
        }
    }
}
