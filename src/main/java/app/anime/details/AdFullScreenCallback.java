/*
 * Reacts to a full-screen ad's lifecycle for an episode row by clearing the presenter's stored
 * rewarded ad, and on dismissal it loads a fresh one so the next request has an ad ready.
 */
package app.anime.details;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdFullScreenCallback
        extends FullScreenContentCallback {

    public final DetailsPresenter.EpisodeViewHolder adapter;

    public AdFullScreenCallback(DetailsPresenter.EpisodeViewHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);

        // A failed show only drops the ad reference; no reload is started here, unlike on
        // dismissal.
        adapter.episodesAdapter.rewardedAd = null;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        DetailsPresenter episodesAdapter = adapter.episodesAdapter;
        episodesAdapter.rewardedAd = null;
        episodesAdapter.loadRewardedAd();
    }
}
