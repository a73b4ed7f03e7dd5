/*
 * A Vungle load callback with empty bodies, so both load success and load errors are ignored for
 * every placement.
 */
package app.ui.callbacks2;

import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements com.vungle.warren.LoadAdCallback {
  @Override
  public void onAdLoad(String arg) {
  }

  @Override
  public void onError(String placementId, VungleException exception) {
  }
}
