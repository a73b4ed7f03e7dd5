package com.torvalix.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.data.model.SocialLinks;
import app.media.manager.MediaManager;
import app.media.manager.ZalviMexHolder;

import helpers.CastSessionHelper;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.report.Report;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import responses.MediaResponse;

import settings.AppSettings;

import tf.HomeContent;

/**
 * The movie details screen's data: the title, its comments and the answers of the requests the
 * handlers send (details, cast, a report), and the cast screen's filmography. The requests run on
 * the io pool and land in the LiveData on the main thread.
 */
public class MovieDetailViewModel extends ViewModel {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** The same bag as compositeDisposable, under the name the cast screen uses. */
    public final CompositeDisposable disposables = compositeDisposable;
    public final MediaManager mediaManager;
    /** The same manager as mediaManager, under the name the paged lists read. */
    public final MediaManager repository;
    public final AppSettings settingsManager;
    public final ZalviMexHolder mediaRepository;
    public final PagedList.Config pagedListConfig;
    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> comments = new MutableLiveData<>();
    /** The same list as comments, under the name the comment handlers observe. */
    public final MutableLiveData<HomeContent> commentsData = comments;
    public final MutableLiveData<HomeContent> detailResponse = new MutableLiveData<>();
    public final MutableLiveData<SocialLinks> castResponse = new MutableLiveData<>();
    public final MutableLiveData<String> castId = new MutableLiveData<>();
    public final MutableLiveData<MediaResponse> castMovies = new MutableLiveData<>();
    public final MutableLiveData<Report> reportResult = new MutableLiveData<>();
    public final MutableLiveData<String> totalPagesData = new MutableLiveData<>();

    public MovieDetailViewModel(MediaManager mediaManager, AppSettings settingsManager,
                                ZalviMexHolder mediaRepository) {
        this.mediaManager = mediaManager;
        this.repository = mediaManager;
        this.settingsManager = settingsManager;
        this.mediaRepository = mediaRepository;
        this.pagedListConfig = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPageSize(12)
                .setPrefetchDistance(12)
                .setInitialLoadSizeHint(12)
                .build();
    }

    /** Loads a movie by id, sent with the server's token; the answer goes to media. */
    public void loadMedia(String id) {
        subscribe(mediaManager.apiRepository.getMovieDetail(id, settingsManager.getSettings().token), media);
    }

    /** Loads a title's comments; the answer goes to comments. */
    public void loadComments(int id) {
        subscribe(mediaManager.apiRepository.getComments(id, settingsManager.getSettings().token), comments);
    }

    /** Reloads the title after a rating, so the page shows the new average. */
    public void refreshRatings(String id) {
        loadMedia(id);
    }

    /** Sends a report on the title; the server's answer goes to reportResult. */
    public void submitReport(String id, String message) {
        subscribe(mediaManager.apiRepository.submitReport(settingsManager.getSettings().token, id, message), reportResult);
    }

    private <T> void subscribe(Observable<T> request, MutableLiveData<T> target) {
        LambdaObserver<T> observer = new LambdaObserver<>(target::setValue, t ->
                Log.e("MovieDetailViewModel", "Request failed", t),
                Functions.EMPTY_ACTION, Functions.emptyConsumer());
        CastSessionHelper.observeOnMain(request.subscribeOn(Schedulers.io())).subscribe(observer);
        compositeDisposable.add(observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }
}
