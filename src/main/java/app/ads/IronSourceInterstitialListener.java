/*
 * LevelPlay interstitial listener with two modes, chosen by constructor. Episode mode holds the
 * episode, position, player and row holder, and live TV mode holds a media holder and channel. In
 * both callbacks that act, a non-null mediaHolder selects live TV mode. When the ad is ready it is
 * shown with the IronSource placement from the matching adapter's settings, and when it closes the
 * episode or channel plays. Failures and the other callbacks do nothing, so nothing plays if the
 * ad never opens.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;

public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final Episode item;
    public final int position;
    public final EasyPlexMainPlayer player;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    /** The in-player live TV row and its channel, when the gate is that list's. */
    public final MediaListAdapter.MediaViewHolder mediaHolder;
    public final Media media;

    public IronSourceInterstitialListener(int i, EasyPlexMainPlayer easyPlexMainPlayer, EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Episode episode) {
        this.holder = episodeViewHolder;
        this.item = episode;
        this.position = i;
        this.player = easyPlexMainPlayer;
        // Null marks episode mode for onAdReady and onAdClosed.
        this.mediaHolder = null;
        this.media = null;
    }

    /** The live TV row's gate: the channel plays once the interstitial is closed. */
    public IronSourceInterstitialListener(MediaListAdapter.MediaViewHolder mediaHolder, Media media) {
        this.holder = null;
        this.item = null;
        // The episode fields are empty in this mode; they are read only when mediaHolder is null.
        this.position = 0;
        this.player = null;
        this.mediaHolder = mediaHolder;
        this.media = media;
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        if (mediaHolder != null) {
            MediaListAdapter.playMedia(mediaHolder.adapter, media);
            // Returns early because the episode fields are null in this mode.
            return;
        }
        Episode episode = this.item;
        int i = this.position;
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        // Episode mode plays the stored episode at the stored position in the stored player.
        this.holder.playSource(episode, i, easyPlexMainPlayer);

    }

    @Override
    public void onAdLoadFailed(IronSourceError adLoadFailed) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        if (mediaHolder != null) {
            // Live TV mode reads the placement through the adapter's userSession.
            IronSource.showInterstitial(mediaHolder.adapter.userSession.getSettings().getIronSourcePlacement());
            return;
        }
        // Episode mode reads the placement through the episode adapter's settings field instead.
        IronSource.showInterstitial(this.holder.adapter.settings.getSettings().getIronSourcePlacement());
    }

    @Override
    public void onAdShowFailed(IronSourceError adShowFailed, AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }
}
