package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Vungle callback whose two methods both do nothing.
 */
public final class VungleEmptyCallback implements com.vungle.warren.b0_2 {
    @Override
    public void a(VungleException vungleException, String placementId) {
    }

    @Override
    public void c(String placementId) {
    }
}
