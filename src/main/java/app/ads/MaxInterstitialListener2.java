/*
 * AppLovin MAX interstitial listener for a row of the player's media list. Whether the ad fails to
 * display or is closed, it calls fetchMedia for the stored holder and media, so the media is
 * reached either way. After a close it also starts loading the adapter's next interstitial. Click,
 * display and load events are not handled.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.torvalix.data.local.entity.Media;

public final class MaxInterstitialListener2 implements MaxAdListener
{
    public final PlayerMediaListAdapter.MediaListViewHolder loader;
    public final Media media;

    public MaxInterstitialListener2(PlayerMediaListAdapter.MediaListViewHolder holder, Media m)
    {
        loader = holder;
        media = m;
    }

    @Override
    public final void onAdClicked(MaxAd ad)
    {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error)
    {
        // A display failure skips the ad and still opens the media, but it starts no reload.
        PlayerMediaListAdapter.MediaListViewHolder.fetchMedia(loader, media);
    }

    @Override
    public final void onAdDisplayed(MaxAd ad)
    {
    }

    @Override
    public final void onAdHidden(MaxAd ad)
    {
        Media m = media;
        PlayerMediaListAdapter.MediaListViewHolder holder = loader;
        PlayerMediaListAdapter.MediaListViewHolder.fetchMedia(holder, m);
        holder.outer.applovinInterstitial.loadAd();
    }

    /**
     * A failed load is ignored: the load that reaches this listener is the reload after onAdHidden.
     */
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error)
    {
    }

    @Override
    public final void onAdLoaded(MaxAd ad)
    {
    }
}
