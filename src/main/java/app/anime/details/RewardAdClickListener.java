/*
 * Click handler of the reward dialog. It shows a rewarded or interstitial ad from the network
 * named in the settings, then dismisses the dialog. The setting is compared in a fixed order with
 * network names taken from string resources. Each branch hands the episode, index and autoPlay
 * flag to a network-specific listener that continues after the ad. An unmatched setting shows no
 * ad, and the dialog is dismissed on every path.
 */
package app.anime.details;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.applovin.impl.ru_2;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.torvalix.R;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import episodes.Episode;
import settings.AppSettings;

public final class RewardAdClickListener implements View.OnClickListener {

    public final DetailsPresenter.EpisodeViewHolder holder; public final Episode episode;
    public final int index; public final boolean autoPlay; public final Dialog dialog;

    public RewardAdClickListener(DetailsPresenter.EpisodeViewHolder holder, Episode episode, int index,
                                 boolean autoPlay, Dialog dialog) {
        this.holder = holder; this.episode = episode; this.index = index; this.autoPlay = autoPlay; this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DetailsPresenter presenter = holder.presenter;
        // Matching uses String.equals, so it is exact and case-sensitive against each resource
        // string.
        String adType = presenter.settingsProvider.getSettings().getAdNetwork();
        Context context = presenter.context;
        String wortise = context.getString(R.string.wortise);
        Episode episode = this.episode;
        int index = this.index;
        boolean autoPlay = this.autoPlay;
        DetailsPresenter.EpisodeViewHolder holder = this.holder;
        if (wortise.equals(adType)) {
            // presenter.wortiseRewardedAd is used without a null check, so it must already exist;
            // its listener is attached only after showAd.
            presenter.wortiseRewardedAd.showAd();
            presenter.wortiseRewardedAd.setListener(new WortiseRewardListener(holder, autoPlay, episode, index));
        } else {
            String applovin = context.getString(R.string.applovin);
            AppSettings appSettings = presenter.settingsProvider;
            if (applovin.equals(adType)) {
                // Each click fetches the MaxRewardedAd instance for the configured unit id and
                // stores it on the presenter. The cast requires the presenter's context to be an
                // AnimeDetailsActivity.
                presenter.applovinRewardedAd = MaxRewardedAd.getInstance(
                        appSettings.getSettings().getApplovinRewardUnitId(), (AnimeDetailsActivity) context);
                presenter.applovinRewardedAd.loadAd();
                if (presenter.applovinRewardedAd.isReady()) {
                    presenter.applovinRewardedAd.showAd();
                }
                presenter.applovinRewardedAd.setListener(new MaxRewardListener(holder, autoPlay, episode, index));
            } else if (context.getString(R.string.vungle).equals(adType)) {
                Vungle.playAd(appSettings.getSettings().getVungleRewardPlacementId(), new AdConfig(),
                        new VungleRewardListener(holder, autoPlay, episode, index));
            } else if (context.getString(R.string.ironsource).equals(adType)) {
                IronSource.showRewardedVideo(appSettings.getSettings().getIronsourceRewardPlacementName());
                IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(holder, autoPlay, episode, index));
            } else if (context.getString(R.string.unityads).equals(adType)) {
                // For Unity this branch only starts a load; UnityAdLoadHandler receives the result
                // along with the same playback arguments.
                UnityAds.load(appSettings.getSettings().getUnityRewardPlacementId(),
                        new UnityAdLoadHandler(holder, autoPlay, episode, index));
            } else if (context.getString(R.string.admob).equals(adType)) {
                RewardedAd rewarded = presenter.rewardedAd;
                // AdMob needs an ad already held by the presenter. Without one, the user sees the
                // not-ready message and this click starts nothing.
                if (rewarded == null) {
                    ru_2.g(context, R.string.rewards_ads_not_ready, context, 0);
                } else {
                    // The full-screen callback is set before show, so dismissal and failure events
                    // reach AdFullScreenCallback; the reward arrives through RewardEarnedListener.
                    rewarded.setFullScreenContentCallback(new AdFullScreenCallback(holder));
                    presenter.rewardedAd.show((AnimeDetailsActivity) context,
                            new RewardEarnedListener(holder, autoPlay, episode, index));
                }
            } else if (context.getString(R.string.appodeal).equals(adType)) {
                Appodeal.show((AnimeDetailsActivity) context, 128);
                Appodeal.setRewardedVideoCallbacks(
                        new AppodealRewardListener(holder, autoPlay, episode, index));
            } else {
                String facebook = context.getString(R.string.facebook);
                if (facebook.equals(adType)) {
                    // Facebook uses an interstitial that is built and loaded on each click. Its
                    // listener receives the ad object together with the playback arguments.
                    InterstitialAd interstitial = new InterstitialAd(context, appSettings.getSettings().getFacebookInterstitialId());
                    FacebookInterstitialListener listener =
                            new FacebookInterstitialListener(holder, interstitial, autoPlay, episode, index);
                    InterstitialAd.InterstitialLoadAdConfig loadConfig =
                            interstitial.buildLoadAdConfig().withAdListener(listener).build();
                    interstitial.loadAd(loadConfig);
                }
            }
        }
        // Runs after every branch, including an unmatched network and a missing AdMob ad.
        dialog.dismiss();
    }
}
