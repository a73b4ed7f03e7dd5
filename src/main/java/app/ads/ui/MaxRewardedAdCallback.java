/*
 * Listener for an AppLovin MAX rewarded ad that opens the chosen media once the rewarded video
 * completes. The action string fixed at construction selects which holder method runs. When the ad
 * is displayed, the controller's shared rewarded ad starts loading the next one; the other
 * callbacks do nothing.
 */
package app.ads.ui;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.torvalix.data.local.entity.Media;

public final class MaxRewardedAdCallback implements MaxRewardedAdListener {
    public final String action;
    public final Media media;
    public final EpisodeDetailController.EpisodeListOwner holder;


    public MaxRewardedAdCallback(Media media, String action, EpisodeDetailController.EpisodeListOwner holder) {
        this.holder = holder;
        this.action = action;
        this.media = media;
    }


    @Override
    public void onAdLoaded(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd maxAd) {
        // Loading starts when this ad is displayed, so the next ad loads while the current one is
        // playing.
        this.holder.outer.maxRewardedAd.loadAd();
    }

    @Override
    public void onAdHidden(@NonNull MaxAd maxAd) {

    }


    @Override
    public void onAdClicked(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(@NonNull String s, @NonNull MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {

    }

    @Override
    public void onUserRewarded(@NonNull MaxAd maxAd, @NonNull MaxReward maxReward) {

    }

    @Override
    public void onRewardedVideoStarted(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onRewardedVideoCompleted(@NonNull MaxAd maxAd) {
        // Content opens only from this callback; onUserRewarded and onAdHidden do nothing. An
        // action outside the four known strings, e.g. "episode", throws IllegalStateException.
        switch (this.action) {
            case "streaming":
                this.holder.openStreaming(this.media);
                break;
            case "anime":
                this.holder.openAnime(this.media);
                break;
            case "movie":
                this.holder.openMovie(this.media);
                break;
            case "serie":
                this.holder.openSerie(this.media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + this.action);
        }
    }

}
