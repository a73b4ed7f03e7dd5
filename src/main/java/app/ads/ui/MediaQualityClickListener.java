package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * Listener de click sobre una calidad: reproduce la {@link Media}
 * con la URL y el nombre de la opción elegida y oculta el {@link Dialog}.
 */
public final class MediaQualityClickListener implements View.OnClickListener{

    public final StreamSourceCallback owner;
    public final Media media;
    public final ArrayList options;
    public final int position;
    /**
     * mode is stored as given and passed unchanged to playWithQuality.
     */
    public final int mode;
    public final Dialog dialog;

    public MediaQualityClickListener(int position,int mode,Dialog dialog,Media media,ArrayList options,StreamSourceCallback owner){
        this.owner = owner;
        this.media = media;
        this.options = options;
        this.position = position;
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String url = ((QualityOption) options.get(position)).url;
        // url and name come from the same option, so they always match.
        String name = ((QualityOption) options.get(position)).name;
        // playWithQuality is static, so it receives the owner's owner explicitly.
        EpisodeDetailController.EpisodeListOwner.playWithQuality(owner.owner, media, url, name, mode);
        dialog.hide();
    }

}
