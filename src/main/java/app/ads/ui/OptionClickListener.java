/*
 * Click handler shared by two dialogs, with its mode set by the constructor used. Mode 0 plays a
 * Media through PlaybackLauncher; mode 1 plays a latest episode through the owner's holder. Both
 * take the first QualityOption's url and hide the dialog. The owner and item fields are stored as
 * general types and cast back in onClick, so they must match the mode.
 */
package app.ads.ui;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.common.PlaybackLauncher;
import app.resolver.ChoiceDialogBuilder;
import quality.QualityOption;

public final class OptionClickListener implements View.OnClickListener {
    public final int mode;
    public final ChoiceDialogBuilder.ChoiceDialogListener owner;
    public final ArrayList sources;
    public final Parcelable item;
    public final Dialog dialog;

    public OptionClickListener(StreamListCallback owner, LatestEpisodes episode, ArrayList sources, Dialog dialog) {
        mode = 1;
        this.owner = owner;
        this.item = episode;
        this.sources = sources;
        this.dialog = dialog;
    }

    public OptionClickListener(StreamSourceCallback owner, ArrayList sources, Media media, Dialog dialog) {
        mode = 0;
        this.owner = owner;
        this.sources = sources;
        this.item = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the constructors set mode, to 0 or 1. Any value other than 0 would take the episode
        // branch.
        switch (mode) {
            case 0: {
                StreamSourceCallback cb = (StreamSourceCallback) owner;
                String link = ((QualityOption) sources.get(0)).url;
                PlaybackLauncher.playMedia(cb.owner.getController().activity, link, (Media) item);
                dialog.hide();
                return;
            }
            default: {
                StreamListCallback cb = (StreamListCallback) owner;
                String link = ((QualityOption) sources.get(0)).url;
                // The episode is played at source index 0, matching the first QualityOption used
                // for the link. An empty sources list throws before the dialog hides.
                cb.holder.playEpisodeSource(0, (LatestEpisodes) item, link);
                dialog.hide();
                return;
            }
        }
    }
}
