/*
 * LevelPlay rewarded-video listener that opens a media item once the user earns the reward. Only
 * onAdRewarded acts: it opens the Media through the owner according to the stored mediaType. Every
 * other callback, including show failures and closing, does nothing, so a failed ad opens nothing.
 */
package app.ads.ui;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.torvalix.data.local.entity.Media;
import app.ads.ui.EpisodeDetailController.EpisodeListOwner;

public final class RewardedAdListener2 implements  LevelPlayRewardedVideoListener {
    public final String mediaType;
    public final EpisodeListOwner callback;
    public final Media media;
    public RewardedAdListener2(Media media, String mediaType, EpisodeListOwner owner) {
        callback = owner;
        this.mediaType = mediaType;
        this.media = media;
    }

    public void onAdAvailable(AdInfo adInfo) {
    }

    public void onAdUnavailable() {
    }

    public void onAdOpened(AdInfo adInfo) {
    }

    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        String type = mediaType;
        Media dataFile = this.media;
            EpisodeListOwner owner = callback;
        // mediaType must be "movie", "serie", "streaming" or "anime"; any other value throws
        // IllegalStateException, and a null value throws NullPointerException from the string
        // switch.
        switch (type) {
            case "movie" -> owner.openMovie(dataFile);

            case "serie" -> owner.openSerie(dataFile);

            case "streaming" -> owner.openStreaming(dataFile);

            case "anime" -> owner.openAnime(dataFile);

            default -> throw new IllegalStateException("Unexpected value: " + type);
        }    }

    public void onAdClosed(AdInfo adInfo) {
    }
}
