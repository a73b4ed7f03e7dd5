package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import app.ads.ui.QualitySelectionCallback2;
import app.anime.details.AdFullScreenCallback2;
import app.anime.details.AppodealRewardListener2;
import app.anime.details.InterstitialCloseListener;
import app.anime.details.MaxRewardedAdHandler;
import app.anime.details.RewardEarnedListener2;
import app.anime.details.UnityAdsCompleteListener;
import app.anime.details.VungleRewardCallback;
import app.common.PlaybackLauncher;
import episodes.Episode;
import quality.QualityOption;

/**
 * Click listener for a row of a stream dialog, like DialogActionClickListener; the kind says what
 * target, items and payload are. 0: the web-cast row of an episode's player sheet
 * (StreamLinksCallback, the qualities, the Episode) plays the first quality. 1: the "watch an ad"
 * row of the anime screen's subscribe dialog (AnimeDetailsActivity, the History, the Media) shows
 * the ad of the settings' network and plays the history's episode once it is earned. 3: the VLC
 * row of a latest episode's player sheet (QualitySelectionCallback2, the qualities, the
 * LatestEpisodes) opens the first quality in VLC.
 */
public final class DialogActionClickListener2 implements View.OnClickListener {
    public final Object target;
    public final Object items;
    public final Object payload;
    public final Dialog dialog;
    public final int kind;

    public DialogActionClickListener2(Object target, Object items, Object payload, Dialog dialog, int kind) {
        this.target = target;
        this.items = items;
        this.payload = payload;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                StreamLinksCallback callback = (StreamLinksCallback) target;
                String url = ((QualityOption) ((ArrayList) items).get(0)).url;
                PlaybackLauncher.playEpisode(callback.callback.fragment.context, url, (Episode) payload);
                dialog.hide();
                break;
            }
            case 1: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                History history = (History) items;
                Media media = (Media) payload;
                // The settings' rewarded network plays its ad, whose listener plays the history's
                // episode; AdMob's for any other network.
                String network = activity.settings.getSettings().getAdNetwork();
                if (activity.getString(R.string.vungle).equals(network)) {
                    dialog.dismiss();
                    Vungle.playAd(activity.settings.getSettings().getVungleRewardPlacementId(), new AdConfig(),
                            new VungleRewardCallback(activity, history, media));
                    return;
                }
                if (activity.getString(R.string.applovin).equals(network)) {
                    // The screen loaded its MAX rewarded ad on creation.
                    dialog.dismiss();
                    activity.rewardedAd.setListener(new MaxRewardedAdHandler(activity, history, media));
                    activity.rewardedAd.showAd();
                    return;
                }
                if (activity.getString(R.string.unityads).equals(network)) {
                    dialog.dismiss();
                    UnityAds.show(activity, activity.settings.getSettings().getUnityRewardPlacementId(),
                            new UnityAdsCompleteListener(activity, history, media));
                    return;
                }
                if (activity.getString(R.string.appodeal).equals(network)) {
                    dialog.dismiss();
                    Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener2(activity, history, media));
                    return;
                }
                if (activity.getString(R.string.facebook).equals(network)) {
                    // This network shows an interstitial; its listener shows it once loaded.
                    dialog.dismiss();
                    InterstitialAd interstitial = new InterstitialAd(activity, activity.settings.getSettings().getFacebookInterstitialId());
                    interstitial.loadAd(interstitial.buildLoadAdConfig()
                            .withAdListener(new InterstitialCloseListener(activity, interstitial, history, media)).build());
                    return;
                }
                RewardedAd ad = activity.gmsRewardedAd;
                if (ad == null) {
                    Toast.makeText(activity, activity.getString(R.string.rewards_ads_not_ready), Toast.LENGTH_SHORT).show();
                    activity.loadRewardedAd();
                    return;
                }
                dialog.dismiss();
                activity.gmsRewardedAd = null;
                // Once dismissed, the next ad is loaded.
                ad.setFullScreenContentCallback(new AdFullScreenCallback2(activity));
                ad.show(activity, new RewardEarnedListener2(activity, history, media));
                break;
            }
            default: {
                QualitySelectionCallback2 callback = (QualitySelectionCallback2) target;
                String url = ((QualityOption) ((ArrayList) items).get(0)).url;
                PlaybackLauncher.startVlc(callback.owner.outer.activity, url, (LatestEpisodes) payload);
                dialog.hide();
                break;
            }
        }
    }
}
