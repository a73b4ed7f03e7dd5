package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks ignore their arguments; no event triggers any action.
 */
public final class VungleEmptyListener implements com.vungle.warren.b0_2 {

    @Override
    public final void a(VungleException throwable, String placementId) {
    }

    @Override
    public final void c(String placementId) {
    }
}
