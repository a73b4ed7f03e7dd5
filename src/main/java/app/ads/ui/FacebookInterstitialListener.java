/*
 * Listens to a Facebook interstitial: it shows the ad as soon as it loads and, when the user
 * closes it, opens the item that was waiting behind the ad through the rewarded-ad holder. The
 * type string chooses between the episode path and the movie path.
 */
package app.ads.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torvalix.data.model.episode.LatestEpisodes;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final RewardedAdHolder.RewardedAdActivityHolder mAdapter;
    public final InterstitialAd mInterstitialAd;
    public final String mType;
    public final LatestEpisodes mEpisode;
    public final int mPosition;

    public FacebookInterstitialListener(RewardedAdHolder.RewardedAdActivityHolder adapter, InterstitialAd ad, String type, LatestEpisodes episode, int position) {
        mAdapter = adapter;
        mInterstitialAd = ad;
        mType = type;
        mEpisode = episode;
        mPosition = position;
    }

    @Override
    public final void onAdLoaded(Ad ad0) {
        mInterstitialAd.show();
    }

    @Override
    public final void onInterstitialDismissed(Ad ad0) {

        // Only the exact string "serie" opens the episode at its position; any other type sends
        // the same object down the movie path.
        if (mType.equals("serie")) {
            mAdapter.showEpisodeAfterAd(mEpisode,mPosition);
        } else {
            mAdapter.showMovieAfterAd( mEpisode);
        }
    }

    /**
     * A load error leaves the item unopened, since only the dismissal callback opens it.
     */
    @Override
    public final void onError(Ad ad0, AdError p1) {
    }

    @Override
    public final void onLoggingImpression(Ad ad0) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad0) {
    }

    @Override
    public final void onAdClicked(Ad ad0) {
    }
}
