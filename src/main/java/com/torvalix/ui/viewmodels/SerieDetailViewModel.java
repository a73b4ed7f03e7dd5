/*
 * Loads a series, its season list and its comments on request, each through its own background
 * call whose result lands in a LiveData field the screen observes. Every call registers its
 * observer in disposables, which onCleared disposes, so a pending request stops delivering once
 * the view model is gone. Calls are independent: repeating one starts a second request, and
 * whichever answer arrives last is the value left in the field.
 */
package com.torvalix.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.manager.MediaManager;

import helpers.CastSessionHelper;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.report.Report;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import tf.HomeContent;

import app.data.model.SocialLinks;

import settings.AppSettings;
import io.reactivex.schedulers.Schedulers;

public class SerieDetailViewModel extends ViewModel {


    /**
     * Once this bag is disposed, any later add disposes the new observer at once, so a load
     * started after onCleared is cancelled immediately.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The same bag, under the name the favourite and report handlers use. */
    public final CompositeDisposable compositeDisposable = disposables;
    public final MediaManager repository;
    public final AppSettings sessionManager;
    public final MutableLiveData<Media> media;
    public final MutableLiveData<SocialLinks> mediaDetails = new MutableLiveData<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> streams = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> seasons;
    /** The series' related titles, asked for once its details are shown. */
    public final MutableLiveData<HomeContent> episodes = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> comments = new MutableLiveData<>();

    public SerieDetailViewModel(MediaManager repository, AppSettings sessionManager) {
        this.media = new MutableLiveData<>();
        new MutableLiveData<>();
        this.seasons = new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        this.sessionManager = sessionManager;
    }

    public final void loadMedia(String mediaId) {
        Observable request = CastSessionHelper.observeOnMain(repository.getMediaList(mediaId)
                .subscribeOn(Schedulers.io()));
        // A failure is only logged, and media keeps whatever value it had.
        LambdaObserver<Media> observer = new LambdaObserver<>(media::setValue, t -> {
            Log.e("SerieDetailViewModel", "Request failed", t);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(observer);
        disposables.add(observer);
    }

    public final void loadEpisodes(int id) {
        // The episode call takes its token from getAuth, while fetchComments takes it from
        // getSettings; the two tokens come from different accessors.
        String token = sessionManager.getAuth().token;
        Observable request = CastSessionHelper.observeOnMain(repository.apiRepository.episodes(id, token)
                .subscribeOn(Schedulers.io()));
        // The answer is written to seasons, not to the episodes field.
        LambdaObserver<HomeContent> observer = new LambdaObserver<>(seasons::setValue, t -> {
            Log.e("SerieDetailViewModel", "Request failed", t);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(observer);
        disposables.add(observer);
    }

    /** The series' comments, for the comments dialog. */
    public final void fetchComments(int id) {
        // The token is read on the calling thread, so a null getSettings result throws
        // NullPointerException here before any request starts.
        String token = sessionManager.getSettings().token;
        Observable request = CastSessionHelper.observeOnMain(repository.apiRepository.getComments(id, token)
                .subscribeOn(Schedulers.io()));
        LambdaObserver<HomeContent> observer = new LambdaObserver<>(comments::setValue, t -> {
            Log.e("SerieDetailViewModel", "Request failed", t);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(observer);
        disposables.add(observer);
    }

    /** Loads the series again once its rating has changed. */
    public final void refreshRating(String mediaId) {
        // Sends the same request as loadMedia, so media is replaced by the fresh copy when it
        // arrives.
        loadMedia(mediaId);
    }

    /** Loads the series again once a review was sent. */
    public final void reload(String mediaId) {
        loadMedia(mediaId);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
