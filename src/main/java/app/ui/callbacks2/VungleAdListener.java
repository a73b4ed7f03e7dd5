/*
 * A Vungle play callback. When an ad ends, it first requests the next ad for the placement from
 * settings, then either runs the holder's ad-then-play flow or plays the episode directly, based
 * on showAd. Only the three-argument onAdEnd acts. Errors, rewards and the other events are empty,
 * so an ad that fails to play does not start playback here.
 */
package app.ui.callbacks2;

import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import episodes.Episode;

public final class VungleAdListener implements com.vungle.warren.PlayAdCallback {
    public final  CommentsFragment.SourceClickHandler holder;
    public final  boolean showAd;
    public final  Episode episodes;
    public final int position;

    public VungleAdListener(CommentsFragment.SourceClickHandler holder, boolean showAd,Episode episodes,
                            int position) {
        this.holder = holder;
        this.showAd = showAd;
        this.episodes = episodes;
        this.position = position;
    }


    @Override
    public void onAdEnd(String placementId, boolean wasSuccessFulView, boolean wasCallToActionClicked) {
        // The reload happens before playback on every ad end, whether or not the view was
        // completed or a call to action was clicked. Its result goes to VungleLoadCallback, which
        // ignores it.
        Vungle.loadAd(holder.fragment.settings.getSettings().getVunglePlacementId(), new VungleLoadCallback());
        if (showAd) {
            holder.showAdThenPlay(episodes, position);
        } else {
            CommentsFragment.playEpisode(holder.fragment, episodes);
        }
    }

    @Override
    public void onAdEnd(String placementId) {

    }

    @Override
    public void creativeId(String placementId) {

    }

    @Override
    public void onAdClick(String placementId) {

    }

    @Override
    public void onError(String placementId, VungleException exception) {

    }

    @Override
    public void onAdLeftApplication(String placementId) {

    }

    @Override
    public void onAdViewed(String placementId) {

    }

    @Override
    public void onAdStart(String placementId) {

    }

    @Override
    public void onAdRewarded(String placementId) {

    }
}
