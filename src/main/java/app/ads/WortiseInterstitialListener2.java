/*
 * Wortise interstitial listener for a media row. The first completed load shows the ad. Dismissing
 * the ad calls fetchMedia for the stored holder and media and starts loading the next ad. Load and
 * show failures are not handled, so the media is not fetched in those cases.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.torvalix.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

public final class WortiseInterstitialListener2 implements InterstitialAd.Listener
{
    public final PlayerMediaListAdapter.MediaListViewHolder loader;
    public final Media media;
    public final InterstitialAd interstitial;
    /**
     * Set on the first load, so later loads, including the reload after dismissal, are not shown
     * automatically.
     */
    private boolean shown;

    public WortiseInterstitialListener2( PlayerMediaListAdapter.MediaListViewHolder holder, Media m, InterstitialAd ad)
    {
        loader = holder;
        media = m;
        interstitial = ad;
    }

    @Override
    public final void onInterstitialClicked(@NonNull InterstitialAd ad)
    {
    }

    @Override
    public final void onInterstitialDismissed(@NonNull InterstitialAd ad)
    {
        PlayerMediaListAdapter.MediaListViewHolder.fetchMedia(loader, media);
        // This reload arrives at onInterstitialLoaded again, where the shown flag stops it from
        // being displayed.
        interstitial.loadAd();
    }

    @Override
    public final void onInterstitialFailedToLoad(@NonNull InterstitialAd ad, @NonNull AdError error)
    {
    }

    @Override
    public final void onInterstitialFailedToShow(@NonNull InterstitialAd ad, @NonNull AdError error)
    {
    }

    @Override
    public final void onInterstitialImpression(@NonNull InterstitialAd ad)
    {
    }

    @Override
    public final void onInterstitialLoaded(@NonNull InterstitialAd ad)
    {
        if (!shown) {
            shown = true;
            interstitial.showAd();
        }
    }

    @Override
    public final void onInterstitialShown(@NonNull InterstitialAd ad)
    {
    }
}
