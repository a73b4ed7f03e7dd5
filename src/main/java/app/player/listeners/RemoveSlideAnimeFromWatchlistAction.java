package app.player.listeners;

import app.ads.ui.EpisodeDetailController;

import io.reactivex.functions.Action;

/**
 * An app lambda group (actions). Kind 4 takes a featured slide's
 * anime out of the local watchlist (the slide's toggle, run on the IO scheduler).
 */
public final class RemoveSlideAnimeFromWatchlistAction implements Action {
    public final Object target;
    public final int kind;

    public RemoveSlideAnimeFromWatchlistAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                EpisodeDetailController controller = ((EpisodeDetailController.EpisodeListOwner) target).controller;
                controller.mediaManager.userDao.delete(controller.favoriteAnime);
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
