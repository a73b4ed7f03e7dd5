package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;
import com.torvalix.data.local.entity.Media;
import quality.QualityOption;

import java.util.ArrayList;

/** The player sheet's MX Player row for a movie history row's single resolved link. */
public final class AnimeMxPlayerClickListener implements View.OnClickListener {
    public final CastStreamResolveCallback owner;
    public final ArrayList options;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public AnimeMxPlayerClickListener(CastStreamResolveCallback owner, ArrayList options, Media media, int position, Dialog dialog) {
        this.owner = owner;
        this.options = options;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PlaybackLauncher.startMxPlayer(owner.owner.handler.presenter.activity, ((QualityOption) options.get(0)).url, media);
        dialog.hide();
    }
}
