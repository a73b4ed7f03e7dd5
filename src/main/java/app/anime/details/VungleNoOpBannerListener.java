/*
 * Vungle load callback that ignores both the load event and the error event.
 */
package app.anime.details;

import com.vungle.warren.error.VungleException;

public final class VungleNoOpBannerListener implements com.vungle.warren.LoadAdCallback {
  @Override public final void onAdLoad(String s) {}

  @Override public final void onError(String s, VungleException v) {}
}
