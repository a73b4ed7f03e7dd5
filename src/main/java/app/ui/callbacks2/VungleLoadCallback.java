package app.ui.callbacks2;

import com.vungle.warren.error.VungleException;

/**
 * Load results are ignored; only the preload request matters.
 */
public final class VungleLoadCallback implements com.vungle.warren.b0_2 {
  @Override
  public void c(String arg) {
  }

  @Override
  public void a(VungleException exception, String placementId) {
  }
}
