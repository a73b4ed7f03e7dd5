/*
 * When the details screen's reward button is tapped, this listener looks up the ad network named
 * in the app settings and registers a listener for it that carries the activity and media. Names
 * are matched exactly: the AppLovin name comes from a string resource and the rest are literals. A
 * name that matches none of them shows no ad. The dialog is dismissed at the end of every click,
 * whatever the network or result.
 */
package app.streaming.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.impl.t00;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;
    public final Dialog dialog;

    public RewardedAdClickListener(Dialog dialog, Media media, StreamingetailsActivity activity) {
        this.activity = activity;
        this.media = media;
        this.dialog = dialog;
    }

    // Shows a rewarded ad from the network chosen in the settings.
    @Override
    public void onClick(View view) {
        String network = activity.settings.getSettings().getAdNetwork();
        if (activity.getString(R.string.applovin).equals(network)) {
            // When the ad is not ready, nothing is shown on this click, but the listener is still
            // replaced. setListener runs after showAd on each click.
            if (activity.maxRewardedAd.isReady()) {
                activity.maxRewardedAd.showAd();
            }
            activity.maxRewardedAd.setListener(new MaxRewardListener(activity, media));
        } else if ("Vungle".equals(network)) {
            // Plays once the load callback reports the placement loaded.
            Vungle.loadAd(activity.settings.getSettings().getVungleRewardPlacementId(), new LoadAdCallback() {
                @Override
                public void onAdLoad(String placementId) {
                    Vungle.playAd(placementId, new AdConfig(), new VungleMediaAdListener(activity, media));
                }

                // A load error is ignored, so the click ends with only the dialog dismissed.
                @Override
                public void onError(String placementId, VungleException exception) {
                }
            });
        } else if ("Ironsource".equals(network)) {
            IronSource.showRewardedVideo(activity.settings.getSettings().getIronsourceRewardPlacementName());
            // The LevelPlay listener is registered after showRewardedVideo is called, and it
            // replaces any listener set before.
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(activity, media));
        } else if ("UnityAds".equals(network)) {
            UnityAds.show(activity, activity.settings.getSettings().getUnityRewardPlacementId(), new UnityShowListener(activity, media));
        } else if ("Admob".equals(network)) {
            RewardedAd rewardedAd = activity.rewardedAd;
            // rewardedAd is null before a load succeeds and after one fails, as
            // RewardedAdLoadCallback2 sets it. In that case only a not-ready toast appears.
            if (rewardedAd == null) {
                Toast.makeText(activity, activity.getString(R.string.rewards_ads_not_ready), Toast.LENGTH_SHORT).show();
            } else {
                rewardedAd.setFullScreenContentCallback(new InterstitialAdCallback(activity));
                // t00, built from the activity and the media, is passed as the second argument to
                // show.
                activity.rewardedAd.show(activity, new t00(activity, media));
            }
        } else if ("Facebook".equals(network)) {
            // A new InterstitialAd is created and loaded on each click. What happens after load
            // depends on InterstitialAdEventListener, which receives the ad and the media.
            InterstitialAd interstitialAd = new InterstitialAd(activity, activity.settings.getSettings().getFacebookRewardUnitId());
            InterstitialAdEventListener listener = new InterstitialAdEventListener(activity, interstitialAd, media);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
        } else if ("Appodeal".equals(network)) {
            Appodeal.show(activity, 128);
            Appodeal.setRewardedVideoCallbacks(new RewardedAdCallback(activity, media));
        }
        dialog.dismiss();
    }
}
