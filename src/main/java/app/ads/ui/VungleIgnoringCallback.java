package app.ads.ui;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Callback whose success and error methods both do nothing.
 */
public final class VungleIgnoringCallback implements b0_2{

    @Override
    public void c(String id) {

    }

    @Override
    public void a(VungleException exception, String id) {

    }
}
