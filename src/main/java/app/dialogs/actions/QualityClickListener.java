/*
 * Handles a tap on one entry of a quality choice dialog: it reads the URL of the QualityOption at
 * the stored position, starts playback through PlaybackLauncher and hides the dialog. Mode 0
 * treats source as QualitySelectionCallback and payload as HomeContent and also passes the
 * presenter's settings manager, mode 1 uses a QualitySelectionListener with LatestEpisodes, and
 * any other value a MediaDetailsHolder with a Media. A mode that does not match the real types
 * throws ClassCastException on click.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import app.ads.ui.EpisodeDetailController;
import app.ads.ui.QualitySelectionListener;
import app.ads.ui.RewardedAdHolder;
import app.common.PlaybackLauncher;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import tf.HomeContent;
import episodes.Episode;
import quality.QualityOption;
import app.resolver.ChoiceDialogBuilder;
import seasons.MediaSource2;

/**
 * Listener for quality selection - plays the chosen link and hides the dialog
 */
public final class QualityClickListener implements View.OnClickListener {
    public final ChoiceDialogBuilder.ChoiceDialogListener source;
    public final ArrayList items;
    /**
     * Index of the tapped option; the same index is read from items in every mode.
     */
    public final int position;
    public final Object payload;  // HomeContent, LatestEpisodes, or Media
    public final Dialog dialog;
    public final int mode;  // 0 = details episode, 1 = latest episode, otherwise first episode of the media

    public QualityClickListener(int position, int mode, Dialog dialog, Object payload,
                         ArrayList items, ChoiceDialogBuilder.ChoiceDialogListener source) {
        this.mode = mode;
        this.source = source;
        this.items = items;
        this.position = position;
        this.payload = payload;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // Plays the first element of the content's all() list, which must be non-empty;
                // only this branch hands the settings manager to playEpisodeWithSettings.
                DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback callback = ((QualitySelectionCallback) source).owner;
                PlaybackLauncher.playEpisodeWithSettings(
                        callback.handler.presenter.activity,
                        ((QualityOption) items.get(position)).url,
                        (Episode) ((HomeContent) payload).all().get(0),
                        callback.handler.presenter.settingsManager
                );
                dialog.hide();
                break;
            }
            case 1: {
                RewardedAdHolder.RewardedAdActivityHolder callback = ((QualitySelectionListener) source).parent;
                PlaybackLauncher.playLatestEpisode(
                        callback.rewardedAdHolder.activity,
                        ((QualityOption) items.get(position)).url,
                        (LatestEpisodes) payload
                );
                dialog.hide();
                break;
            }
            default: {
                // The episode played is the first episode of the media's first season, so a media
                // with no seasons or an empty first season throws IndexOutOfBoundsException.
                EpisodeDetailController.EpisodeListOwner.MediaDetailsHolder callback =
                        (EpisodeDetailController.EpisodeListOwner.MediaDetailsHolder) source;
                PlaybackLauncher.playEpisode(
                        callback.owner.controller.activity,
                        ((QualityOption) items.get(position)).url,
                        (Episode) ((MediaSource2) ((Media) payload).getSeasons()
                                .get(0))
                                .getEpisodes().get(0)
                );
                dialog.hide();
                break;
            }
        }
    }
}
