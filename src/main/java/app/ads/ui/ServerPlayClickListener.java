/*
 * Click listener that plays the first quality source's url for the first episode of a Media's
 * first season through PlaybackLauncher, then hides the dialog.
 */
package app.ads.ui;

import app.ads.ui.EpisodeDetailController.EpisodeListOwner.MediaDetailsHolder;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;
import app.common.PlaybackLauncher;
import episodes.Episode;
import quality.QualityOption;
import settings.AppSettings;

import java.util.ArrayList;

public final class ServerPlayClickListener implements View.OnClickListener {
    public final MediaDetailsHolder parentHolder;
    public final ArrayList<QualityOption> sources;
    public final Media media;
    public final Dialog dialog;

    public ServerPlayClickListener(MediaDetailsHolder holder, ArrayList<QualityOption> sources, Media media, Dialog dialog) {
        this.parentHolder = holder;
        this.sources = sources;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity context = parentHolder.owner.outer.context;
        // Taking index 0 means any other sources in the list are ignored; an empty sources,
        // seasons or episodes list throws before playback and the dialog stays open.
        String url = sources.get(0).url;
        Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
        AppSettings settings = parentHolder.owner.outer.settings;
        PlaybackLauncher.playEpisode(context, url, episode);
        dialog.hide();
    }
}
