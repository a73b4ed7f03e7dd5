package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;
import com.torvalix.data.local.entity.Media;
import quality.QualityOption;

import java.util.ArrayList;

/** The player sheet's MX Player row for a picked quality of a movie history row. */
public final class MediaDownloadClickListener implements View.OnClickListener {
    public final CastStreamResolveCallback owner;
    public final ArrayList options;
    public final Media media;
    public final int position;
    public final int index;
    public final Dialog dialog;

    public MediaDownloadClickListener(CastStreamResolveCallback owner, ArrayList options, int index, Media media, int position, Dialog dialog) {
        this.owner = owner;
        this.options = options;
        this.media = media;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PlaybackLauncher.startMxPlayer(owner.owner.handler.presenter.activity, ((QualityOption) options.get(index)).url, media);
        dialog.hide();
    }
}
