package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The built-in player row of a featured title's player choice: the chosen quality plays in the
 * app's own player, and the sheet closes.
 */
public final class DualModeClickListener2 implements View.OnClickListener {
    public final int position;
    public final Dialog dialog;
    public final Media media;
    public final ArrayList qualities;
    public final StreamSourceCallback owner;

    public DualModeClickListener2(int position, Dialog dialog, Media media, ArrayList qualities, StreamSourceCallback owner) {
        this.position = position;
        this.dialog = dialog;
        this.media = media;
        this.qualities = qualities;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        QualityOption option = (QualityOption) qualities.get(0);
        EpisodeDetailController.EpisodeListOwner.playSource(owner.owner, media, option.url, option.label, position);
        dialog.hide();
    }
}
