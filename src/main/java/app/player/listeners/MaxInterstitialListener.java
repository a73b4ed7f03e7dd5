package app.player.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

/**
 * AppLovin MAX interstitial listener. Content starts when the ad is hidden or fails to show.
 */
public final class MaxInterstitialListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public MaxInterstitialListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Este método es llamado cuando el anuncio es cerrado.
        EasyPlexMainPlayer.playMediaAfterAd(this.player, this.media);  // Lanza el contenido cuando el anuncio se cierra.
        // The reload uses the player's maxInterstitialAd field, not the ad passed to this
        // callback.
        this.player.maxInterstitialAd.loadAd();  // Vuelve a cargar el anuncio interstitial.
    }

    /**
     * A loaded ad is not shown here; showing it is left to the caller.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        // Este método es llamado cuando el anuncio ha sido cargado correctamente.
        // No es necesario hacer nada aquí.
    }

    /**
     * A failed load starts nothing here: this listener reloads the ad after hiding it, and a failed
     * reload must not start the content again. A failed display starts it as a hidden ad does.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Este método es llamado cuando la carga del anuncio ha fallado.
        // No es necesario hacer nada aquí.
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // Este método es llamado cuando el anuncio se ha mostrado.
        // No es necesario hacer nada aquí.
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Este método es llamado cuando el anuncio no se muestra correctamente.
        EasyPlexMainPlayer.playMediaAfterAd(this.player, this.media);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        // Este método es llamado cuando el usuario hace clic en el anuncio.
        // No es necesario hacer nada aquí.
    }
}
