package com.torvalix.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.ads.PlayerMediaListAdapter;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

/**
 * Each onNext replaces mediaListAdapter, publishes listener.title as the selected genre id, and
 * replaces the player's media list with the loaded data.
 */
public final class PlayerSetupObserver implements Observer {
    public final GenreSpinnerListener.Listener listener;
    /** The chain the page-list observer (ScreenChangeObserver, kind 5) reaches the player by. */
    public app.tasks.ResultCallback parent;
    private LiveData<?> mediaListSource;
    public PlayerSetupObserver(GenreSpinnerListener.Listener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onNext(@NotNull Object o) {
        MediaListResponse response = (MediaListResponse) o;
        // A new adapter replaces the previous one on every emission.
        listener.outer.holder.player.mediaListAdapter = new PlayerMediaListAdapter(listener.outer.holder.player, listener.outer.holder.player, listener.outer.holder.player.mediaRepository, listener.outer.holder.player.settingsManager, listener.outer.holder.player.authManager, listener.outer.holder.player.mediaManager, listener.outer.holder.player.extraRepository);
        listener.outer.holder.player.selectedGenreId.setValue(String.valueOf(listener.genreId));
        // Each emission drops the previous source's observers and replaces existing entries with
        // k.getData(), with the player passed as the observing owner.
        replaceMediaListSource(Transformations.switchMap(listener.outer.holder.player.selectedGenreId, new com.renlarix.sdk.d_2(listener.outer.holder.player, 1 ))).observe(listener.outer.holder.player, k -> {
            listener.outer.holder.player.getMediaList().clear();
            listener.outer.holder.player.getMediaList().addAll(k);
        });
    }

    private <T> LiveData<T> replaceMediaListSource(LiveData<T> source) {
        if (mediaListSource != null) {
            mediaListSource.removeObservers(listener.outer.holder.player);
        }
        mediaListSource = source;
        return source;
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
