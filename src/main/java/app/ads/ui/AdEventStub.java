package app.ads.ui;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Listener whose callbacks both do nothing.
 */
public final class AdEventStub implements b0_2 {
    public final void a(VungleException exception, String id) {
    }

    public final void c(String id) {
    }
}
