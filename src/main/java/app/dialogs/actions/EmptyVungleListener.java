/*
 * Vungle load callback whose error and load-success methods both do nothing, so a load can be
 * started without reacting to its result.
 */
package app.dialogs.actions;

import com.vungle.warren.error.VungleException;

/**
 * Simple Vungle listener
 */
public final class EmptyVungleListener implements com.vungle.warren.LoadAdCallback {
    @Override
    public final void onError(String str, VungleException exc) {
    }

    @Override
    public final void onAdLoad(String str) {
    }
}
