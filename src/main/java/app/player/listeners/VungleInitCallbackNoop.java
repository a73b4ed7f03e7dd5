package app.player.listeners;

import com.vungle.warren.error.VungleException;

public final class VungleInitCallbackNoop implements com.vungle.warren.b0_2 {
    /**
     * Initialization success and errors are both ignored here.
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
