package com.torvalix.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.media.manager.MediaManager;

import com.torvalix.data.model.genres.GenresByID;

import helpers.CastSessionHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The networks page of the browse screen: the list of networks from the server, the id of the one
 * picked (its titles are paged through MediaManager.createMediaFilter with pagedListConfig) and
 * the subscriptions, disposed with the view model.
 */
public class NetworksViewModel extends ViewModel {

    public final MediaManager repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<GenresByID> networks = new MutableLiveData<>();
    public final MutableLiveData<String> networkId = new MutableLiveData<>();
    public final PagedList.Config pagedListConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    public NetworksViewModel(MediaManager repository) {
        this.repository = repository;
    }

    /** Asks the server for the networks; the answer lands in networks on the main thread. */
    public final void loadNetworks() {
        String token = repository.userSession.getSettings().token;
        LambdaObserver<GenresByID> observer = new LambdaObserver<>(networks::setValue, throwable -> {
            Log.e("NetworksViewModel", "Request failed", throwable);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        CastSessionHelper.observeOnMain(repository.apiRepository.getNetworks(token)
                .subscribeOn(Schedulers.io())).subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
