/*
 * Receives load results for an ad placement; both the error and the success callbacks do nothing.
 */
package app.ui.handlers;

import com.vungle.warren.error.VungleException;

public final class VungleAdCallback implements com.vungle.warren.LoadAdCallback {
    @Override public void onError(final String placement, final VungleException ex) {}
    @Override public void onAdLoad(final String placement) {}
}
