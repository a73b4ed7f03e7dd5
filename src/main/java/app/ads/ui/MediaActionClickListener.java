package app.ads.ui;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.PlaybackLauncher;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;

import app.resolver.ChoiceDialogBuilder;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * Listener de click para seleccionar una opción en la lista de calidades.
 * <p>
 * En modo 0 reproduce la {@link Media} con {@link PlaybackLauncher};
 * en otro caso pasa el episodio y la URL elegida al callback de la lista.
 * <p>
 * Tras ejecutar la acción, oculta el {@link Dialog} que contiene el menú.
 */
public final class MediaActionClickListener implements View.OnClickListener {

    /**
     * mode is 0 when built from a Media with a MediaSourceCallback, and 1 when built from a
     * LatestEpisodes with a StreamListCallback. onClick casts owner and item according to this
     * value.
     */
    public final int mode;
    /**
     * This field has the shared interface type. Its concrete class is fixed by the constructor
     * that was used and is recovered by a cast in onClick.
     */
    public final ChoiceDialogBuilder.ChoiceDialogListener owner;
    public final ArrayList options;
    public final int position;
    public final Dialog dialog;
    /**
     * item is a Media in mode 0 and a LatestEpisodes in mode 1, so it must stay consistent with
     * mode.
     */
    public final Parcelable item;

    public MediaActionClickListener(int position,
                                      Dialog dialog,
                                      Media media,
                                      ArrayList options,
                                      StreamSourceCallback owner){
        this.mode = 0;
        this.owner = owner;
        this.options = options;
        this.position = position;
        this.item = media;
        this.dialog = dialog;
    }

    public MediaActionClickListener(int position,
                                    Dialog dialog,
                                    LatestEpisodes episode,
                                    ArrayList options,
                                    StreamListCallback owner){
        this.mode = 1;
        this.owner = owner;
        this.item = episode;
        this.options = options;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode){
            // This branch plays the Media directly with the chosen url.
            case 0 -> {
                FragmentActivity activity = ((StreamSourceCallback)owner).owner.parent.activity;
                String url = ((QualityOption) options.get(position)).url;
                PlaybackLauncher.playMedia(activity,url, (Media) item);
                dialog.hide();
            }

            // Any mode other than 0 takes the episode branch.
            default -> {
                StreamListCallback callback = (StreamListCallback) owner;
                String url = ((QualityOption) options.get(position)).url;
                // The episode and url go to the holder, with 0 always passed as the first
                // argument.
                callback.holder.onEpisodeSelected(0, (LatestEpisodes) item, url);
                dialog.hide();
            }
        }

    }



}
