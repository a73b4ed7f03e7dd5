/*
 * Holds the data for a live-stream detail screen: loadStream fetches one stream by id with the
 * session token and writes it into media, while the favourite-streams LiveData is taken from the
 * local DAO once, at construction. Several fields are second names for the same object, so a write
 * or a disposal through one name is seen through the other.
 */
package com.torvalix.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import app.media.manager.MediaManager;

import helpers.CastSessionHelper;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.local.entity.Stream;
import com.torvalix.data.model.report.Report;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import tf.HomeContent;

import settings.AppSettings;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class StreamingDetailViewModel extends ViewModel {


    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MediaManager repository;
    public final AppSettings sessionManager;
    public final LiveData streamState;
    /** The local live-channel watchlist that the streaming favourites tab shows; streamState. */
    public final LiveData<List<Stream>> favouriteStreams;
    public final MutableLiveData<Media> media;
    public final MutableLiveData<Report> report = new MutableLiveData<>();
    /** The report's answer and the requests' bag under the names the report dialog reads. */
    public final MutableLiveData<Report> reportMutableLiveData = report;
    /**
     * This is the same object as disposables, so onCleared also disposes anything added under this
     * name.
     */
    public final CompositeDisposable compositeDisposable = disposables;
    public final MutableLiveData<HomeContent> status;

    public StreamingDetailViewModel(MediaManager repository, AppSettings sessionManager) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        this.sessionManager = sessionManager;
        this.media = new MutableLiveData<>();
        // Built once, in the constructor, from the constructor parameter rather than the field.
        // The cast throws ClassCastException unless resolve returns an Flowable.
        this.streamState = repository.localMediaDao.getFavoriteStreams();
        // Both fields refer to the one LiveData from the DAO, and no second query is made.
        this.favouriteStreams = streamState;
        this.status = new MutableLiveData<>();
    }

    public final void loadStream(String mediaId) {
        // The token is read synchronously when loadStream is called, so a null getAuth result
        // throws before any request is made.
        String token = sessionManager.getAuth().token;
        Observable request = CastSessionHelper.observeOnMain(repository.apiRepository.getStream(mediaId, token)
                .subscribeOn(Schedulers.io()));
        // A failure is only logged and media keeps its previous value; when calls are repeated,
        // the last answer to arrive is the one that stays.
        LambdaObserver<Media> observer = new LambdaObserver<>(media::setValue, t -> {
            Log.e("StreamingDetailViewModel", "Request failed", t);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(observer);
        disposables.add(observer);
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        // After this, adds dispose their observer at once, so a loadStream call is cancelled right
        // after it subscribes.
        disposables.dispose();

    }
}
