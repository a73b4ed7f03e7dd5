package com.torvalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.manager.MediaManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import settings.AppSettings;

import tf.HomeContent;

import timber.log.Timber;

/**
 * The home screen's model: the home feed from the server (every row in one response) and the
 * "suggest a title" form the drawer offers.
 */
public class HomeViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MediaManager mediaManager;
    public final AppSettings settings;
    public final Boolean configFlag;
    /** The server's answer to the last suggestion sent. */
    public final MutableLiveData<Object> submitResult = new MutableLiveData<>();

    public HomeViewModel(MediaManager mediaManager, AppSettings settings, Boolean configFlag) {
        this.mediaManager = mediaManager;
        this.settings = settings;
        this.configFlag = configFlag;
    }

    /** The home feed; the caller picks the schedulers and the observer. */
    public Observable<HomeContent> getHomeContent() {
        return mediaManager.apiRepository.getHomeContent();
    }

    /** Sends a title suggestion under the given name; the answer lands in {@link #submitResult}. */
    public void submit(String name, String message) {
        disposables.add(mediaManager.apiRepository.suggest(name, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(submitResult::setValue, this::onError));
    }

    /** A failed request is logged and leaves the screen as it was. */
    private void onError(Throwable error) {
        Timber.d("In onError()%s", error.getMessage() + " - " + error.getCause());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
