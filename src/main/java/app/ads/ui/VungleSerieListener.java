package app.ads.ui;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.vungle.warren.error.VungleException;

public final class VungleSerieListener implements com.vungle.warren.h0_2 {
    public final RewardedAdHolder.RewardedAdActivityHolder owner;
    public final String serieType;
    public final LatestEpisodes episode;
    public final int position;

    public VungleSerieListener(RewardedAdHolder.RewardedAdActivityHolder owner, String serieType, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.serieType = serieType;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void a(VungleException vungleException, String s) {}

    /**
     * Playback runs only from this callback, since the error callback and the others are empty. A
     * "serie" type plays at the stored position and anything else plays without one. serieType
     * must be non-null.
     */
    @Override
    public void g(String s, boolean b, boolean b1) {
        if (serieType.equals("serie")) {
            owner.playEpisodeAt(episode, position);
        } else {
            owner.playEpisode(episode);
        }
    }

    @Override public void b(String s) {}
    @Override public void c(String s) {}
    @Override public void d(String s) {}
    @Override public void e(String s) {}
    @Override public void f(String s) {}
    @Override public void h(String s) {}
    @Override public void i(String s) {}
}
