/*
 * Decides what tapping an episode's play button does: play at once, show a rewarded ad that
 * unlocks it, or show a no-stream or premium dialog. The same ordered rule chain is used for anime
 * and for every other type. Only the play method called and the type label passed to the ad
 * differ. The first matching rule wins, so reordering the branches changes which users see ads or
 * the premium dialog.
 */
package app.ads.ui;

import android.view.View;

import com.torvalix.data.model.episode.LatestEpisodes;

import access.AccessChecker;
import app.common.DialogHelper;

public final class EpisodePlayClickListener implements View.OnClickListener {
    public final RewardedAdHolder.RewardedAdActivityHolder callback;
    public final LatestEpisodes episode;
    public final int index;

    public EpisodePlayClickListener(
            RewardedAdHolder.RewardedAdActivityHolder callback,
            LatestEpisodes episode,
            int index
    ) {
        this.callback = callback;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // An episode with no videos stops here, before any access rule is checked.
        if (episode.getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(callback.adHolder.context);
            return;
        }

        if (episode.getType().equals("anime")) {
            // A premium episode with access level 1: the ad manager's consume() runs before
            // playback.
            if (episode.getPremium() == 1 && AccessChecker.getAccessLevel(callback.adHolder.apiConfig) == 1) {
                callback.adHolder.adManager.consume();
                callback.playAnimeEpisode(episode);
            } else if (callback.adHolder.settingsProvider.getSettings().getWatchAdsToUnlock() == 1
                    && episode.getPremium() != 1
                    && AccessChecker.getAccessLevel(callback.adHolder.apiConfig) == 0) {
                // Reached when ads-to-unlock is on, the episode is not premium and the access
                // level is 0; the "anime" label later sends the reward to playAnimeEpisode.
                callback.showRewardedAd(index, episode, "anime");
            } else if (callback.adHolder.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium() == 0) {
                // A free episode with ads-to-unlock off plays without an ad.
                callback.playAnimeEpisode(episode);
            } else if (AccessChecker.getAccessLevel(callback.adHolder.apiConfig) == 1 && episode.getPremium() == 0) {
                callback.playAnimeEpisode(episode);
            } else {
                // Everything else, e.g. a premium episode at access level 0, fails every branch
                // above and shows the premium dialog.
                DialogHelper.showPremiumDialog(callback.adHolder.context);
            }

        } else if (episode.getPremium() == 1 && AccessChecker.getAccessLevel(callback.adHolder.apiConfig) == 1) {
            // Same chain for non-anime types, which also pass the list index to the play call.
            callback.adHolder.adManager.consume();
            callback.playSerieEpisode(episode, index);
        } else if (callback.adHolder.settingsProvider.getSettings().getWatchAdsToUnlock() == 1
                && episode.getPremium() != 1
                && AccessChecker.getAccessLevel(callback.adHolder.apiConfig) == 0) {
            // The "serie" label makes RewardedEpisodeListener call playSerieEpisode with this same
            // index once the reward is earned.
            callback.showRewardedAd(index, episode, "serie");
        } else if (callback.adHolder.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium() == 0) {
            callback.playSerieEpisode(episode, index);
        } else if (AccessChecker.getAccessLevel(callback.adHolder.apiConfig) == 1 && episode.getPremium() == 0) {
            callback.playSerieEpisode(episode, index);
        } else {
            DialogHelper.showPremiumDialog(callback.adHolder.context);
        }
    }
}
