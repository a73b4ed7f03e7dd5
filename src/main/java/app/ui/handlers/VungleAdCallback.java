package app.ui.handlers;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks are empty, so this only fulfils the interface.
 */
public final class VungleAdCallback implements com.vungle.warren.b0_2 {
    @Override public void a(final VungleException ex, final String placement) {}
    @Override public void c(final String placement) {}
}
