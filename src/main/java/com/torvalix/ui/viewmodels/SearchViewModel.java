/*
 * Runs one search request with the stored session token, on a background scheduler, and writes
 * each successful answer into results for the screen to observe. Each request's observer sits in
 * disposables until the view model is cleared.
 */
package com.torvalix.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.manager.MediaManager;

import helpers.CastSessionHelper;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import tf.HomeContent;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class SearchViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MediaManager repository;

    public final MutableLiveData<HomeContent> results;

    public SearchViewModel(MediaManager repository) {
        this.repository = repository;
        this.results = new MutableLiveData<>();
    }

    public final void search() {
        // The token is read on the calling thread when search runs, so a null getAuth result
        // throws here before any request starts.
        String token = repository.userSession.getAuth().token;
        Observable request = CastSessionHelper.observeOnMain(repository.apiRepository.search(token)
                .subscribeOn(Schedulers.io()));
        // A failed request is only logged, so results keeps its last value.
        LambdaObserver<HomeContent> observer = new LambdaObserver<>(results::setValue, throwable -> {
            Log.e("SearchViewModel", "Request failed", throwable);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // clear, unlike dispose, leaves the bag usable, so a search started after this still runs
        // instead of being cancelled at once.
        disposables.clear();
        Timber.d("SearchViewModel Cleared", new Object[0]);
    }
}
