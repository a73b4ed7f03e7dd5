/*
 * Starts playback of the quality option the user picked from a list dialog, then hides the dialog.
 * Each constructor fixes a mode and also decides what owner and source must be. Mode 0 uses a
 * QualitySelectionCallback and a HomeContent, and opens the chosen URL in VLC for the content's
 * first episode. Mode 1 uses a MediaDetailsHolder and a Media, and plays the URL with the
 * controller's settings for the first entry of the first season.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.ads.ui.EpisodeDetailController;
import app.common.PlaybackLauncher;
import tf.HomeContent;
import seasons.MediaSource2;
import episodes.Episode;
import settings.AppSettings;
import quality.QualityOption;
import app.resolver.ChoiceDialogBuilder;

public final class ListItemDialogClickListener implements View.OnClickListener {

    /**
     * The mode never changes after construction, and onClick uses it to cast owner and source back
     * to their real types.
     */
    public final int mode;
    public final ChoiceDialogBuilder.ChoiceDialogListener owner;
    public final Object source;
    public final ArrayList items;
    public final int index;
    public final Dialog dialog;

    /**
     * The quality-selection path, mode 0.
     */
    public ListItemDialogClickListener(QualitySelectionCallback owner, HomeContent source, ArrayList items, int index, Dialog dialog) {
        this.mode = 0;
        this.owner = owner;
        this.source = source;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * The episode-detail path, mode 1. Here the Media comes after the list and index.
     */
    public ListItemDialogClickListener(EpisodeDetailController.EpisodeListOwner.MediaDetailsHolder mediaDetailsHolder, ArrayList arrayList, int index, Media media, Dialog dialog) {
        this.mode = 1;
        this.owner = mediaDetailsHolder;
        this.items = arrayList;
        this.index = index;
        this.source = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        ArrayList items = this.items;
        int index = this.index;
        switch (mode) {
            case 0:
                QualitySelectionCallback callback = (QualitySelectionCallback) this.owner;
                callback.getClass();
                // Launches a single playback for the first entry. With no entries nothing
                // starts and the dialog stays visible.
                for (Episode entry : ((HomeContent) this.source).getEpisodes()) {
                    SerieDetailsActivity serieActivity = callback.parent.activity;
                    // items must hold QualityOption objects, and an index outside the list throws
                    // IndexOutOfBoundsException.
                    String url = ((QualityOption) items.get(index)).url;
                    AppSettings appSettings = callback.parent.activity.appSettings;
                    app.common.PlaybackLauncher.startVlc(serieActivity, url, entry);
                    // hide() keeps the dialog undismissed, so it can be shown again.
                    dialog.hide();
                    break;
                }
                return;


            // Every mode other than 0 takes this path.
            default:
                EpisodeDetailController.EpisodeListOwner.MediaDetailsHolder detail_holder = (EpisodeDetailController.EpisodeListOwner.MediaDetailsHolder) this.owner;
                EpisodeDetailController controller = detail_holder.listOwner.controller;
                String str_item_url = ((QualityOption) items.get(index)).url;
                Media item_media = (Media) this.source;
                // If the Media has no seasons, or its first season has no entries, get(0) throws
                // and nothing plays.
                app.common.PlaybackLauncher.playEpisodeWithSettings(controller.context, str_item_url, (Episode) ((MediaSource2) item_media.getSeasons().get(0)).getEntries().get(0), controller.settingsManager);
                dialog.hide();
        }
    }
}
