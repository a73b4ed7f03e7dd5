/*
 * Listens to a Wortise interstitial that stands in front of playing one list item. The ad is shown
 * as soon as it loads. Closing it plays the item through MediaListAdapter.playMedia and starts
 * loading the next ad. A failed load only shows a toast with the error, and the item is not played
 * on that path.
 */
package app.ads;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.torvalix.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

public final class InterstitialAdListener2 implements InterstitialAd.Listener {
    public final InterstitialAd interstitialAd;
    public final Media source;
    public final MediaListAdapter.MediaViewHolder owner;
    /**
     * Set on the first dismissal, so the reload started there is not shown automatically when it
     * completes.
     */
    private boolean dismissed;

    public InterstitialAdListener2(MediaListAdapter.MediaViewHolder owner, Media source, InterstitialAd interstitialAd) {
        this.owner = owner;
        this.source = source;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd t_) {
        if (!dismissed) {
            interstitialAd.showAd();
        }

    }

    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd t, @NonNull AdError adRequestError) {
        // The toast text is "onInterstitialFailed" followed by the error's string form.
        String adErrorMessage = "onInterstitialFailed" + adRequestError;
        Toast.makeText(this.owner.adapter.context, adErrorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd t) {

    }

    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd t, @NonNull AdError adError) {

    }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd t) {

    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd t) {

    }

    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd t) {
        MediaListAdapter.playMedia(owner.adapter, source);
        dismissed = true;
        interstitialAd.loadAd();
    }
}
