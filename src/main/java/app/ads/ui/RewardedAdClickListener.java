/*
 * Handles the watch-ad button of the subscribe dialog for one episode. It reads the configured ad
 * network name, compares it with each network's string resource in turn, and loads or shows that
 * network's rewarded or interstitial ad. Each branch attaches a listener built from the holder,
 * episode and position, which carries on once the ad ends. The dialog is dismissed whichever
 * branch ran, including when no name matches or no ad is ready.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.applovin.impl.iy_2;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.wortise.ads.rewarded.RewardedAd;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final CastPlayerController.AnimeItemHolder mOwner;
    public final LatestEpisodes mEpisode;
    public final int mPosition;
    public final Dialog mDialog;

    public RewardedAdClickListener(int position, Dialog dialog, LatestEpisodes episode, CastPlayerController.AnimeItemHolder owner) {
        mOwner = owner;
        mEpisode = episode;
        mPosition = position;
        mDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CastPlayerController fragment = mOwner.fragment;
        // The name must equal a string resource exactly; a value matching none of them only closes
        // the dialog.
        String adName = fragment.settingsProvider.getSettings().getAdNetwork();
        if (fragment.activity.getString(R.string.wortise).equals(adName)) {
            fragment.rewardedAd = new RewardedAd(
                    fragment.activity, fragment.settingsProvider.getSettings().getAdUnitIdRewarded());
            fragment.rewardedAd.loadAd();
            // Shown here if it is already available; else its listener shows it once it loads.
            fragment.rewardedAd.showAd();
            fragment.rewardedAd.setListener(new WortiseRewardListener(
                    mOwner, mEpisode, mPosition));
        } else if (fragment.activity.getString(R.string.applovin).equals(adName)) {
            // The activity is cast to BaseActivity here and in the AdMob and Appodeal branches, so
            // any other activity type throws ClassCastException.
            fragment.maxRewardedAd = MaxRewardedAd.getInstance(fragment.settingsProvider.getSettings().getApplovinRewardUnitId(), (BaseActivity) fragment.activity);
            fragment.maxRewardedAd.loadAd();
            // The ad is shown here if it reports ready at this check; else its listener shows it
            // once it loads.
            if (fragment.maxRewardedAd.isReady()) {
                fragment.maxRewardedAd.showAd();
            }
            fragment.maxRewardedAd.setListener(new RewardAdListener(mOwner, mEpisode, mPosition));

        } else if (fragment.activity.getString(R.string.vungle).equals(adName)) {
            // Vungle plays only from the load callback, using the placement id it reports; a load
            // error is ignored and nothing plays.
            Vungle.loadAd(fragment.settingsProvider.getSettings().getVunglePlacementId(), new LoadAdCallback() {
                @Override
                public void onAdLoad(String placementId) {
                    Vungle.playAd(placementId, new AdConfig(), new VungleAdListener(mOwner, mEpisode, mPosition));
                }

                @Override
                public void onError(String placementId, VungleException exception) {
                }
            });
        } else if (fragment.activity.getString(R.string.ironsource).equals(adName)) {
            // The listener is registered before load and show here, unlike the Wortise and
            // AppLovin branches; the show call uses the configured placement.
            IronSource.setLevelPlayRewardedVideoListener(new
                    RewardedVideoListener(mOwner, mEpisode, mPosition));
            IronSource.loadRewardedVideo();
            IronSource.showRewardedVideo(fragment.settingsProvider.getSettings().getIronSourcePlacement());
        } else if (fragment.activity.getString(R.string.unityads).equals(adName)) {
            // Only loading happens in this method for Unity; nothing is shown here.
            UnityAds.load(fragment.settingsProvider.getSettings().getUnityPlacementId(), new UnityAdsLoadCallback(mOwner, mEpisode, mPosition));
        } else if (fragment.activity.getString(R.string.admob).equals(adName)) {
            com.google.android.gms.ads.rewarded.RewardedAd admobRewarded = fragment.admobRewardedAd;
            // AdMob depends on a rewarded ad already held in fragment.admobRewardedAd; when it is
            // null, a not-ready message is shown instead.
            if (admobRewarded == null) {
                iy_2.d(fragment.activity, R.string.rewards_ads_not_ready, fragment.activity, 0);
            } else {
                // The dismiss callback gets only the holder, while the reward listener gets the
                // episode and position too.
                admobRewarded.setFullScreenContentCallback(
                        new RewardedDismissCallback(mOwner));
                fragment.admobRewardedAd.show((BaseActivity) fragment.activity,
                        new RewardEarnedListener(mOwner, mEpisode, mPosition));
            }
        } else if (fragment.activity.getString(R.string.facebook).equals(adName)) {
            // Facebook uses an interstitial rather than a rewarded ad, and only its load is
            // started here.
            InterstitialAd mInterstitial = new InterstitialAd(fragment.activity, fragment.settingsProvider.getSettings().getFacebookInterstitialId());
            EpisodeInterstitialAdListener listener = new EpisodeInterstitialAdListener(mOwner, mInterstitial, mEpisode, mPosition);
            mInterstitial.loadAd(mInterstitial.buildLoadAdConfig()
                    .withAdListener(listener)
                    .build());
        } else if (fragment.activity.getString(R.string.appodeal).equals(adName)) {
            // Appodeal is shown first and its callbacks are set afterwards.
            Appodeal.show((BaseActivity) fragment.activity, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new RewardedEpisodeCallback(mOwner, mEpisode, mPosition));
        }
        // Dismissed straight after starting the ad flow, before any ad has finished.
        mDialog.dismiss();
    }
}
