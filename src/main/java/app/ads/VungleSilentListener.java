package app.ads;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Both callbacks are empty, so every result and error is dropped.
 */
public final class VungleSilentListener implements b0_2 {
    @Override
    public void c(String id) {

    }

    @Override
    public void a(VungleException exception, String id) {

    }

}
