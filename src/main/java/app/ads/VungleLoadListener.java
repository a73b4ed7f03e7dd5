/*
 * Vungle callback that serves as both load and play callback for a media row's ad, and it keeps
 * the row holder and the media for the moment the ad ends.
 */
package app.ads;

import com.torvalix.data.local.entity.Media;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * Only onAdEnd reacts. It plays the media and requests the next ad; every other callback is empty.
 */
public final class VungleLoadListener implements com.vungle.warren.PlayAdCallback, com.vungle.warren.LoadAdCallback
{
    public final InterstitialAdsController.MediaViewHolder loader;
    public final Media media;

    /**
     * onAdEnd reads both fields, going through the holder to its adapter and settings.
     */
    public VungleLoadListener(InterstitialAdsController.MediaViewHolder holder, Media target)
    {
        loader = holder;
        media = target;
    }

    /** An empty load callback, as the in-player episode list passes it: load results are ignored. */
    public VungleLoadListener()
    {
        // Both fields are null here, so an instance built this way must only be used where the
        // three-argument onAdEnd is never delivered, because that method dereferences the holder.
        this(null, null);
    }

    @Override
    public final void onAdLoad(String placementId)
    {
    }

    @Override
    public final void onError(String placementId, VungleException exception)
    {
    }

    @Override
    public final void onAdStart(String placementId)
    {
    }

    @Override
    public final void creativeId(String placementId)
    {
    }

    @Override
    public final void onAdClick(String placementId)
    {
    }

    @Override
    public final void onAdRewarded(String placementId)
    {
    }

    @Override
    public final void onAdLeftApplication(String placementId)
    {
    }

    /**
     * The two flags are not checked, so the media plays however the ad ended. A new load of the
     * configured placement then follows playback.
     */
    @Override
    public final void onAdEnd(String placementId, boolean hasUnviewable, boolean isVisible)
    {
        InterstitialAdsController.MediaViewHolder holder = loader;
        InterstitialAdsController.playMedia(holder.outer, media);
        String placementId2 = holder.outer.settingsProvider.getSettings().getVunglePlacementId();
        Vungle.loadAd(placementId2, new VunglePlayListener());
    }

    @Override
    public final void onAdViewed(String placementId)
    {
    }

    /**
     * The single-argument form does nothing, and only the three-argument form starts playback.
     */
    @Override
    public final void onAdEnd(String placementId)
    {
    }
}
