package com.torvalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.manager.MediaManager;

import com.torvalix.data.model.upcoming.Upcoming;

import io.reactivex.disposables.CompositeDisposable;

import tf.HomeContent;

import settings.AppSettings;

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
}
