package app.player.listeners;

import com.vungle.warren.error.VungleException;

// Clase que implementa los callbacks de los anuncios de Vungle
public final class VungleAdCallbackNoop implements com.vungle.warren.b0_2 {

    /**
     * Both callbacks are empty, so load success and failure have no effect.
     */
    @Override
    public void c(String placementId) {
        // No se realiza ninguna acción
    }

    @Override
    public void a(VungleException exception, String placementId) {
        // No se realiza ninguna acción
    }
}
