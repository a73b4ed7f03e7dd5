package app.ads;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Vungle callback whose success and failure are both ignored.
 */
public final class VungleLoadCallback implements b0_2 {
    @Override
    public final void c(String str) {
    }

    @Override public final void a(VungleException exception, String str) {}
}
