/*
 * Appodeal rewarded-video listener that marks the history entry watched through the handler when
 * the video finishes. All other events are empty, so closing the video, including with its
 * finished flag, does not mark the entry from this listener.
 */
package app.dialogs.actions;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.torvalix.data.local.entity.History;

public final class RewardedVideoCallback implements RewardedVideoCallbacks {
  public final DetailsPresenter.DetailsHistoryHandler parent;
  public final History history;

  public RewardedVideoCallback(DetailsPresenter.DetailsHistoryHandler parent, History history) {
    this.parent = parent;
    this.history = history;
  }

  @Override
  public final void onRewardedVideoFinished(double amount, String name) {
    parent.markWatched(history);
  }

  @Override
  public final void onRewardedVideoClosed(boolean finished) {}

  @Override
  public final void onRewardedVideoLoaded(boolean isPrecache) {}

  @Override
  public final void onRewardedVideoFailedToLoad() {}

  @Override
  public final void onRewardedVideoShown() {}

  @Override
  public final void onRewardedVideoShowFailed() {}

  @Override
  public final void onRewardedVideoClicked() {}

  @Override
  public final void onRewardedVideoExpired() {}
}
