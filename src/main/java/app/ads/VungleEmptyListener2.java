/*
 * Vungle load callback with empty handlers, so neither a finished load nor an error triggers
 * anything.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleEmptyListener2 implements LoadAdCallback {

    @Override
    public void onError(String placement, VungleException throwable) {

    }

    @Override
    public void onAdLoad(String placement) {

    }
}
