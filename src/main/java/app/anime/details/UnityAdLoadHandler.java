/*
 * Shows a Unity rewarded ad once it has loaded. When the show ends as completed, it either plays
 * or downloads the stored episode. The presenter reached through the view holder supplies the
 * context, which is cast to AnimeDetailsActivity, and the reward placement id from settings. Load
 * failures, show failures, clicks and starts are ignored, so in those cases the episode is neither
 * played nor downloaded.
 */
package app.anime.details;

import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadHandler implements IUnityAdsLoadListener {
    public final episodes.Episode item;
    public final DetailsPresenter.EpisodeViewHolder holder;
    public final boolean rewardRequired;
    public final int position;

    public UnityAdLoadHandler(DetailsPresenter.EpisodeViewHolder holder, boolean rewardRequired, episodes.Episode item, int position) {
        this.holder = holder;
        this.rewardRequired = rewardRequired;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        DetailsPresenter outerClass = holder.this$0;
        // The placementId argument is not used. The placement shown is the one read again from
        // settings.
        UnityAds.show((AnimeDetailsActivity) outerClass.context, outerClass.settingsManager.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowClick(String str) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // Only a completed ad continues, not a skipped one.
                if (unityAdsShowCompletionState != UnityAds.UnityAdsShowCompletionState.COMPLETED) return;
                // rewardRequired true plays the episode; false downloads it.
                if (rewardRequired) {
                    int i = DetailsPresenter.EpisodeViewHolder.counter;
                    holder.playEpisode(item, position);
                } else {
                    // The download goes through the presenter's static startDownload with the
                    // holder's presenter and the episode. position is used only on the play path.
                    DetailsPresenter.startDownload(holder.this$0, item);
                }
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowStart(String str) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
    }
}
