package app.player.listeners;

import app.ads.ui.EpisodeDetailController;

import io.reactivex.functions.Action;

/**
 * An app action: puts a featured slide's anime into the local
 * watchlist (the slide's toggle, run on the IO scheduler).
 */
public final class AddSlideAnimeToWatchlistAction implements Action {
    public final EpisodeDetailController.EpisodeListOwner owner;

    public AddSlideAnimeToWatchlistAction(EpisodeDetailController.EpisodeListOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.controller.mediaManager.userDao.insert(owner.controller.favoriteAnime);
    }
}
