package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.torvalix.data.local.entity.Media;

    /**
     * AppLovin listener for one list item; the hidden and display-failed callbacks play it.
     */
    public final class MaxInterstitialListener3 implements MaxAdListener {
        public final Media source;
        public final MediaListAdapter.MediaViewHolder owner;

        public MaxInterstitialListener3(MediaListAdapter.MediaViewHolder owner, Media source) {
            this.owner = owner;
            this.source = source;
        }

        @Override
        public void onAdLoaded(MaxAd maxAd) {
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {

        }

        @Override
        public void onAdDisplayed(MaxAd ad) {

        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            MediaListAdapter.playMedia(owner.adapter, source);
        }

        @Override
        public void onAdClicked(MaxAd ad) {

        }

        @Override
        public void onAdHidden(MaxAd ad) {
            // When the ad closes, the item plays and the next ad loads. A failed display plays it
            // too; a failed load (the reload after this) plays nothing.
            MediaListAdapter.playMedia(owner.adapter, source);
            owner.adapter.interstitialAd.loadAd();
        }
    }
