package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.PlaybackLauncher;
import com.torvalix.data.local.entity.Media;
import quality.QualityOption;

import java.util.ArrayList;

/** The player sheet's Web Video Caster row for a movie history row's first resolved link (kind 0). */
public final class QualityLinkClickListener implements View.OnClickListener {
    public final CastQualityCallback owner;
    public final ArrayList links;
    public final Media media;
    public final Dialog dialog;
    public final int kind;

    public QualityLinkClickListener(CastQualityCallback owner, ArrayList links, Media media, Dialog dialog, int kind) {
        this.owner = owner;
        this.links = links;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = owner.parent.handler.presenter.activity;
        String url = ((QualityOption) links.get(0)).url;
        PlaybackLauncher.startWebCast(activity, url, media.getName(), media.getPosterPath());
        dialog.hide();
    }
}
