/*
 * Click handler for the ad button in the watch-to-unlock dialog. It pauses the player, reads the
 * ad network name from settings and starts that network's interstitial. Each network gets a
 * listener that holds the row holder or adapter plus the media, so the listener can start playback
 * after the ad. The network is chosen by comparing the settings string with a string resource per
 * network, except Appodeal, which is matched against a literal. The dialog is dismissed after
 * every branch, and when no network matches nothing else happens.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;
import app.player.controller.PlayerController;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import settings.AppSettings;

public final class AdChoiceClickListener implements View.OnClickListener {

    /**
     * The media that plays once the chosen network's listener finishes.
     */
    public final Media media;
    public final Dialog dialog;
    /**
     * Gives access to the adapter, which supplies the player activity, the settings and the
     * AppLovin interstitial.
     */
    public final InterstitialAdsController.MediaViewHolder holder;

    public AdChoiceClickListener(InterstitialAdsController.MediaViewHolder mediaViewHolder,
                                 Media media,
                                 Dialog dialog) {
        this.holder = mediaViewHolder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        InterstitialAdsController.MediaViewHolder holder = this.holder;
        InterstitialAdsController adapter = holder.adapter;
        adapter.playerActivity.pausePlayer();
        AppSettings settingsProvider = adapter.settingsProvider;
        // Every branch below compares against this value, so an unknown or null network name skips
        // all ad work.
        String network = settingsProvider.getSettings().getAdNetwork();
        EasyPlexMainPlayer player = adapter.player;
        if (player.getString(R.string.applovin).equals(network)) {
            // The preloaded AppLovin interstitial is shown first, and its listener is attached
            // only after showAd returns.
            adapter.applovinInterstitial.showAd();
            adapter.applovinInterstitial.setListener(new MaxInterstitialListener(holder, this.media));
        } else if (player.getString(R.string.vungle).equals(network)) {
            // There is no load step here; the Vungle placement is played directly, and the play
            // callbacks go to VungleLoadListener.
            Vungle.playAd(settingsProvider.getSettings().getVunglePlacementId(), new AdConfig(), new VungleLoadListener(holder, this.media));
        } else if (player.getString(R.string.ironsource).equals(network)) {
            // The IronSource load is requested before the listener is set, so the ready and closed
            // events are delivered to that listener.
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new IronSourceMovieListInterstitialListener(adapter, this.media));
        } else if (player.getString(R.string.unityads).equals(network)) {
            // Pauses again and marks the player controller inactive before the Unity ad is loaded.
            adapter.playerActivity.pausePlayer();
            ((PlayerController) player.getPlayerController()).setPlaybackActive(false);
            // With no Unity placement id configured, the user gets a not-ready toast and no load
            // is attempted.
            if (settingsProvider.getSettings().getUnityPlacementId() == null) {
                PlaybackLauncher.showToast(player, player.getString(R.string.rewards_ads_not_ready));
            } else {
                UnityAds.load(settingsProvider.getSettings().getUnityPlacementId(), new UnityAdsLoadListener(adapter, this.media));
            }
        } else if (player.getString(R.string.admob).equals(network)) {
            adapter.playerActivity.pausePlayer();
            // AdMob loads with a default request and the configured interstitial id, and the
            // result goes to AdmobInterstitialLoader.
            AdRequest build = new AdRequest.Builder().build();
            InterstitialAd.load(adapter.player, settingsProvider.getSettings().getAdmobInterstitialId(), build, new AdmobInterstitialLoader(adapter, this.media));
        } else if (player.getString(R.string.facebook).equals(network)) {
            // A new Facebook interstitial is built on each click, and the same instance is handed
            // to its listener along with the media.
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(player, settingsProvider.getSettings().getFacebookInterstitialId());
            FacebookInterstitialListener3 facebookInterstitialListener3 = new FacebookInterstitialListener3(adapter, interstitialAd, this.media);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookInterstitialListener3).build());
        } else if ("Appodeal".equals(network)) {
            // Only callbacks are registered for Appodeal; no load or show call is made in this
            // method.
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener2(adapter, this.media));
        } else if (player.getString(R.string.wortise).equals(network)) {
            com.wortise.ads.interstitial.InterstitialAd interstitialAd2 = new com.wortise.ads.interstitial.InterstitialAd(adapter.player, settingsProvider.getSettings().getWortiseInterstitialId());
            // For Wortise, loadAd is called before setListener, with the ad instance also handed
            // to the listener.
            interstitialAd2.loadAd();
            interstitialAd2.setListener(new WortiseInterstitialListener(holder, this.media, interstitialAd2));
        }
        // Runs whichever network was chosen, so the dialog closes even when no ad was started.
        this.dialog.dismiss();
    }
}
