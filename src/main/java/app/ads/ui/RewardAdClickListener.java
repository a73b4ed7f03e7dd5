/*
 * On click, asks the ad network named in the app settings for an ad and attaches a listener that
 * later selects the episode through the holder, then dismisses the dialog. The provider string is
 * compared against string resources in a fixed order, and the first match wins. Several branches
 * store their ad object on the shared EpisodeAdapter, so a later click replaces it.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.applovin.impl.f10;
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

/**
 * Listener de click que muestra un anuncio con recompensa
 * de la red configurada y cierra el diálogo.
 */
public final class RewardAdClickListener implements View.OnClickListener{

    public final EpisodeAdapter.LatestEpisodesActions holder;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public RewardAdClickListener(Dialog dialog,LatestEpisodes episode,EpisodeAdapter.LatestEpisodesActions holder){
        this.holder = holder;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        EpisodeAdapter adapter = holder.parent;
        // If this name matches none of the resource strings, no ad is requested and the only
        // effect of the click is dismissing the dialog.
        String provider = adapter.settings.getSettings().getAdNetwork();
        if (adapter.activity.getString(R.string.wortise).equals(provider)){
            adapter.rewardedAd = new RewardedAd(adapter.activity,adapter.settings.getSettings().getWortiseRewardId());
            adapter.rewardedAd.loadAd();
            adapter.rewardedAd.showAd();
            adapter.rewardedAd.setListener(new RewardedAdDismissListener(holder,episode));
        }

        else if (adapter.activity.getString(R.string.applovin).equals(provider)) {
            adapter.maxRewardedAd = MaxRewardedAd.getInstance(adapter.settings.getSettings().getApplovinRewardUnitId(),(BaseActivity) adapter.activity);
            adapter.maxRewardedAd.loadAd();
            // The Max ad is shown only if it is ready at this moment, right after loadAd;
            // otherwise this click shows nothing.
            if (adapter.maxRewardedAd.isReady()) {
                adapter.maxRewardedAd.showAd();
            }
            adapter.maxRewardedAd.setListener(new MaxRewardListener(holder,episode));
        }

        else if (adapter.activity.getString(R.string.vungle).equals(provider)) {
            // Vungle plays only from the load callback, so playback starts once the ad has loaded;
            // a load error is swallowed and the episode is not selected.
            Vungle.loadAd(adapter.settings.getSettings().getVungleRewardPlacementId(), new LoadAdCallback() {
                @Override
                public void onAdLoad(String placementId) {
                    Vungle.playAd(placementId, new AdConfig(), new VungleRewardListener(holder,episode));
                }

                @Override
                public void onError(String placementId, VungleException exception) {
                }
            });
        }

        else if (adapter.activity.getString(R.string.ironsource).equals(provider)){
            IronSource.loadRewardedVideo();
            IronSource.showRewardedVideo(adapter.settings.getSettings().getIronsourceRewardPlacementName());
            IronSource.setLevelPlayRewardedVideoListener(new LevelPlayAdListener(holder,episode));
        }

        else if (adapter.activity.getString(R.string.unityads).equals(provider)) {
            UnityAds.load(adapter.settings.getSettings().getUnityRewardPlacementId(),new UnityAdsListener(holder,episode));
        }

        else if (adapter.activity.getString(R.string.admob).equals(provider)){
            // This branch relies on a rewarded ad stored on the adapter beforehand; when it is
            // null it passes the rewards_ads_not_ready string to iy_2.d and shows no ad.
            if (adapter.gmsRewardedAd == null){
                iy_2.d(adapter.activity,R.string.rewards_ads_not_ready,adapter.activity,0);
            }else {
                adapter.gmsRewardedAd.setFullScreenContentCallback(new AdFullScreenCallback(holder));
                adapter.gmsRewardedAd.show((BaseActivity) adapter.activity,new f10(holder,episode));
            }
        }

        else if (adapter.activity.getString(R.string.facebook).equals(provider)){
            // This network uses an interstitial rather than a rewarded ad:
            // InterstitialDismissListener shows it when loaded and selects the episode when it is
            // dismissed.
            InterstitialAd ad = new InterstitialAd(adapter.activity,adapter.settings.getSettings().getFacebookInterstitialId());
            InterstitialDismissListener listener = new InterstitialDismissListener(holder,ad,episode);
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
        }else if (adapter.activity.getString(R.string.appodeal).equals(provider)) {
            Appodeal.show((BaseActivity) adapter.activity, 128);
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener3(holder,episode));
            }
        // Runs for every provider, unmatched ones included, right after the ad request and without
        // waiting for the ad to finish.
        dialog.dismiss();

    }


}
