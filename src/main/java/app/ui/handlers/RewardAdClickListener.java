/*
 * Shows a rewarded ad through whichever network the app settings name, then dismisses the dialog
 * that offered it. The network string is compared with the string resources for eight networks.
 * Each branch hands the activity, the showReward flag and the media to a listener for that
 * network, and an unmatched name shows no ad.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.moviedetails.VungleRewardListener;
import com.torvalix.ui.moviedetails.UnityRewardListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import app.common.PlaybackLauncher;

public final class RewardAdClickListener implements View.OnClickListener
{
	public final MovieDetailsActivity activity;
	public final Media media;
	public final boolean showReward;
	public final Dialog dialog;

	public RewardAdClickListener(MovieDetailsActivity b, Media c, boolean d, Dialog f) {
		this.activity = b;
		this.media = c;
		this.showReward = d;
		this.dialog = f;
	}

	@Override
	public final void onClick(View view) {

		MovieDetailsActivity activity = this.activity;
		Media media = this.media;
		boolean showReward = this.showReward;
		String network = activity.appSettings.getSettings().getAdNetwork();

		if (activity.getString(R.string.applovin).equals(network)) {
			// The AppLovin ad is shown only when it is ready, yet its listener is set after the
			// show call either way.
			if (activity.maxRewardedAd.isReady()) {
				activity.maxRewardedAd.showAd();
			}
			activity.maxRewardedAd.setListener(new MaxRewardListener(activity, showReward, media));
		} else if (activity.getString(R.string.vungle).equals(network)) {
			// Vungle and Unity only load here; showing the ad is left to their listeners.
			Vungle.loadAd(activity.appSettings.getSettings().getVungleRewardPlacementId(), new VungleRewardListener(activity, showReward, media));
		} else if (activity.getString(R.string.ironsource).equals(network)) {
			IronSource.showRewardedVideo();
			IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(activity, showReward, media));
		} else if (activity.getString(R.string.unityads).equals(network)) {
			UnityAds.load(activity.appSettings.getSettings().getUnityRewardPlacementId(), new UnityRewardListener(activity, showReward, media));
		}
		else if (activity.getString(R.string.admob).equals(network)) {
			// admobRewardedAd stays null until RewardedAdLoadListener stores a loaded ad, and a
			// failed load resets it to null; in both cases a not-ready toast is shown instead.
			if (activity.admobRewardedAd == null) {
				PlaybackLauncher.showToast(activity.getApplicationContext(), activity.getString(R.string.rewards_ads_not_ready));
			} else {
				activity.admobRewardedAd.setFullScreenContentCallback(new MovieAdCallback(activity));
				activity.admobRewardedAd.show(activity, new RewardListener(activity, showReward, media));
			}
		}
		else if (activity.getString(R.string.appodeal).equals(network)) {
			Appodeal.show(activity, 128);
			Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener(activity, showReward, media));
		} else if (activity.getString(R.string.facebook).equals(network)) {
			// Facebook uses an interstitial built from the interstitial id and loaded with a
			// callback, not a rewarded ad.
			InterstitialAd ad = new InterstitialAd(activity, activity.appSettings.getSettings().getFacebookInterstitialId());
			InterstitialAdCallback callback = new InterstitialAdCallback(activity, ad, showReward, media);
			ad.loadAd(ad.buildLoadAdConfig().withAdListener(callback).build());
		} else if (activity.getString(R.string.wortise).equals(network)) {
			activity.wortiseRewardedAd.showAd();
			activity.wortiseRewardedAd.setListener(new MovieRewardedAdListener(activity, showReward, media));
		}

		// Dismissal runs on every path, including an unmatched network and an AdMob ad that is not
		// ready.
		dialog.dismiss();
	}
}
