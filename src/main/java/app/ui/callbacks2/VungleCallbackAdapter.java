/*
 * Load callback for com.vungle.warren ads. Both notifications, load and error, are accepted and
 * ignored, so passing this object gives no signal back about an ad's load state.
 */
package app.ui.callbacks2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleCallbackAdapter implements LoadAdCallback {
    @Override // com.vungle.warren.LoadAdCallback
    public final void onError(String str, VungleException vungleException) {
    }

    @Override // com.vungle.warren.LoadAdCallback
    public final void onAdLoad(String str) {
    }
}
