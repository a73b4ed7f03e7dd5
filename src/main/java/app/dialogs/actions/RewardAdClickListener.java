package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.wortise.ads.rewarded.RewardedAd;

import settings.Settings;

/**
 * The "watch an ad" button of a history row's subscribe dialog: shows the rewarded ad of the
 * network the settings name, whose listener plays the row once the ad is watched, and closes the
 * dialog. A network without a history listener matches no branch: the click only closes it.
 */
public final class RewardAdClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final History history;
    public final HistoryDeletionHandler.HistoryRemovalHost holder;

    public RewardAdClickListener(Dialog dialog, History history, HistoryDeletionHandler.HistoryRemovalHost holder) {
        this.dialog = dialog;
        this.history = history;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        HistoryDeletionHandler list = holder.owner;
        Settings settings = list.settings.getSettings();
        String network = settings.getAdNetwork();
        if (list.activity.getString(R.string.wortise).equals(network)) {
            list.wortiseRewardedAd = new RewardedAd(list.activity, settings.getWortiseRewardId());
            list.wortiseRewardedAd.setListener(new HistoryRewardAdListener(holder, history));
            list.wortiseRewardedAd.loadAd();
            list.wortiseRewardedAd.showAd();
        } else if (list.activity.getString(R.string.applovin).equals(network)) {
            list.maxRewardedAd = MaxRewardedAd.getInstance(settings.getApplovinRewardUnitId(), list.activity);
            list.maxRewardedAd.setListener(new MaxRewardedHistoryListener(holder, history));
            list.maxRewardedAd.loadAd();
            if (list.maxRewardedAd.isReady()) {
                list.maxRewardedAd.showAd();
            }
        } else if (list.activity.getString(R.string.vungle).equals(network)) {
            Vungle.loadAd(settings.getVungleRewardPlacementId(), new LoadAdCallback() {
                @Override
                public void onAdLoad(String placementId) {
                    Vungle.playAd(placementId, new AdConfig(), new VungleAdListener(holder, history));
                }

                @Override
                public void onError(String placementId, VungleException exception) {
                }
            });
        } else if (list.activity.getString(R.string.ironsource).equals(network)) {
            IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardedHistoryListener(holder, history));
            IronSource.loadRewardedVideo();
            IronSource.showRewardedVideo(settings.getIronsourceRewardPlacementName());
        } else if (list.activity.getString(R.string.unityads).equals(network)) {
            UnityAds.load(settings.getUnityPlacementId(), new AdLoadListener(holder, history));
        } else if (list.activity.getString(R.string.appodeal).equals(network)) {
            Appodeal.show(list.activity, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallback(holder, history));
        }
        dialog.dismiss();
    }
}
