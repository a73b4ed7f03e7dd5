package app.ads.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torvalix.data.local.entity.Media;

/**
 * Audience Network listener of the featured slider's watch-an-ad gate: shows the interstitial as
 * soon as it loads and opens the title once it is dismissed. A failed load opens nothing.
 */
public final class FacebookAdCallback implements InterstitialAdListener {
    public final EpisodeDetailController.EpisodeListOwner owner;
    public final InterstitialAd interstitialAd;
    public final String type;
    public final Media media;

    public FacebookAdCallback(EpisodeDetailController.EpisodeListOwner owner, InterstitialAd interstitialAd, String type, Media media) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        switch (type) {
            case "movie":
                owner.openMovie(media);
                break;
            case "serie":
                owner.openSerie(media);
                break;
            case "anime":
                owner.openAnime(media);
                break;
            case "streaming":
                owner.openStreaming(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
