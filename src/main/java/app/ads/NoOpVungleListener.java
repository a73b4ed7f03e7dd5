/*
 * Receives ad load callbacks and ignores both the success and the error.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class NoOpVungleListener implements LoadAdCallback {
    @Override public final void onError(String id, VungleException exception) {}
    @Override public final void onAdLoad(String id) {}
}
