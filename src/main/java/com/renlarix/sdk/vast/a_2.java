package com.renlarix.sdk.vast;

import app.ads.ui.EpisodeDetailController;

import io.reactivex.functions.Action;

/**
 * An app action that R8 placed in this package: puts a featured slide's anime into the local
 * watchlist (the slide's toggle, run on the IO scheduler).
 */
public final class a_2 implements Action {
    public final EpisodeDetailController.EpisodeListOwner owner;

    public a_2(EpisodeDetailController.EpisodeListOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.controller.mediaManager.userDao.insert(owner.controller.favoriteAnime);
    }
}
