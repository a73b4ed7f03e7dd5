/*
 * Shows a Facebook interstitial as soon as it loads. When the user dismisses it, the code moves on
 * to the episode: with autoPlay set, the handler starts it at position; otherwise the comments
 * fragment opens it.
 */
package app.ui.callbacks2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode;

public final class InterstitialAdCallback3 implements InterstitialAdListener {
    public final CommentsFragment.SourceClickHandler holder;
    public final InterstitialAd ad;
    public final boolean autoPlay;
    public final Episode episode;
    public final int position;

    public InterstitialAdCallback3(CommentsFragment.SourceClickHandler holder, InterstitialAd ad, boolean autoPlay, Episode episode,  int position) {
        this.holder = holder;
        this.ad = ad;
        this.autoPlay = autoPlay;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the stored InterstitialAd, not the Ad passed in.
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        if (this.autoPlay) {
            this.holder.startEpisode(this.episode, this.position);
        }else {
            CommentsFragment.openEpisode(this.holder.this$0, this.episode);
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
