package app.ads;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Vungle callback whose error and completion callbacks do nothing.
 */
public final class VunglePlayCallback3 implements b0_2 {
    @Override
    public final void a(VungleException exception, String str) {}

    @Override
    public final void c(String str) {
    }
}
