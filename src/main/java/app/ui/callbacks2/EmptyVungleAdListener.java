/*
 * A Vungle load callback that ignores both the loaded event and the error event.
 */
package app.ui.callbacks2;

import com.vungle.warren.error.VungleException;

public final class EmptyVungleAdListener implements com.vungle.warren.LoadAdCallback {
    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    @Override
    public final void onAdLoad(String str) {
    }
}
