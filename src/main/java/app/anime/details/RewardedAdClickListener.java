/*
 * One click listener class serves two dialogs, and the constructor used picks which. The links
 * dialog plays a chosen link; the episode dialog starts a rewarded ad on the network named in
 * settings. The fields are typed Object or Serializable so both uses can share them, and onClick
 * casts them back according to mode. For ads, each network's listener receives the activity
 * holder, the type string, the LatestEpisodes and the position, so the work after the ad has the
 * same data the click had.
 */
package app.anime.details;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.ui.FacebookInterstitialListener;
import app.ads.ui.InterstitialDismissCallback;
import app.ads.ui.LevelPlayRewardListener;
import app.ads.ui.RewardedAdHolder;
import app.ads.ui.RewardedAdListener;
import app.ads.ui.RewardedCompletionListener;
import app.ads.ui.RewardedEpisodeListener;
import app.ads.ui.RewardedVideoListener2;
import app.ads.ui.UnityRewardLoadListener;
import app.ads.ui.VungleSerieListener;
import app.ads.ui.VungleStubAdListener;
import casting.MediaObserver;
import app.common.PlaybackLauncher;
import tf.HomeContent;
import episodes.Episode;
import quality.QualityOption;
import com.applovin.impl.iy_2;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.animes.AnimeLinksCallback;
import com.torvalix.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.wortise.ads.rewarded.RewardedAd;

import java.io.Serializable;
import java.util.ArrayList;

public final class RewardedAdClickListener implements View.OnClickListener {
    // 0: play the chosen link for the first episode, 1: show a rewarded ad of the configured network
    public final int mode;
    /**
     * Holds an AnimeLinksCallback in mode 0 and a RewardedAdActivityHolder in mode 1. content and
     * data follow the same split: HomeContent and a link list, or LatestEpisodes and a type
     * string.
     */
    public final Object owner;
    public final Object content;
    public final Serializable data;
    public final int position;
    public final Dialog dialog;

    /**
     * In mode 0, position indexes into links2.
     */
    public RewardedAdClickListener(AnimeLinksCallback owner2, HomeContent episodes, ArrayList links2, int position2, Dialog dialog2) {
        mode = 0;
        this.owner = owner2;
        this.content = episodes;
        this.data = links2;
        this.position = position2;
        this.dialog = dialog2;
    }

    /**
     * In mode 1, type2 is kept in data and position is passed on to the ad listeners.
     */
    public RewardedAdClickListener(RewardedAdHolder.RewardedAdActivityHolder owner2, LatestEpisodes episode2, int position2, String type2, Dialog dialog2) {
        mode = 1;
        this.owner = owner2;
        this.content = episode2;
        this.position = position2;
        this.data = type2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View v) {
        AnimeLinksCallback animeLinksCallback;
        // Any mode other than 0 takes the ad path.
        switch (mode) {
            case 0:
                animeLinksCallback = (AnimeLinksCallback) this.owner;
                // Only the first episode in content is played with the link. If content is empty,
                // nothing plays and the dialog stays open.
                for (Episode episode : ((HomeContent) this.content).all()) {
                    MediaObserver handler = animeLinksCallback.owner;
                    // The link is taken at position, the index chosen in the earlier list, and
                    // played with the activity's settings.
                    PlaybackLauncher.playEpisodeWithSettings(handler.owner, ((QualityOption) ((ArrayList) this.data).get(this.position)).url, episode, handler.owner.settings);
                    this.dialog.hide();
                    break;
                }
                return;
            default:
                final RewardedAdHolder.RewardedAdActivityHolder rewardedAdActivityHolder = (RewardedAdHolder.RewardedAdActivityHolder) this.owner;
                RewardedAdHolder rewardedAdHolder = rewardedAdActivityHolder.owner;
                // The network name is compared in the order below. AppLovin and Wortise are
                // matched against string resources, and the rest against literal names. A name
                // that matches none starts no ad, but the dialog is still dismissed.
                String adNetwork = rewardedAdHolder.settingsProvider.getSettings().getAdNetwork();
                FragmentActivity activity = rewardedAdHolder.activity;
                final LatestEpisodes latestEpisodes = (LatestEpisodes) this.content;
                final String str = (String) this.data;
                final int i = this.position;
                if (activity.getString(R.string.applovin).equals(adNetwork)) {
                    rewardedAdHolder.maxRewardedAd = MaxRewardedAd.getInstance(rewardedAdHolder.settingsProvider.getSettings().getApplovinRewardUnitId(), (BaseActivity) activity);
                    rewardedAdHolder.maxRewardedAd.loadAd();
                    // showAd runs only if the ad reports ready straight after loadAd; the
                    // completion listener is attached after that.
                    if (rewardedAdHolder.maxRewardedAd.isReady()) {
                        rewardedAdHolder.maxRewardedAd.showAd();
                    }
                    rewardedAdHolder.maxRewardedAd.setListener(new RewardedCompletionListener(rewardedAdActivityHolder, str, latestEpisodes, i));
                } else if (activity.getString(R.string.wortise).equals(adNetwork)) {
                    rewardedAdHolder.wortiseAd = new RewardedAd(activity, rewardedAdHolder.settingsProvider.getSettings().getWortiseRewardId());
                    rewardedAdHolder.wortiseAd.loadAd();
                    // The Wortise ad is shown right after loadAd, without a readiness check.
                    rewardedAdHolder.wortiseAd.showAd();
                    final RewardedAd rewardedAd = rewardedAdHolder.wortiseAd;
                    rewardedAd.setListener(new RewardedAdListener(rewardedAdActivityHolder, str, latestEpisodes, i));
                } else if ("Vungle".equals(adNetwork)) {
                    final AdConfig adConfig = new AdConfig();
                    // Loading uses a listener that takes no episode data; only the playAd listener
                    // carries it.
                    Vungle.loadAd(rewardedAdHolder.settingsProvider.getSettings().getVungleRewardPlacementId(), new VungleStubAdListener());
                    Vungle.playAd(rewardedAdHolder.settingsProvider.getSettings().getVungleRewardPlacementId(), adConfig, new VungleSerieListener(rewardedAdActivityHolder, str, latestEpisodes, i));
                } else if ("Ironsource".equals(adNetwork)) {
                    // The video is shown before the LevelPlay listener is registered.
                    IronSource.showRewardedVideo(rewardedAdHolder.settingsProvider.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(rewardedAdActivityHolder, str, latestEpisodes, i));
                } else if ("UnityAds".equals(adNetwork)) {
                    // UnityAds is only loaded here; the load listener gets the episode data.
                    UnityAds.load(rewardedAdHolder.settingsProvider.getSettings().getUnityRewardPlacementId(), new UnityRewardLoadListener(rewardedAdActivityHolder, str, latestEpisodes, i));
                } else if ("Admob".equals(adNetwork)) {
                    // Without a preloaded AdMob ad, a not-ready message is shown instead.
                    if (rewardedAdHolder.admobAd == null) {
                        iy_2.d(activity, R.string.rewards_ads_not_ready, activity, 0);
                    } else {
                        // The full-screen callback gets only the holder, while the show listener
                        // gets the episode data.
                        rewardedAdHolder.admobAd.setFullScreenContentCallback(new InterstitialDismissCallback(rewardedAdActivityHolder));
                        rewardedAdHolder.admobAd.show((BaseActivity) activity, new RewardedEpisodeListener(rewardedAdActivityHolder, str, latestEpisodes, i));
                    }
                } else if ("Facebook".equals(adNetwork)) {
                    // Facebook uses an interstitial rather than a rewarded ad, and its listener
                    // also gets the ad object.
                    InterstitialAd interstitialAd = new InterstitialAd(activity, rewardedAdHolder.settingsProvider.getSettings().getFacebookInterstitialId());
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(rewardedAdActivityHolder, interstitialAd, str, latestEpisodes, i)).build());
                } else if ("Appodeal".equals(adNetwork)) {
                    Appodeal.show((BaseActivity) activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(rewardedAdActivityHolder, str, latestEpisodes, i));
                }
                // Reached from every network branch, including no match, so the dialog closes
                // whether or not an ad appears; mode 0 hides instead.
                this.dialog.dismiss();
                return;
        }
    }
}
