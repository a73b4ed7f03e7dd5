/*
 * Handles a genre chosen in the player's spinner. It records the position, shows the genre name
 * and requests page 1 of that genre's media. Listener receives page 1 and requests page 2 for the
 * same genre. It hands page 2 to PlayerInitObserver, which reaches the player through
 * Listener.outer.holder. All these steps read and write fields of the shared holder.player.
 */
package com.torvalix.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.torvalix.data.model.genres.Genre;

import app.player.listeners.GenresObserver;

import app.media.manager.MediaManager;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresObserver holder;

    public GenreSpinnerListener(GenresObserver holder) {
        this.holder = holder;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The index is stored on the player before the request starts, so it is kept even if the
        // request fails.
        holder.player.genrePosition = position;
        // The adapter must hold Genre items, or this cast throws ClassCastException.
        Genre s = (Genre) parent.getItemAtPosition(position);
        final int genreId = s.getId();
        String n = s.getName();
        holder.player.binding.genreTitle.setText(n);
        MediaManager mediaManager = holder.player.mediaManager;
        String token = holder.player.settingsManager.getSettings().token;
        Integer genreIdValue = genreId;
        // The request runs on the io scheduler and results arrive on the main thread, where later
        // steps touch the player's views and lists. Errors reach Listener.onError, which shows a
        // short message.
        mediaManager.apiRepository.getMediaByGenre(genreIdValue, token, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Listener(genreId));
    }

    /**
     * Clearing the selection does nothing, so the previous genre title and list stay.
     */
    public void onNothingSelected(AdapterView<?> parent) {
    }

    // After the first page arrives, requests the second page of the selected genre
    final class Listener implements Observer {
        /**
         * Exposed so PlayerInitObserver can reach holder and the player through this listener.
         */
        final GenreSpinnerListener outer = GenreSpinnerListener.this;

        /**
         * Each selection creates its own Listener, so the page 2 request always uses the genre
         * that started this chain.
         */
        final int genreId;

        Listener(int genreId) {
            this.genreId = genreId;
        }

        @Override
        public void onSubscribe(@NotNull Disposable d) {

        }

        @Override
        public void onError(@NotNull Throwable e) {
            // This runs on the main thread because of observeOn, so showing a Toast with the title
            // view's context is allowed.
            Toast.makeText(holder.player.binding.genreTitle.getContext(), "Could not load genre", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onNext(@NotNull Object o) {
            MediaListResponse response = (MediaListResponse) o;
            MediaManager mediaManager = holder.player.mediaManager;
            String token = holder.player.settingsManager.getSettings().token;
            Integer genreIdValue = genreId;
            // This uses the same token lookup with page 2. Its result, and the genreId kept here,
            // go to PlayerInitObserver.
            mediaManager.apiRepository.getMediaByGenre(genreIdValue, token, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayerInitObserver(this));
        }
    }
}
