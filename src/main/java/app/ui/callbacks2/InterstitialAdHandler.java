/*
 * Listener for a com.facebook.ads interstitial opened from the series details screen. It shows the
 * ad as soon as it reports loaded. When the user dismisses it, the listener calls fetchResumeInfo
 * with the history and media captured at construction. Clicks, errors, display and impression
 * events are ignored, so through this listener fetchResumeInfo runs only after a dismissal.
 */
package app.ui.callbacks2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

public final class InterstitialAdHandler implements InterstitialAdListener {
    public final SerieDetailsActivity activity;
    public final InterstitialAd ad;
    public final History history;
    public final Media media;

    public InterstitialAdHandler(SerieDetailsActivity serieDetailsActivity, InterstitialAd interstitialAd, History history2, Media media2) {
        this.activity = serieDetailsActivity;
        this.ad = interstitialAd;
        this.history = history2;
        this.media = media2;
    }

    @Override // com.facebook.ads.InterstitialAdListener, com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad2) {
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad2) {
        // show() is called on the stored interstitial, not on the Ad argument.
        this.ad.show();
    }

    @Override // com.facebook.ads.InterstitialAdListener, com.facebook.ads.AdListener
    public final void onError(Ad ad2, AdError adError) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDismissed(Ad ad2) {
        int state = SerieDetailsActivity.initialState;
        // The history and media are the values fixed when this listener was built, not any later
        // state of the activity.
        this.activity.fetchResumeInfo(this.history, this.media);
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDisplayed(Ad ad2) {
    }

    @Override // com.facebook.ads.InterstitialAdListener, com.facebook.ads.AdListener, com.facebook.ads.LoggingListener
    public final void onLoggingImpression(Ad ad2) {
    }
}
