package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.PlaybackLauncher;

import settings.AppSettings;

import com.torvalix.data.local.entity.Media;

import episodes.Episode;

import java.util.ArrayList;

import quality.QualityOption;

import seasons.MediaSource2;

/**
 * Listener de click para seleccionar una opción en la lista de calidades.
 * <p>
 * Reproduce el primer episodio de la primera fuente de la {@link Media}
 * con {@link PlaybackLauncher} y después oculta el {@link Dialog}.
 */
public final class MediaOptionClickListener implements View.OnClickListener {

    public final StreamSourceCallback owner;
    public final ArrayList options;
    public final int position;
    public final Media media;
    public final Dialog dialog;

    public MediaOptionClickListener(int position,
                                      Dialog dialog,
                                      Media media,
                                      ArrayList options,
                                      StreamSourceCallback owner){
        this.owner = owner;
        this.options = options;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = owner.listOwner.parent.activity;
        // The chosen option contributes only its url; its name is not used.
        String url = ((QualityOption) options.get(position)).url;
        // This always plays the first episode of the first source, whatever media was chosen. Both
        // lists must be non-empty or get(0) throws.
        Episode episode = (Episode) ((MediaSource2) media.getSeasons().get(0)).getEpisodes().get(0);
        AppSettings settings = owner.listOwner.parent.appSettings;
        PlaybackLauncher.playEpisode(activity,url,episode);
        // hide keeps the Dialog object alive after playback starts.
        dialog.hide();
    }



}
