/*
 * Vungle load callback with empty load and error handlers, so a load made with it triggers no
 * follow-up.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VunglePlayCallback3 implements LoadAdCallback {
    @Override
    public final void onError(String str, VungleException exception) {}

    @Override
    public final void onAdLoad(String str) {
    }
}
