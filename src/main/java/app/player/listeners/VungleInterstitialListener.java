package app.player.listeners;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.error.VungleException;

// Clase que implementa el listener para los anuncios intersticiales de Vungle
public final class VungleInterstitialListener implements com.vungle.warren.PlayAdCallback {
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
    public void onAdStart(String placementId) {
        // No se usa en este caso
    }

    /**
     * Errors do not start content, because only onAdEnd calls playMediaAfterAd.
     */
    @Override
    public void onError(String placementId, VungleException exception) {
        // No se usa en este caso
    }

    @Override
    public void onAdEnd(String placementId) {
        // No se usa en este caso
    }

    @Override
    public void onAdRewarded(String placementId) {
        // No se usa en este caso
    }

    @Override
    public void onAdViewed(String placementId) {
        // No se usa en este caso
    }

    @Override
    public void creativeId(String placementId) {
        // No se usa en este caso
    }

    @Override
    public void onAdLeftApplication(String placementId) {
        // No se usa en este caso
    }

    // Lanza el contenido
    @Override
    public void onAdEnd(String placementId, boolean isRewarded, boolean isVolunteer) {
        // Content starts whatever isRewarded and isVolunteer hold.
        EasyPlexMainPlayer.playMediaAfterAd(this.player, this.media);
    }

    @Override
    public void onAdClick(String placementId) {
        // No se usa en este caso
    }
}
