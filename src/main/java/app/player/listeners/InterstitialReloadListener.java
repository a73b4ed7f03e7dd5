package app.player.listeners;

import androidx.annotation.NonNull;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

/**
 * The Wortise interstitial is shown as soon as it loads. Content starts only after the user
 * dismisses it.
 */
public final class InterstitialReloadListener implements InterstitialAd.Listener {
    public final EasyPlexMainPlayer player;
    public final Media media;
    public final InterstitialAd interstitialAd;
    private boolean contentStarted;

    public InterstitialReloadListener(EasyPlexMainPlayer player, Media media, InterstitialAd interstitialAd) {
        this.player = player;
        this.media = media;
        this.interstitialAd = interstitialAd;
    }

    // Método que se llama cuando el anuncio es cerrado por el usuario
    @Override
    public final void onInterstitialDismissed(@NonNull InterstitialAd unit) {
        // Content starts before the reload. The reloaded ad is kept loaded and not shown over
        // the content.
        this.contentStarted = true;
        EasyPlexMainPlayer.playMediaAfterAd(this.player, this.media); // Lanza el contenido cuando el anuncio es cerrado
        this.interstitialAd.loadAd(); // Vuelve a cargar el anuncio
    }

    // Método cuando el anuncio se ha cargado
    @Override
    public final void onInterstitialLoaded(@NonNull InterstitialAd ad) {
        if (!this.contentStarted) {
            this.interstitialAd.showAd(); // Muestra el anuncio cuando está cargado
        }
    }

    // Métodos no utilizados, pero necesarios para la implementación de la interfaz
    @Override
    public final void onInterstitialClicked(@NonNull InterstitialAd ad) {
        // No se usa en este caso
    }

    /**
     * When loading fails, playMediaAfterAd is never called from this listener, so content does not
     * start here.
     */
    @Override
    public final void onInterstitialFailedToLoad(@NonNull InterstitialAd ad, @NonNull AdError error) {
        // No se usa en este caso
    }

    @Override
    public final void onInterstitialFailedToShow(@NonNull InterstitialAd ad, @NonNull AdError error) {
        // No se usa en este caso
    }

    @Override
    public final void onInterstitialImpression(@NonNull InterstitialAd ad) {
        // No se usa en este caso
    }

    @Override
    public final void onInterstitialShown(@NonNull InterstitialAd ad) {
        // No se usa en este caso
    }
}
