/*
 * Receives Vungle load-ad results and discards both the success and the VungleException, so a load
 * triggers no follow-up action.
 */
package app.ui.callbacks2;

import com.vungle.warren.error.VungleException;

public final class NoopVungleListener implements com.vungle.warren.LoadAdCallback {

    @Override
    public final void onError(String str, VungleException exception) {}

    @Override
    public final void onAdLoad(String str) {}
}
