package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ads.ui.EpisodeDetailController;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.torvalix.data.local.entity.Media;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives a featured live stream's details, fetched when its slide is tapped, and opens the
 * stream's screen, where its own access and ad gates run. The AppLovin interstitial listeners and
 * the settings prompt reach it through an {@link AdLoadHolder}.
 */
public final class RewardedAdsController implements Observer<Media> {
    public final EpisodeDetailController.EpisodeListOwner owner;
    public final Context context;
    public MaxInterstitialAd applovinInterstitial;

    public RewardedAdsController(EpisodeDetailController.EpisodeListOwner owner) {
        this.owner = owner;
        this.context = owner.controller.activity;
    }

    /** Opens the stream's screen with the media. */
    public static void playMedia(RewardedAdsController controller, Media media) {
        controller.owner.openStreaming(media);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull Media media) {
        playMedia(this, media);
    }

    @Override
    public void onError(@NonNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    /** Hands the controller to the ad listeners and dialogs that act for it. */
    public static final class AdLoadHolder {
        public final RewardedAdsController outer;

        public AdLoadHolder(RewardedAdsController outer) {
            this.outer = outer;
        }
    }
}
