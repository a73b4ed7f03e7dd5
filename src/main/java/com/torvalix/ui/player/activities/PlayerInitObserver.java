/*
 * Handles the page 2 response of a genre selection. It replaces the player's mediaPlayerHost and
 * publishes the genre id to selectedGenreId. It then observes a switchMap of that id, and each
 * emission is appended to the player's media list. A static weak reference holds the last such
 * LiveData, so its observers are removed before the next one is attached, even across instances.
 */
package com.torvalix.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.lang.ref.WeakReference;

import app.ads.MediaPlayerHost;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

public final class PlayerInitObserver implements Observer {
    public final GenreSpinnerListener.Listener listener;
    /**
     * This is static, so every instance shares it. Being weak, it does not keep an old LiveData
     * alive.
     */
    private static WeakReference<LiveData<?>> genreMedia;
    public PlayerInitObserver(GenreSpinnerListener.Listener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onNext(@NotNull Object o) {
        MediaListResponse response = (MediaListResponse) o;
        listener.outer.holder.player.mediaPlayerHost = new MediaPlayerHost(listener.outer.holder.player, listener.outer.holder.player.mediaRepository, listener.outer.holder.player.preferences, listener.outer.holder.player.settingsManager, listener.outer.holder.player.authManager, listener.outer.holder.player.mediaManager);
        // LiveData.setValue must run on the main thread, and the observeOn in GenreSpinnerListener
        // provides that.
        listener.outer.holder.player.selectedGenreId.setValue(String.valueOf(listener.genreId));
        // Emissions are appended, not swapped in, so entries from earlier emissions stay in the
        // media list.
        replaceGenreMedia(Transformations.switchMap(listener.outer.holder.player.selectedGenreId, new com.renlarix.sdk.c_2(listener.outer.holder.player, 1 ))).observe(listener.outer.holder.player, k -> listener.outer.holder.player.getMediaList().addAll(k));
    }

    private <T> LiveData<T> replaceGenreMedia(LiveData<T> data) {
        // The referent may already be collected. Then get() returns null and there is nothing to
        // remove.
        LiveData<?> previous = genreMedia == null ? null : genreMedia.get();
        if (previous != null) {
            // Only observers owned by the player are removed, not any others.
            previous.removeObservers(listener.outer.holder.player);
        }
        genreMedia = new WeakReference<>(data);
        return data;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
