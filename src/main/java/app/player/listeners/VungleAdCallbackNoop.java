package app.player.listeners;

import com.vungle.warren.error.VungleException;

// Clase que implementa los callbacks de los anuncios de Vungle
public final class VungleAdCallbackNoop implements com.vungle.warren.LoadAdCallback {

    /**
     * Both callbacks are empty, so load success and failure have no effect.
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
