package app.ads;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Vungle listener whose callbacks all do nothing.
 */
public final class VungleEmptyListener2 implements b0_2 {

    @Override
    public void a(VungleException throwable, String placement) {

    }

    @Override
    public void c(String placement) {

    }
}
