package app.ads.ui;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Both overrides ignore their arguments, so neither a successful nor a failed load reaches any
 * caller.
 */
public final class VungleLoadCallback implements b0_2 {

    @Override
    public void c(String placementId) {

    }

    @Override
    public void a(VungleException exception, String placementId) {

    }
}
