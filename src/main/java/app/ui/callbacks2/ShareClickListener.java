/*
 * A click plays the URL of the QualityOption at position for the stored episode through
 * PlaybackLauncher.playEpisodeWithSettings, then hides the dialog. The context and app settings it
 * uses are reached through adapter.callback.outer.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;
import java.util.ArrayList;
import quality.QualityOption;
import episodes.Episode;

public final class ShareClickListener implements View.OnClickListener {
    public final StreamLinksCallback adapter;
    public final ArrayList items;
    public final int position;
    public final Episode season;
    public final Dialog dialog;
    public ShareClickListener(int position, Dialog dialog, StreamLinksCallback adapter,ArrayList items,Episode season) {
        this.adapter=adapter;
        this.items=items;
        this.position = position;
        this.season=season;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        // Here position indexes items directly, whereas in QualityClickListener2 position goes to
        // loadStream and a separate index picks the option.
        PlaybackLauncher.playEpisodeWithSettings(this.adapter.callback.outer.context,((QualityOption) this.items.get(this.position)).url, this.season,this.adapter.callback.outer.appSettings);
         this.dialog.hide();
    }
}
