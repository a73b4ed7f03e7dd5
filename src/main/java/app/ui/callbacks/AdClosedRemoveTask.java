/*
 * Deletes one Animes entry through the favourites adapter's repository when run as an RxJava
 * Action. DialogActionListener kind 0 wraps it in a Completable on the io scheduler, so the delete
 * runs off the main thread.
 */
package app.ui.callbacks;

import com.torvalix.data.local.entity.Animes;

import io.reactivex.functions.Action;
import app.media.manager.MediaQueryProvider;
import timber.log.Timber;

/**
 * Removes an anime from the database when run; also relays the close of a fullscreen ad
 */
public final class AdClosedRemoveTask implements Action {

    public final Object holder;
    public final Object payload;

    public AdClosedRemoveTask(Object holder, Object payload) {
        this.holder = holder;
        this.payload = payload;
    }


    @Override
    public void run() {
        AnimeAdapter.AnimeViewHolder animeViewHolder = (AnimeAdapter.AnimeViewHolder) holder;
        MediaQueryProvider repository = animeViewHolder.adapter.repository;
        // Throws NullPointerException here if the adapter has no repository, before the payload is
        // cast or logged.
        repository.getClass();
        Animes anime = (Animes) payload;
        Object[] args=new Object[]{anime.getName()};
        Timber.d("Removing %s to database", args);
        repository.prefs.delete(anime);
    }
}
