package app.ads.ui;

import com.vungle.warren.error.VungleException;

/**
 * Every callback is empty, so whatever receives this instance gets no reaction.
 */
public final class VungleStubAdListener implements com.vungle.warren.b0_2 {
    @Override public void a(VungleException vungleException, String s) {}
    @Override public void c(String s) {}
}
