/*
 * Handles a click on the watch-ad button of a player dialog. It reads the configured ad network
 * name from the settings and compares it with each network's string resource in turn, then starts
 * that network's load or show. Each branch hands the activity and the media to a network-specific
 * listener, which takes over once the ad finishes or fails. The dialog is dismissed after
 * whichever branch runs, and also when no name matches.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.player.activities.MainPlayerAdLoadListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.common.PlaybackLauncher;

/** @noinspection ALL*/
public final class AdNetworkClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer activity;
    public final Media media;
    /**
     * Closed at the end of every click, only after the ad request for the matched network has been
     * issued.
     */
    public final Dialog dialog;


    public AdNetworkClickListener(EasyPlexMainPlayer easyPlexMainPlayer, Media media, Dialog dialog) {
        this.activity = easyPlexMainPlayer;
        this.media = media;
        this.dialog = dialog;
    }

    /** @noinspection deprecation*/
    @Override
    public void onClick(View view) {

        EasyPlexMainPlayer activity = this.activity;
        int i = EasyPlexMainPlayer.DEFAULT_FLAGS;
        String adNetwork = activity.settingsManager.getSettings().getAdNetwork();
        // The branches are checked in order and at most one runs; an unrecognised or null network
        // name matches none, so the click only closes the dialog.
        if (activity.getString(R.string.unityads).equals(adNetwork)) {
            // Without a Unity reward placement id, no load is attempted and a not-ready toast is
            // shown instead.
            if (activity.settingsManager.getSettings().getUnityRewardPlacementId() == null) {
                PlaybackLauncher.showToast(activity, activity.getString(R.string.rewards_ads_not_ready));
            } else
                UnityAds.load(activity.settingsManager.getSettings().getUnityRewardPlacementId(), new MainPlayerAdLoadListener(activity, media));

        } else if (activity.getString(R.string.applovin).equals(adNetwork)) {

            // Dereferences the activity's maxRewardedAd, so it must already exist; the listener is
            // attached right after the show call.
            activity.maxRewardedAd.showAd();
            activity.maxRewardedAd.setListener(new WatchAdsClickListener(activity, media));

        } else if (activity.getString(R.string.vungle).equals(adNetwork)) {

            // The Vungle ad is loaded on demand and played from onAdLoad with a default AdConfig;
            // a failed load reaches onError, which takes no action.
            Vungle.loadAd(activity.settingsManager.getSettings().getVunglePlacementId(), new LoadAdCallback() {
                @Override
                public void onAdLoad(String placementId) {
                    Vungle.playAd(placementId, new AdConfig(), new VungleInterstitialListener(activity, media));
                }

                @Override
                public void onError(String placementId, VungleException exception) {
                }
            });

        } else if (activity.getString(R.string.ironsource).equals(adNetwork)) {

            // Only requests the interstitial; the LevelPlay listener set next receives its events.
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new LevelPlayAdListener2(activity, media));

        } else if (activity.getString(R.string.admob).equals(adNetwork)) {

            // The AdMob interstitial is loaded with a default request; PlayerAdLoadCallback
            // receives the loaded ad or the error.
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity, activity.settingsManager.getSettings().getAdmobInterstitialId(), adRequest, new PlayerAdLoadCallback(activity, media));

        } else if (activity.getString(R.string.appodeal).equals(adNetwork)) {

            Appodeal.show(activity, 3);
            Appodeal.setInterstitialCallbacks(new AnimeVlcClickListener(activity, media));

        } else if (activity.getString(R.string.facebook).equals(adNetwork)) {

            // The Facebook listener is passed in through the load config and also gets the ad
            // instance itself.
            final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookInterstitialId());
            AnimeMxPlayerClickListener subtitleFetchConsumer = new AnimeMxPlayerClickListener(activity, interstitialAd, media);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(subtitleFetchConsumer).build());

        } else if (activity.getString(R.string.wortise).equals(adNetwork)) {

            // The Wortise ad starts loading before its listener is attached, and
            // InterstitialReloadListener also receives the ad object.
            final com.wortise.ads.interstitial.InterstitialAd adView = new com.wortise.ads.interstitial.InterstitialAd(activity, activity.settingsManager.getSettings().getWortiseInterstitialId());
            adView.loadAd();
            adView.setListener(new InterstitialReloadListener(activity, media, adView));

        }
        dialog.dismiss();

    }
}
