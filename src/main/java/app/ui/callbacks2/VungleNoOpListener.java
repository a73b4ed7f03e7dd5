package app.ui.callbacks2;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks ignore their arguments and do nothing.
 */
public final class VungleNoOpListener implements com.vungle.warren.b0_2 {

    @Override
    public final void a(VungleException exception, String placementId) {
    }

    @Override
    public final void c(String placementId) {
    }
}
