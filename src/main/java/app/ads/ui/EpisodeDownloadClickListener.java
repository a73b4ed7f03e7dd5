package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * Listener de click sobre una calidad del menú de descarga de un episodio.
 * <p>
 * Inicia la descarga del {@link LatestEpisodes} con la URL de la
 * {@link QualityOption} elegida y oculta el {@link Dialog}.
 */
public final class EpisodeDownloadClickListener implements View.OnClickListener{

    public final QualitySelectionCallback owner;
    public final LatestEpisodes episode;
    /**
     * This is a raw list: each element must be a QualityOption or onClick throws.
     */
    public final ArrayList options;
    public final int position;
    public final Dialog dialog;

    public EpisodeDownloadClickListener(int position,
                                        Dialog dialog,
                                        LatestEpisodes episode,
                                        ArrayList options,
                                        QualitySelectionCallback owner){
        this.owner = owner;
        this.episode = episode;
        this.options = options;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        QualitySelectionCallback holderRef = (QualitySelectionCallback) owner;
        String url = ((QualityOption) options.get(position)).url;
        // The download goes through the holder's owner with the chosen option's url, and the first
        // argument is always 0.
        holderRef.owner.downloadEpisode(0,episode,url);
        // hide keeps the Dialog object alive after the download starts.
        dialog.hide();
    }
}
