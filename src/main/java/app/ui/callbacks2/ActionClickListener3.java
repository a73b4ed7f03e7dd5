package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * An app lambda group of click listeners. Kind 0 is the watch-an-ad button of the episode
 * screen's unlock dialog: it shows the ad of the network the settings name, whose listener plays
 * the episode once the ad is through, and closes the dialog. A network the settings do not name
 * shows nothing.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public ActionClickListener3(Object target, Object item, Dialog dialog, int kind) {
        this.target = target;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
        LatestEpisodes episode = (LatestEpisodes) item;
        String network = activity.settingsManager.getSettings().getAdNetwork();
        if (activity.getString(R.string.vungle).equals(network)) {
            String placement = activity.settingsManager.getSettings().getVungleRewardPlacementId();
            Vungle.loadAd(placement, new LoadAdCallback() {
                @Override
                public void onAdLoad(String placementId) {
                    Vungle.playAd(placementId, new AdConfig(), new EpisodeAdListener(activity, episode));
                }

                @Override
                public void onError(String placementId, VungleException exception) {
                }
            });
        } else if (activity.getString(R.string.ironsource).equals(network)) {
            IronSource.setLevelPlayRewardedVideoListener(new EpisodeAdListener2(activity, episode));
            IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronsourceRewardPlacementName());
        } else if (activity.getString(R.string.facebook).equals(network)) {
            com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(activity,
                    activity.settingsManager.getSettings().getFacebookInterstitialId());
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialListener(activity, ad, episode)).build());
        } else if (activity.getString(R.string.appodeal).equals(network)) {
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener(activity, episode));
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
        } else if (activity.getString(R.string.unityads).equals(network)) {
            UnityAds.load(activity.settingsManager.getSettings().getUnityRewardPlacementId(), new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
                        }

                        @Override
                        public void onUnityAdsShowStart(String id) {
                        }

                        @Override
                        public void onUnityAdsShowClick(String id) {
                        }

                        @Override
                        public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                            if (state != UnityAds.UnityAdsShowCompletionState.COMPLETED) return;
                            activity.startEpisode(episode);
                        }
                    });
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                }
            });
        } else if (activity.getString(R.string.admob).equals(network)) {
            InterstitialAd.load(activity, activity.settingsManager.getSettings().getAdmobInterstitialId(),
                    new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd ad) {
                            activity.fullScreenAd = ad;
                            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    activity.resumeAfterAd();
                                }
                            });
                            ad.show(activity);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        }
                    });
        }
        dialog.dismiss();
    }
}
