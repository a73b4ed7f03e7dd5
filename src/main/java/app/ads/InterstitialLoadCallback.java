/*
 * Handles a Google Mobile Ads interstitial load for one media row. On success it shows the ad over
 * the adapter's player and attaches a full-screen callback built from this object, which carries
 * the view holder and the media.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.torvalix.data.local.entity.Media;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Media media;
    public final PlayerMediaListAdapter.MediaListViewHolder owner;

    public InterstitialLoadCallback(PlayerMediaListAdapter.MediaListViewHolder mediaListViewHolder, Media media2) {
        this.owner = mediaListViewHolder;
        this.media = media2;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // getClass() only dereferences the adapter, so a failed load has no other effect.
        this.owner.adapter.getClass();
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        PlayerMediaListAdapter playerMediaListAdapter = this.owner.adapter;
        playerMediaListAdapter.getClass();
        interstitialAd.show(playerMediaListAdapter.player);
        interstitialAd.setFullScreenContentCallback(new AdMobFullScreenCallback(this));
    }
}
