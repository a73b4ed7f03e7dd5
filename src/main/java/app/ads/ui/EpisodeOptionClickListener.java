package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.PlaybackLauncher;

import settings.AppSettings;

import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * Listener de click para seleccionar una opción en la lista de calidades
 * de un episodio.
 * <p>
 * Reproduce la opción elegida con {@link PlaybackLauncher} y después
 * oculta el {@link Dialog} que contiene el menú.
 */
public final class EpisodeOptionClickListener implements View.OnClickListener {

    public final QualitySelectionCallback owner;
    /**
     * This is a raw list: each element must be a QualityOption or onClick throws.
     */
    public final ArrayList options;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    /**
     * position indexes options and must still be in range when the click happens.
     */
    public EpisodeOptionClickListener(int position,
                                      Dialog dialog,
                                      LatestEpisodes episode,
                                      ArrayList options,
                                      QualitySelectionCallback owner){
        this.owner = owner;
        this.options = options;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The activity is reached through owner.owner.parent, and that chain must be fully set at
        // click time.
        FragmentActivity activity = owner.owner.parent.activity;
        String url = ((QualityOption) options.get(position)).url;
        AppSettings settings = owner.owner.parent.appSettings;
        PlaybackLauncher.playLatestEpisode(activity,url,episode);
        // hide keeps the Dialog object alive after playback starts, whereas dismiss would tear it
        // down.
        dialog.hide();
    }



}
