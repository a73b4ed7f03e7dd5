/*
 * Vungle load callback whose success and error handlers are both empty, so a load made with it
 * triggers no follow-up.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String str) {
    }

    @Override public final void onError(String str, VungleException exception) {}
}
