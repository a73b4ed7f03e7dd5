/*
 * Vungle load callback that plays the configured placement as soon as a load finishes and then
 * opens a media item. When playback ends, the three-argument onAdEnd switches on the stored type
 * to open the Media through the owner. The one-argument onAdEnd reloads the placement with an
 * empty callback. Load errors and the other play callbacks do nothing, so an ad that fails opens
 * nothing.
 */
package app.ads.ui;

import com.torvalix.data.local.entity.Media;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.PlayAdCallback;
import app.ads.ui.EpisodeDetailController.EpisodeListOwner;

public final class VungleAdListener2 implements LoadAdCallback {
    public final EpisodeListOwner callback;
    public final String type;
    public final Media media;
    public VungleAdListener2(Media media, String type, EpisodeListOwner owner) {
        callback = owner;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onAdLoad(String id) {
        // Plays the placement id read from the ad settings, not the id argument passed to
        // onAdLoad.
        Vungle.playAd(callback.controller.adSettings.getSettings().getVunglePlacementId(), new AdConfig(), new PlayAdCallback() {
            @Override
            public void creativeId(String id) {

            }

            @Override
            public void onError(String id, VungleException exception) {

            }

            @Override
            public void onAdClick(String id) {

            }

            @Override
            public void onAdStart(String id) {

            }

            @Override
            public void onAdRewarded(String id) {

            }

            @Override
            public void onAdViewed(String id) {

            }

            @Override
            public void onAdEnd(String id) {
                // The placement is loaded again after playback; the outcome of that load is
                // ignored.
                Vungle.loadAd(callback.controller.adSettings.getSettings().getVunglePlacementId(), new LoadAdCallback() {
                    @Override
                    public void onAdLoad(String id) {

                    }

                    @Override
                    public void onError(String id, VungleException exception) {

                    }
                });
            }

            @Override
            public void onAdEnd(String id, boolean isComplete, boolean isCTAClicked) {
                String currentType = type;
                Media m = media;
                // The media opens whatever the values of isComplete and isCTAClicked are; type
                // must be "movie", "serie", "streaming" or "anime", and any other value throws
                // IllegalStateException inside the SDK callback.
                switch (currentType) {
                    case "movie" -> callback.openMovie(m);
                    case "serie" -> callback.openSerie(m);
                    case "streaming" -> callback.openStreaming(m);
                    case "anime" -> callback.openAnime(m);
                    default -> throw new IllegalStateException("Unexpected value: " + type);
                }

            }

            @Override
            public void onAdLeftApplication(String id) {

            }
        });


    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
