/*
 * Handles a tap on one entry of a quality choice dialog: it reads the QualityOption at the stored
 * position in items, starts playback of its URL through PlaybackLauncher and hides the dialog. The
 * mode decides the casts: mode 0 treats source as QualitySelectionCallback and payload as
 * HomeContent, mode 1 source as AnimeLinksFallbackCallback with HomeContent, and any other mode
 * source as QualitySelectionListener with LatestEpisodes. A mode that does not match the real
 * types throws ClassCastException on click.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import app.ads.ui.QualitySelectionListener;
import app.ads.ui.RewardedAdHolder;
import app.common.PlaybackLauncher;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.animes.AnimeLinksFallbackCallback;

import java.util.ArrayList;

import tf.HomeContent;
import episodes.Episode;
import quality.QualityOption;
import app.resolver.ChoiceDialogBuilder;

/**
 * Listener for quality selection - plays the chosen link and hides the dialog
 */
public final class EpisodeClickListener implements View.OnClickListener {
    public final ChoiceDialogBuilder.ChoiceDialogListener source;  // QualitySelectionCallback, AnimeLinksFallbackCallback, or QualitySelectionListener
    /**
     * Options shown in the dialog; each element is cast to QualityOption when read by position.
     */
    public final ArrayList items;
    /**
     * Index of the tapped option; it must lie inside items or get throws on click.
     */
    public final int position;
    public final Object payload;  // HomeContent or LatestEpisodes
    public final Dialog dialog;
    public final int mode;  // 0 = details episode, 1 = anime episodes, otherwise latest episode

    /**
     * General constructor; source and payload must be the types that the given mode casts them to
     * in onClick.
     */
    public EpisodeClickListener(int position, int mode, Dialog dialog, Object payload,
                         ArrayList items, ChoiceDialogBuilder.ChoiceDialogListener source) {
        this.mode = mode;
        this.source = source;
        this.items = items;
        this.position = position;
        this.payload = payload;
        this.dialog = dialog;

    }

    /**
     * Fixes mode 1, so onClick reads source as AnimeLinksFallbackCallback and content as
     * HomeContent.
     */
    public EpisodeClickListener(AnimeLinksFallbackCallback source, HomeContent content,
                         ArrayList urls, int position, Dialog dialog) {
        this.mode = 1;
        this.source = source;
        this.payload = content;
        this.items = urls;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // Mode 0 plays element 0 of the content's all() list, which must be non-empty,
                // whereas mode 1 tolerates an empty list.
                DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback callback = ((QualitySelectionCallback) source).owner;
                PlaybackLauncher.playEpisode(
                        callback.handler.presenter.activity,
                        ((QualityOption) items.get(position)).url,
                        (Episode) ((HomeContent) payload).all().get(0)
                );
                // hide keeps the dialog instance instead of dismissing it.
                dialog.hide();
                break;
            }
            case 1: {
                AnimeLinksFallbackCallback callback = (AnimeLinksFallbackCallback) source;
                // Starts playback of the first episode with the chosen URL. If the content
                // has no episodes, nothing is launched; the dialog is hidden either way.
                for (Episode episode : ((HomeContent) payload).all()) {
                    PlaybackLauncher.playEpisode(
                            callback.owner.activity,
                            ((QualityOption) items.get(position)).url,
                            episode
                    );
                    break;
                }
                dialog.hide();
                break;
            }
            default: {
                // The activity comes from the rewarded ad holder of the listener, and the whole
                // LatestEpisodes payload is passed rather than one episode.
                RewardedAdHolder.RewardedAdActivityHolder callback = ((QualitySelectionListener) source).parent;
                PlaybackLauncher.playLatestEpisode(
                        callback.rewardedAdHolder.activity,
                        ((QualityOption) items.get(position)).url,
                        (LatestEpisodes) payload
                );
                dialog.hide();
                break;
            }
        }
    }
}
