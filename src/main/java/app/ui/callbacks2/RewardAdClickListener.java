/*
 * Shows an ad before an episode source is used: a rewarded ad for most networks, an interstitial
 * for Facebook. It picks the network by comparing the settings' ad-network value with network
 * names from string resources. Each branch that shows an ad attaches a listener built from the
 * handler and, for most networks, isDownload, the episode and the position, so playback or
 * download continues from that listener, not here. The dialog is dismissed in every case,
 * including when no network matches.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.applovin.impl.ru_2;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.torvalix.R;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import episodes.Episode;

public final class RewardAdClickListener implements View.OnClickListener {
    public final CommentsFragment.SourceClickHandler adapter;
    public final Dialog dialog;
    public final Episode season;
    public final boolean isDownload;
    public final int position;
    public RewardAdClickListener(CommentsFragment.SourceClickHandler adapter,Episode season,int position,boolean isDownload, Dialog dialog) {
        this.adapter = adapter;
        this.season = season;
        this.position=position;
        this.isDownload=isDownload;
        this.dialog=dialog;
    }
    @Override
    public void onClick(View view) {
        CommentsFragment.SourceClickHandler handler = adapter;
        CommentsFragment commentsFragment = handler.outer;
        Context context = commentsFragment.context;
        // If r matches none of the branches, control falls through to dialog.dismiss and no ad is
        // shown.
        String r = commentsFragment.appSettings.getSettings().getAdNetwork();
        if (context.getString(R.string.wortise).equals(r)) {
            // The ad is shown on the fragment's existing rewarded ad object, and its listener is
            // attached afterwards.
            commentsFragment.wortiseRewardedAd.showAd();
            commentsFragment.wortiseRewardedAd.setListener(new RewardedAdDismissListener(handler, isDownload, season,position));

        }else if (context.getString(R.string.applovin).equals(r)) {
            SerieDetailsActivity activity = (SerieDetailsActivity) context;
            // A MaxRewardedAd is fetched for the configured unit id and stored on the fragment,
            // then loadAd is called. showAd runs only if isReady is already true at this point,
            // and the listener is attached either way.
            commentsFragment.maxRewardedAd = MaxRewardedAd.getInstance(commentsFragment.appSettings.getSettings().getApplovinRewardUnitId(), activity);
            commentsFragment.maxRewardedAd.loadAd();
            if (commentsFragment.maxRewardedAd.isReady()) {
                commentsFragment.maxRewardedAd.showAd();
            }
            commentsFragment.maxRewardedAd.setListener(new AppLovinRewardedListener(handler, isDownload, season,position));
        } else if (context.getString(R.string.vungle).equals(r)) {
            // Vungle plays the placement with a default AdConfig and takes the listener directly
            // in playAd.
            Vungle.playAd(commentsFragment.appSettings.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleAdListener(handler, isDownload, season,position));
        } else if (context.getString(R.string.ironsource).equals(r)) {
            IronSource.showRewardedVideo(commentsFragment.appSettings.getSettings().getIronsourceRewardPlacementName());
            IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(handler, isDownload, season,position));
        } else if (context.getString(R.string.unityads).equals(r)) {
            // Unity only loads the ad here, and UnityAdLoadListener receives the load result with
            // the same arguments.
            UnityAds.load(commentsFragment.appSettings.getSettings().getUnityRewardPlacementId(), new UnityAdLoadListener(handler, isDownload, season, position));
        } else if (context.getString(R.string.admob).equals(r)) {
            // AdMob needs a rewarded ad already loaded on the fragment. When it is null, the
            // rewards_ads_not_ready resource is passed to ru_2.g and nothing plays.
            if (commentsFragment.admobRewardedAd == null) {
                ru_2.g(context, R.string.rewards_ads_not_ready, context, 0);
            } else {
                commentsFragment.admobRewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(handler));
                commentsFragment.admobRewardedAd.show((SerieDetailsActivity) context, new RewardEarnedListener(handler, isDownload, season, position));
            }
        } else if (context.getString(R.string.appodeal).equals(r)) {
            // Appodeal shows the rewarded video before its callbacks are registered.
            Appodeal.show((SerieDetailsActivity) context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new RewardedAdCallbacks(handler, isDownload, season, position));
        } else if (context.getString(R.string.facebook).equals(r)) {
            // Facebook uses an interstitial built and loaded here. InterstitialAdCallback3 also
            // receives the ad object itself.
            InterstitialAd interstitialAd = new InterstitialAd(context, commentsFragment.appSettings.getSettings().getFacebookInterstitialId());
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdCallback3(handler, interstitialAd, isDownload, season, position)).build());
        } else if (context.getString(R.string.wortise).equals(r)) {
            commentsFragment.wortiseRewardedAd.showAd();
            commentsFragment.wortiseRewardedAd.setListener(new RewardedAdDismissListener(handler, isDownload, season, position));
        }
        dialog.dismiss();
    }
}
