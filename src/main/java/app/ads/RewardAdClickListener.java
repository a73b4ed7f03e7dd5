/*
 * Click handler for an episode's reward prompt. It reads the configured ad network name from
 * settings, compares it with each network's string resource, and starts that network's ad flow
 * with a listener that carries the view holder, episode and position for later playback. The
 * Vungle, IronSource, Unity and AdMob branches show a "not ready" toast when their placement or
 * unit id is null. The dialog is dismissed after whichever branch runs, and also when no network
 * matches.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.torvalix.R;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import episodes.Episode;
import app.util.ToastHelper;

public final class RewardAdClickListener implements View.OnClickListener {
    /**
     * adProvider holds the episode to play and slotIndex its list position; both are passed on to
     * each network's listener.
     */
    public final EpisodeAdapter.EpisodeViewHolder rewardHost;
    public final EasyPlexMainPlayer activity;
    public final Episode adProvider;
    public final int slotIndex;
    public final Dialog dialog;


    public RewardAdClickListener(EpisodeAdapter.EpisodeViewHolder host, EasyPlexMainPlayer player, Episode item, int pos, Dialog dialog) {
        this.rewardHost = host;
        this.activity = player;
        this.adProvider = item;
        this.slotIndex = pos;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter adapter = rewardHost.adapter;
        // A null or unknown network name matches no branch, so only the dialog is dismissed.
        String t = adapter.settings.getSettings().getAdNetwork();
        EasyPlexMainPlayer context = activity;
        if (context.getString(R.string.applovin).equals(t)) {
            // Uses the adapter's shared MAX interstitial instead of creating one, and registers an
            // AppLovinAdListener3 on it for this episode.
            adapter.maxInterstitial.showAd();
            adapter.maxInterstitial.setListener(new AppLovinAdListener3(slotIndex, context,rewardHost, adProvider));
        } else if (context.getString(R.string.vungle).equals(t)) {
            if (adapter.settings.getSettings().getVunglePlacementId() == null) {
                ToastHelper.showToast(context, context.getString(R.string.rewards_ads_not_ready));
            } else {
                // The ad plays once the load reports success. The episode starts only from the
                // play listener's callbacks.
                Vungle.loadAd(adapter.settings.getSettings().getVunglePlacementId(), new LoadAdCallback() {
                    @Override
                    public void onAdLoad(String placementId) {
                        // The placement id reported by the load callback is the one played, with a
                        // fresh AdConfig.
                        Vungle.playAd(placementId, new AdConfig(), new VunglePlayListener(slotIndex, context,rewardHost, adProvider));
                    }

                    @Override
                    public void onError(String placementId, VungleException exception) {
                    }
                });
            }
        } else if (context.getString(R.string.ironsource).equals(t)) {
            if (adapter.settings.getSettings().getIronSourcePlacement() == null) {
                ToastHelper.showToast(context, context.getString(R.string.rewards_ads_not_ready));
            } else {
                // IronSource holds one static interstitial listener, so this call replaces any
                // listener set by an earlier click.
                IronSource.loadInterstitial();
                IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(slotIndex, context,rewardHost, adProvider));
            }
        }else if (context.getString(R.string.unityads).equals(t)) {
            if (adapter.settings.getSettings().getUnityPlacementId() == null) {
                ToastHelper.showToast(context, context.getString(R.string.rewards_ads_not_ready));
            } else {
                // Loads by the Unity placement id and hands the episode, position and holder to
                // UnityRewardLoadListener.
                UnityAds.load(adapter.settings.getSettings().getUnityPlacementId(), new UnityRewardLoadListener(slotIndex, context,rewardHost, adProvider));
            }
        }else if (context.getString(R.string.admob).equals(t)) {
            if (adapter.settings.getSettings().getAdmobInterstitialId() == null) {
                ToastHelper.showToast(context, context.getString(R.string.rewards_ads_not_ready));
            } else {
                AdRequest adRequest = new AdRequest.Builder().build();
                // A new AdRequest is built for each click, and AdMobLoadCallback receives the load
                // result along with the episode context.
                InterstitialAd.load(context, adapter.settings.getSettings().getAdmobInterstitialId(), adRequest, new AdMobLoadCallback(slotIndex, context, rewardHost,adProvider));
            }
        }else if (context.getString(R.string.facebook).equals(t)) {
            // This branch has no id check. A new InterstitialAd is created for each click, and the
            // same instance is also passed to its listener.
            final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, adapter.settings.getSettings().getFacebookInterstitialId());
            FacebookInterstitialListener interstitialAdListener = new FacebookInterstitialListener(rewardHost, interstitialAd, adProvider,slotIndex, context);
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());

        }else if (context.getString(R.string.appodeal).equals(t)) {
            // Only registers the callbacks; nothing is loaded or shown here, so
            // AppodealRewardListener shows the ad when Appodeal reports a load.
            Appodeal.setInterstitialCallbacks(new AppodealRewardListener(slotIndex, context, rewardHost, adProvider));
        }else if (context.getString(R.string.wortise).equals(t)) {
            // Wortise also skips the id check and creates an ad for each click; the ad object is
            // passed to WortiseInterstitialListener4 as well.
            var wortiseInterstitialAd = new com.wortise.ads.interstitial.InterstitialAd(context, adapter.settings.getSettings().getWortiseInterstitialId());
            wortiseInterstitialAd.loadAd();
            wortiseInterstitialAd.setListener(new WortiseInterstitialListener4(rewardHost, adProvider,slotIndex,context,wortiseInterstitialAd));
        }
        // Runs for every branch, including the toast and no-match paths, so the prompt closes
        // while any ad is still loading.
        dialog.dismiss();
    }
}
