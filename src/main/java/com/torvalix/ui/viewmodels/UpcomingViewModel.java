package com.torvalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.manager.MediaManager;

import com.torvalix.data.model.upcoming.Upcoming;

import io.reactivex.disposables.CompositeDisposable;

import tf.HomeContent;

import settings.AppSettings;

import timber.log.Timber;

/**
 * Both LiveData fields start with no value. onCleared hands disposables to d after the base class
 * call.
 */
public class UpcomingViewModel extends ViewModel {

    public final MediaManager repository;
    public final AppSettings sessionManager;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Upcoming> upcoming;
    public final MutableLiveData<HomeContent> status;


    public UpcomingViewModel(MediaManager repository, AppSettings sessionManager) {
        this.repository = repository;
        this.sessionManager = sessionManager;
        this.upcoming = new MutableLiveData<>();
        this.status = new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    /** The members under the names the upcoming screens read. */
    public MediaManager getMediaRepository() {
        return repository;
    }

    public AppSettings getSettingsManager() {
        return sessionManager;
    }

    public CompositeDisposable getCompositeDisposable() {
        return disposables;
    }

    /** The upcoming list, as the server sends it (its {@code upcoming} entry). */
    public MutableLiveData<HomeContent> getUpcomingLiveData() {
        return status;
    }

    /** One upcoming title's details, for the trailer preview. */
    public MutableLiveData<Upcoming> getUpcomingDetailsLiveData() {
        return upcoming;
    }

    /** A failed request leaves the list as it was; the error is logged. */
    public void handleError(Throwable throwable) {
        Timber.e(throwable, "Upcoming request failed");
    }
}
