package app.player.listeners;

import com.vungle.warren.error.VungleException;

public final class VungleInitCallbackNoop implements com.vungle.warren.LoadAdCallback {
    /**
     * Initialization success and errors are both ignored here.
     */
    @Override
    public void onAdLoad(String placementId) {
        // No se realiza ninguna acción
    }

    @Override
    public void onError(String placementId, VungleException exception) {
        // No se realiza ninguna acción
    }
}
