package app.anime.details;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.common.PlaybackLauncher;
import episodes.Episode;
import quality.QualityOption;

import java.util.ArrayList;

/**
 * The player sheet's MX Player row for an anime episode's resolved link: the picked quality opens
 * in MX Player, then the sheet closes.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final ArrayList links;
    public final QualityPickerCallback callback;
    public final Episode episode;

    public MxPlayerClickListener(int index, Dialog dialog, ArrayList links, QualityPickerCallback callback, Episode episode) {
        this.index = index;
        this.dialog = dialog;
        this.links = links;
        this.callback = callback;
        this.episode = episode;
    }

    @Override
    public void onClick(View view) {
        Context context = callback.viewHolder.owner.context;
        String url = ((QualityOption) links.get(index)).url;
        PlaybackLauncher.startMxPlayer(context, url, episode);
        dialog.hide();
    }
}
