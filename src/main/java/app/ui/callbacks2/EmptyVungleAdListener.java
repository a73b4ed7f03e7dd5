package app.ui.callbacks2;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks are empty, so Vungle errors and events are ignored.
 */
public final class EmptyVungleAdListener implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void c(String str) {
    }
}
