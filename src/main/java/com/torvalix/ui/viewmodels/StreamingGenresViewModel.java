/*
 * Loads the genre list for the signed-in user into genres and keeps a fixed paging configuration
 * for genre lists. This class only creates the title and selectedType holders; loadGenres is its
 * only request, and that request's observer stays in disposables until onCleared.
 */
package com.torvalix.ui.viewmodels;

import android.util.Log;

import androidx.paging.PagedList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.manager.MediaManager;

import helpers.CastSessionHelper;

import com.torvalix.data.model.genres.GenresByID;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

public class StreamingGenresViewModel extends ViewModel {


    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MediaManager repository;
    public final PagedList.Config pagingConfig;
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    /** The episodes list the home screen's dialog asks for ("animesEpisodesAll", "seriesEpisodesAll"). */
    public final MutableLiveData<String> selectedType = new MutableLiveData<>();

    public StreamingGenresViewModel(MediaManager repository) {
        this.repository = repository;
        // Paging configuration for the genre lists
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        // Every field must be set before builder.build() below, which builds the config from them. All
        // three numeric values are 12.
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        // With placeholders off, PagedList.Config.Builder.build rejects a prefetch distance of
        // zero, so this value must stay positive.
        builder.setPrefetchDistance(12);
        // Without this, the builder would size the first load at three pages (36 items), whereas
        // here the first load is a single page.
        builder.setInitialLoadSizeHint(12);
        this.pagingConfig = builder.build();
    }

    public final void loadGenres() {
        // The token is read on the calling thread; a failed request is only logged, and genres
        // keeps its last value.
        String token = repository.userSession.getAuth().token;
        Observable request = CastSessionHelper.observeOnMain(repository.apiRepository.getGenres(token)
                .subscribeOn(Schedulers.io()));
        LambdaObserver<GenresByID> observer = new LambdaObserver<>(genres::setValue, throwable -> {
            Log.e("StreamingGenresViewModel", "Failed to load genres", throwable);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
