package app.dialogs.actions;

import com.vungle.warren.error.VungleException;

/**
 * Simple Vungle listener
 */
public final class EmptyVungleListener implements com.vungle.warren.b0_2 {
    /**
     * Both callbacks do nothing, so Vungle results are ignored.
     */
    @Override
    public final void a(VungleException exc, String str) {
    }

    @Override
    public final void c(String str) {
    }
}
