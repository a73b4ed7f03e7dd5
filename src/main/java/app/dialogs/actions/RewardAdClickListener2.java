/*
 * Tap handler with three behaviours chosen by mode. Mode 0 plays a Media with the first
 * QualityOption URL from the list, and any mode other than 0 or 1 plays a LatestEpisodes with the
 * query as the URL string; both then hide the dialog. Mode 1, set by the four-argument
 * constructor, shows a loading message and starts a rewarded ad from the network named in
 * settings, registering a network-specific callback that carries the media, server id and owner,
 * then dismisses the dialog.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import app.ads.ui.CastPlayerController;
import app.ads.ui.EarnedRewardListener;
import app.ads.ui.EpisodeDetailController;
import app.ads.ui.FacebookAdCallback;
import app.ads.ui.InterstitialAdCallback;
import app.ads.ui.MaxRewardedAdCallback;
import app.ads.ui.RewardedActionCallback;
import app.ads.ui.RewardedAdCallback;
import app.ads.ui.RewardedAdListener2;
import app.ads.ui.UnityAdCallback;
import app.ads.ui.VungleAdListener2;
import app.common.PlaybackLauncher;
import app.home.HomeFragment2;
import com.applovin.impl.iy_2;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.io.Serializable;
import java.util.ArrayList;

import quality.QualityOption;

/**
 * Listener that plays a media or latest episode, or first shows the configured rewarded ad
 */
public final class RewardAdClickListener2 implements View.OnClickListener {
    /**
     * CastQualityCallback in mode 0, EpisodeListOwner in mode 1, AnimeItemHolder otherwise.
     */
    public final Object source;
    /**
     * An ArrayList of QualityOption in mode 0, otherwise a String: the server id in mode 1 or the
     * playback URL in the default mode.
     */
    public final Serializable query;
    /**
     * A Media in modes 0 and 1, a LatestEpisodes otherwise.
     */
    public final Parcelable media;
    public final Dialog dialog;
    public final int mode;

    /**
     * Fixes mode 1, so a tap runs the rewarded ad flow for this media and server id.
     */
    public RewardAdClickListener2(Dialog dialog, Media media, String serverId, EpisodeDetailController.EpisodeListOwner owner) {
        this.mode = 1;
        source = owner;
        this.media = media;
        query = serverId;
        this.dialog = dialog;
    }

    /**
     * The caller must pair the mode with matching field types, because onClick casts without
     * checking.
     */
    public RewardAdClickListener2(Object object, Serializable serializable, Parcelable parcelable, Dialog dialog, int i) {
        mode = i;
        source = object;
        query = serializable;
        media = parcelable;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Mode 0 always uses element 0 of the option list, not the tapped row.
                CastQualityCallback callback = ((CastQualityCallback) source);
                PlaybackLauncher.playMedia(
                        callback.parent.handler.presenter.activity,
                        ((QualityOption) ((ArrayList) query).get(0)).url,
                        (Media) media
                );
                dialog.hide();
                break;
            case 1: {
                EpisodeDetailController.EpisodeListOwner owner = (EpisodeDetailController.EpisodeListOwner) source;
                iy_2.d(owner.controller.activity, R.string.loading_rewards, owner.controller.activity, 0);
                // The configured network name is compared with string resources in a fixed order
                // and the first match wins; a name matching none starts no ad, though the loading
                // message, slider step and dismiss still happen.
                String ads = owner.controller.settingsManager.getSettings().getAdNetwork();
                if (owner.controller.activity.getString(R.string.applovin).equals(ads)) {
                    // AppLovin shows only when an ad is ready, and the listener is set afterwards,
                    // so it is replaced on every tap even when nothing was shown.
                    if (owner.controller.maxRewardedAd.isReady()) {

                        owner.controller.maxRewardedAd.showAd();
                    }
                    owner.controller.maxRewardedAd.setListener(new MaxRewardedAdCallback((Media) media, (String) query, owner));
                } else if (owner.controller.activity.getString(R.string.vungle).equals(ads)) {
                    // Vungle, Unity and Facebook only request a load with the callback attached;
                    // nothing is shown directly from this method.
                    Vungle.loadAd(owner.controller.settingsManager.getSettings().getVungleRewardPlacementId(),
                            new AdConfig(),
                            new VungleAdListener2((Media) media, (String) query, owner));
                } else if (owner.controller.activity.getString(R.string.ironsource).equals(ads)) {
                    // IronSource is asked to show by placement name first, and its LevelPlay
                    // listener is registered after that call.
                    IronSource.showRewardedVideo(owner.controller.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new RewardedAdListener2((Media) media, (String) query, owner));
                } else if (owner.controller.activity.getString(R.string.unityads).equals(ads)) {
                    UnityAds.load(owner.controller.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdCallback((Media) media, (String) query, owner));
                } else if (owner.controller.activity.getString(R.string.admob).equals(ads)) {
                    // AdMob needs rewardedAd to be loaded beforehand; when it is null only a
                    // not-ready message appears, otherwise a full-screen callback and an
                    // earned-reward listener carrying the media and server id are attached around
                    // the show call.
                    if (owner.controller.rewardedAd == null) {
                        iy_2.d(owner.controller.activity, R.string.rewards_ads_not_ready, owner.controller.activity, 0);
                    } else {
                        owner.controller.rewardedAd.setFullScreenContentCallback(new InterstitialAdCallback(owner));
                        owner.controller.rewardedAd.show(
                                (BaseActivity) owner.controller.activity,
                                new EarnedRewardListener((Media) media, (String) query, owner)
                        );
                    }
                } else if (owner.controller.activity.getString(R.string.facebook).equals(ads)) {
                    com.facebook.ads.InterstitialAd facebookInterstitial = new com.facebook.ads.InterstitialAd(
                            owner.controller.activity,
                            owner.controller.settingsManager.getSettings().getFacebookRewardUnitId()
                    );
                    FacebookAdCallback facebookAdCallback = new FacebookAdCallback(
                            owner,
                            facebookInterstitial,
                            (String) query,
                            (Media) media
                    );
                    facebookInterstitial.loadAd(
                            facebookInterstitial.buildLoadAdConfig()
                                    .withAdListener(facebookAdCallback).build()
                    );
                } else if (owner.controller.activity.getString(R.string.appodeal).equals(ads)) {
                    // Appodeal is shown before its rewarded callbacks are set.
                    Appodeal.show((BaseActivity) owner.controller.activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedActionCallback((Media) media, (String) query, owner));
                } else if (owner.controller.activity.getString(R.string.wortise).equals(ads)) {
                    // Wortise shows first and sets its listener afterwards, like AppLovin but with
                    // no readiness check.
                    owner.controller.wortiseRewardedAd.showAd();
                    owner.controller.wortiseRewardedAd.setListener(new RewardedAdCallback((Media) media, (String) query, owner));
                }
                // An autoplay setting of 1 restarts the home slider when the home fragment exists,
                // whichever ad network ran.
                if (owner.controller.settingsManager.getSettings().getSliderAutoplay() == 1) {
                    HomeFragment2 homeFragment = owner.controller.homeFragment;
                    if (homeFragment != null) {
                        homeFragment.scheduleSlide();
                    }
                }
                // This branch dismisses the dialog, while the other two only hide it.
                dialog.dismiss();
                break;
            }
            default: {
                // query is the URL string passed straight to playLatestEpisode.
                CastPlayerController.AnimeItemHolder holder = (CastPlayerController.AnimeItemHolder) source;
                PlaybackLauncher.playLatestEpisode(
                        holder.controller.activity,
                        (String) query,
                        (LatestEpisodes) media
                );
                dialog.hide();
                break;
            }
        }
    }
}
