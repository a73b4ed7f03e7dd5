package app.ui.callbacks2;

import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import episodes.Episode;

/**
 * Continues to playback once a Vungle ad ends. Every other ad event is ignored.
 */
public final class VungleAdListener implements com.vungle.warren.h0_2 {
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
    public void g(String placementId, boolean wasSuccessFulView, boolean wasCallToActionClicked) {
        // Preloads the next ad before continuing, so one is ready for the next play.
        Vungle.loadAd(holder.fragment.settings.getConfig().getVungleAdId(), new VungleLoadCallback());
        // When showAd is true, playback goes through showAdThenPlay with the position. When it is
        // false, the episode plays directly.
        if (showAd) {
            holder.showAdThenPlay(episodes, position);
        } else {
            CommentsFragment.playEpisode(holder.fragment, episodes);
        }
    }

    @Override
    public void i(String placementId) {

    }

    @Override
    public void c(String placementId) {

    }

    @Override
    public void d(String placementId) {

    }

    @Override
    public void a(VungleException exception, String placementId) {

    }

    @Override
    public void f(String placementId) {

    }

    @Override
    public void h(String placementId) {

    }

    @Override
    public void b(String placementId) {

    }

    @Override
    public void e(String placementId) {

    }
}
