package com.criteo.publisher;

import app.ads.ui.EpisodeDetailController;

import io.reactivex.functions.Action;

/**
 * An app lambda group (actions) that R8 placed in this package. Kind 4 takes a featured slide's
 * anime out of the local watchlist (the slide's toggle, run on the IO scheduler).
 */
public final class l0_2 implements Action {
    public final Object target;
    public final int kind;

    public l0_2(Object target, int kind) {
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
