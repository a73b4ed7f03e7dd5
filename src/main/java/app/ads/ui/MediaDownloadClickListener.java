package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;

import settings.AppSettings;

import com.torvalix.data.local.entity.Media;

import episodes.Episode;

import java.util.ArrayList;

import quality.QualityOption;

import seasons.MediaSource2;

/**
 * Listener de click sobre una calidad del menú de descarga.
 * <p>
 * Descarga el primer episodio de la primera fuente de la {@link Media}
 * con la URL de la {@link QualityOption} elegida y oculta el {@link Dialog}.
 */
public final class MediaDownloadClickListener implements View.OnClickListener{

    public final StreamSourceCallback owner;
    public final Media media;
    public final ArrayList options;
    public final int position;
    public final Dialog dialog;

    public MediaDownloadClickListener(int position,
                                        Dialog dialog,
                                        Media media,
                                        ArrayList options,
                                        StreamSourceCallback owner){
        this.owner = owner;
        this.media = media;
        this.options = options;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // position must index options, and the element there must be a QualityOption.
        String url = ((QualityOption) options.get(position)).url;
        // This always downloads the first episode of the first source. Both lists must be
        // non-empty or get(0) throws.
        Episode episode = (Episode) ((MediaSource2) media.getSeasons().get(0)).getEpisodes().get(0);
        // The download needs the settings, so they are passed on here.
        AppSettings settings = (AppSettings) owner.listOwner.parent.appSettings;
        PlaybackLauncher.startDownload(owner.listOwner.parent.activity,url, null,settings,episode, true);
        dialog.hide();
    }
}
