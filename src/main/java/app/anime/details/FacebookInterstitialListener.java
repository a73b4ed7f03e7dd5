package app.anime.details;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode;

/**
 * Shows a Facebook interstitial as soon as it loads and, when the user dismisses it, plays or
 * downloads the episode depending on the rewarded flag. A load error is ignored, so in that case
 * this listener never runs the episode action.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {

    public final DetailsPresenter.EpisodeViewHolder adapter;

    /**
     * onAdLoaded shows this stored ad, not the Ad passed to the callback.
     */
    public final InterstitialAd ad;

    public final boolean rewarded;

    public final Episode item;

    public final int position;

    public FacebookInterstitialListener(DetailsPresenter.EpisodeViewHolder adapter, InterstitialAd ad, boolean rewarded, Episode item, int position) {
        this.adapter = adapter;
        this.ad = ad;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }


    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {

        // True plays the item at its row position; false starts its download through the
        // presenter.
        if (rewarded) {
            adapter.startPlayback(item, position);
        } else {
            DetailsPresenter.startDownload(adapter.episodesAdapter, item);
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
