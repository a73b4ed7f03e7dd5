package app.ads.ui;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleRewardListener implements com.vungle.warren.h0_2 {
    public final EpisodeAdapter.LatestEpisodesActions owner;
    public final LatestEpisodes episode;

    public VungleRewardListener(EpisodeAdapter.LatestEpisodesActions owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void a(VungleException vungleException, String s) {}

    /**
     * The episode plays first. Another ad is then loaded with the value from getVungleAppId, and
     * its result goes to VungleLoadCallback, whose callbacks are empty.
     */
    @Override
    public void g(String s, boolean b, boolean b1) {
        owner.playEpisode(episode);
        String appId = owner.adapter.settings.getSettings().getVungleAppId();
        Vungle.loadAd(appId, new VungleLoadCallback());
    }

    @Override public void b(String s) {}
    @Override public void c(String s) {}
    @Override public void d(String s) {}
    @Override public void e(String s) {}
    @Override public void f(String s) {}
    @Override public void h(String s) {}
    @Override public void i(String s) {}
}
