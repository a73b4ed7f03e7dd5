package app.ui.callbacks2;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks do nothing, so errors and events reported here are dropped.
 */
public final class NoopVungleListener implements com.vungle.warren.b0_2 {

    @Override
    public final void a(VungleException exception, String str) {}

    @Override
    public final void c(String str) {}
}
