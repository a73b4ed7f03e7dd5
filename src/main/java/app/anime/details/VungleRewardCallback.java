/*
 * Vungle play callback that resumes playback when an ad ends. The three-argument onAdEnd casts the
 * stored target, first and second to the activity, history and media and calls fetchAndPlay. The
 * typed constructor fills these fields in that order. The Object constructor maps adapter to
 * first, value to second and listener to target.
 */
package app.anime.details;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.vungle.warren.error.VungleException;

public final class VungleRewardCallback implements com.vungle.warren.PlayAdCallback {
  public final Object target;
  public final Object first;
  public final Object second;

  public VungleRewardCallback(Object adapter, Object value, Object listener) {
    this.first = adapter;
    this.second = value;
    this.target = listener;
  }

  public VungleRewardCallback(AnimeDetailsActivity activity, History history, Media media) {
    this.target = activity;
    this.first = history;
    this.second = media;
  }

  @Override public void onAdClick(String s) {}

  /**
   * Both flags are ignored. The casts throw ClassCastException if the Object constructor received
   * other types.
   */
  @Override public void onAdEnd(String s, boolean flag, boolean otherFlag) {
    int i = AnimeDetailsActivity.counter;
    ((AnimeDetailsActivity) target).fetchAndPlay((History) first, (Media) second);
  }

  @Override public void onAdLeftApplication(String s) {}

  @Override public void onAdEnd(String s) {}

  @Override public void onAdViewed(String s) {}

  @Override public void onAdStart(String s) {}

  @Override public void onAdRewarded(String s) {}

  @Override public void creativeId(String s) {}

  @Override public void onError(String s, VungleException v) {}
}
