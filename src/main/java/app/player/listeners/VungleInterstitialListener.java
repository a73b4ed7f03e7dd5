package app.player.listeners;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.error.VungleException;

// Clase que implementa el listener para los anuncios intersticiales de Vungle
public final class VungleInterstitialListener implements com.vungle.warren.h0_2 {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public VungleInterstitialListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    /**
     * Every callback is empty except g, which alone starts content.
     */
    @Override
    public void b(String placementId) {
        // No se usa en este caso
    }

    /**
     * Errors do not start content, because only g calls playMediaAfterAd.
     */
    @Override
    public void a(VungleException exception, String placementId) {
        // No se usa en este caso
    }

    @Override
    public void i(String placementId) {
        // No se usa en este caso
    }

    @Override
    public void e(String placementId) {
        // No se usa en este caso
    }

    @Override
    public void h(String placementId) {
        // No se usa en este caso
    }

    @Override
    public void c(String placementId) {
        // No se usa en este caso
    }

    @Override
    public void f(String placementId) {
        // No se usa en este caso
    }

    // Lanza el contenido
    @Override
    public void g(String placementId, boolean isRewarded, boolean isVolunteer) {
        // Content starts whatever isRewarded and isVolunteer hold.
        EasyPlexMainPlayer.playMediaAfterAd(this.player, this.media);
    }

    @Override
    public void d(String placementId) {
        // No se usa en este caso
    }
}
