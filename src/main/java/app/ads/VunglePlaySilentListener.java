package app.ads;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Both callbacks are empty, so results and errors are dropped.
 */
public final class VunglePlaySilentListener implements b0_2 {

    @Override
    public void a(VungleException exception, String s) {

    }

    @Override
    public void c(String s) {

    }
}
