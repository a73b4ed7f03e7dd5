package com.applovin.impl.sdk.ad;

import com.torvalix.data.local.entity.Animes;
import com.torvalix.ui.viewmodels.AnimeViewModel;
import io.reactivex.functions.Action;

/**
 * An app lambda group that R8 placed in this package. Built over an anime's view model, it adds the
 * anime to the local watchlist through the view model's media manager (the anime screen's
 * favourite button runs it on the IO scheduler); com.applovin.impl.j10 is its removal. The player's
 * subtitle fetch also builds it, as a download listener, which is not written here yet.
 */
public final class d_2 implements Action {
    public final Object owner;
    public final Object payload;

    public d_2(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        ((AnimeViewModel) owner).repository.userDao.insert((Animes) payload);
    }
}
