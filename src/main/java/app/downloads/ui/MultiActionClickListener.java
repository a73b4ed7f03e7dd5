/*
 * Dispatches one button click to one of three actions chosen by a type code fixed at construction,
 * then hides the dialog. Type 0 starts a download through a DownloadManager. Type 1 plays the
 * first episode of a media's first season. Every other code plays the first quality option of a
 * latest-episode entry. The target, media and payload fields are untyped and cast only inside
 * onClick, so their runtime classes must match the type or the click throws ClassCastException.
 */
package app.downloads.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Download;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads.ui.EpisodeDetailController;
import app.ads.ui.CastPlayerController;
import app.ads.ui.StreamListCallback;
import app.common.PlaybackLauncher;
import episodes.Episode;
import quality.QualityOption;
import settings.AppSettings;
import seasons.MediaSource2;

/** Generic multi-action click handler (variant selector). */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object payload;
    public final Object media;
    public final Dialog dialog;

    /**
     * Shortcut for type 1: the payload string becomes the first argument to playEpisode, and the
     * episode list owner supplies the activity.
     */
    public MultiActionClickListener(Dialog dialog, Media media, String payload, EpisodeDetailController.EpisodeListOwner target) {
        this.type = 1;
        this.target = target;
        this.payload = payload;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * The general form, where the caller must pair type with matching objects; for example, type 0
     * needs a DownloadManager target, a Download media and a String payload.
     */
    public MultiActionClickListener(final Object target, final Object media, final Object payload, final Dialog dialog, final int type) {
        this.type = type;
        this.target = target;
        this.media = media;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        MediaSource2 source;
        switch (this.type) {
            case 0: {
                DownloadManager host = (DownloadManager) this.target;
                host.start((Download) this.media, (String) this.payload);
                this.dialog.hide();
                break;
            }
            case 1: {
                FragmentActivity activity = ((EpisodeDetailController.EpisodeListOwner) this.target).owner.activity;
                Media media = (Media) this.media;
                // Only index 0 is read, both for the season and then for its episode, so the first
                // episode of the first season is always the one played.
                source = (MediaSource2) media.getSeasons().get(0);
                Episode ep = (Episode) source.getEpisodes().get(0);
                PlaybackLauncher.playEpisode(activity, (String) this.payload, ep);
                this.dialog.hide();
                break;
            }
            default: {
                // Any type other than 0 and 1 lands here. The target must be a StreamListCallback,
                // media an ArrayList whose first element is a QualityOption, and payload a
                // LatestEpisodes.
                CastPlayerController.AnimeItemHolder host = ((StreamListCallback) this.target).holder;
                FragmentActivity activity = host.owner.activity;
                String url = ((QualityOption) ((ArrayList) this.media).get(0)).url;
                AppSettings settings = host.owner.settings;
                PlaybackLauncher.playLatestEpisode(activity, url, (LatestEpisodes) this.payload);
                this.dialog.hide();
                break;
            }
        }
    }
}
