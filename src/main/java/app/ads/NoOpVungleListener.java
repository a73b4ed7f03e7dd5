package app.ads;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Both callbacks do nothing, so these ad events trigger no action.
 */
public final class NoOpVungleListener implements b0_2 {
    @Override public final void a(VungleException exception, String id) {}
    @Override public final void c(String id) {}
}
