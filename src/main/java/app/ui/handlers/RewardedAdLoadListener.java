/*
 * Keeps the activity's admobRewardedAd in step with the last AdMob load. A loaded ad is stored for
 * RewardAdClickListener to show, and a failed load clears the field so that listener reports the
 * ad as not ready.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback
{

	public final MovieDetailsActivity activity;

	public RewardedAdLoadListener(MovieDetailsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onAdFailedToLoad(@NonNull LoadAdError error) {
		MovieDetailsActivity activity = this.activity;
		activity.admobRewardedAd = null;
		activity.getClass();
	}

	@Override
	public final void onAdLoaded(@NonNull RewardedAd ad) {
		MovieDetailsActivity activity = this.activity;
		activity.getClass();
		activity.admobRewardedAd = ad;
	}
}
