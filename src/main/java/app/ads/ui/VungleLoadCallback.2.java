package app.ads.ui;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks are empty, so load success or failure triggers nothing.
 */
public final class VungleLoadCallback implements com.vungle.warren.b0_2 {
    @Override public void a(VungleException vungleException, String s) {}
    @Override public void c(String s) {}
}
