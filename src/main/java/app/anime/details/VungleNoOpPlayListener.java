package app.anime.details;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks have empty bodies, so any result is ignored.
 */
public final class VungleNoOpPlayListener implements com.vungle.warren.b0_2 {
  @Override public final void c(String s) {}

  @Override public final void a(VungleException v, String s) {}
}
