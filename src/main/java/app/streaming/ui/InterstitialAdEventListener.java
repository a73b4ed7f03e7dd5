/*
 * Shows a Facebook interstitial as soon as it loads, then opens the player for the stored media
 * once the user closes the ad.
 */
package app.streaming.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.streaming.StreamingetailsActivity;

/**
 * Facebook interstitial callback that handles ad display before playback.
 */
public final class InterstitialAdEventListener implements InterstitialAdListener {
    public final StreamingetailsActivity activity;
    public final InterstitialAd ad;
    public final Media media;

    public InterstitialAdEventListener(StreamingetailsActivity activity, InterstitialAd ad, Media media) {
        super();
        this.activity = activity;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the InterstitialAd stored in the field rather than the Ad passed to the callback.
        this.ad.show();
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        int flags = StreamingetailsActivity.NO_FLAGS;
        // Hands the activity the same Media that was captured at construction.
        activity.openPlayer(media);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
