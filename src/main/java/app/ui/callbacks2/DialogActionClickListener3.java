/*
 * Click handler for a quality-choice dialog whose behaviour depends on mode. It reads the chosen
 * QualityOption at position from items, plays its url through one of three paths, then hides the
 * dialog. Mode 0 uses a QualitySelectionCallback with the episodes of HomeContent, mode 1 uses a
 * QualitySelectionListener with LatestEpisodes, and any other mode uses a MediaDetailsHolder with
 * the first episode of a Media's first season. target and data are cast by mode, so the
 * constructor arguments must match that mode's types.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads.ui.EpisodeDetailController.EpisodeListOwner;
import app.ads.ui.QualitySelectionListener;
import app.ads.ui.RewardedAdHolder;
import tf.HomeContent;
import episodes.Episode;
import app.resolver.ChoiceDialogBuilder;
import app.common.PlaybackLauncher;
import seasons.MediaSource2;
import quality.QualityOption;
import settings.AppSettings;

public final class DialogActionClickListener3 implements android.view.View.OnClickListener {
    /**
     * Picks the onClick branch; the second constructor fixes it at 2, which falls to the default
     * branch.
     */
    public final int mode;
    public final ChoiceDialogBuilder.ChoiceDialogListener target;
    public final Object data;
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;

    /**
     * The caller must pair mode with matching target and data types, or onClick throws
     * ClassCastException.
     */
    public DialogActionClickListener3(int position, int mode, Dialog dialog, Object data, ArrayList items, ChoiceDialogBuilder.ChoiceDialogListener target) {
        super();
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }
    
    public DialogActionClickListener3(EpisodeListOwner.MediaDetailsHolder target, ArrayList items, int position, Media data, Dialog dialog) {
        super();
        this.mode = 2;
        this.target = target;
        this.items = items;
        this.position = position;
        this.data = data;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View v) {
        switch(mode) {
            case 0:
                QualitySelectionCallback owner0 = (QualitySelectionCallback) target;
                // Only the first episode is launched with the selected url, then the dialog is
                // hidden. An empty list launches nothing and leaves the dialog open.
                for (Episode episode : ((HomeContent) data).getEpisodes()) {
                    PlaybackCallback itemHolder = owner0.parent;
                    PlaybackLauncher.playEpisodeWithSettings(itemHolder.activity, ((QualityOption) items.get(position)).url, episode, itemHolder.activity.settingsManager);
                    dialog.hide();
                    break;
                }
                break;
            default:
                // Default branch: any mode other than 0 or 1, including the 2 set by the second
                // constructor.
                EpisodeListOwner.MediaDetailsHolder holder = (EpisodeListOwner.MediaDetailsHolder) target;
                EpisodeListOwner owner = holder.owner;
                FragmentActivity activity = owner.controller.activity;
                String quality = ((QualityOption) items.get(position)).url;
                // Always plays the first episode of the first season, so an empty season or
                // episode list throws IndexOutOfBoundsException.
                Episode episode = (Episode) ((MediaSource2) ((Media) data).getSeasons().get(0)).getEpisodeList().get(0);
                AppSettings settings = owner.controller.appSettings;
                PlaybackLauncher.playEpisode(activity, quality, episode);
                dialog.hide();
                break;
            // Case order does not affect matching, so mode 1 reaches this branch even though it is
            // written after default.
            case 1:
                QualitySelectionListener listener = (QualitySelectionListener) target;
                String quality0 = ((QualityOption) items.get(position)).url;
                RewardedAdHolder.RewardedAdActivityHolder.playEpisode(listener.parent, (LatestEpisodes) data, quality0);
                dialog.hide();
                break;
        }
    }
}
