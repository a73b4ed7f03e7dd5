package com.torvalix.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.manager.MediaManager;
import app.media.manager.MediaQueryProvider;

import helpers.CastSessionHelper;

import com.torvalix.data.local.entity.Media;
import credits.CreditsResponse;
import com.torvalix.data.model.report.Report;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import related.RelatedResponse;
import settings.AppSettings;
import tf.HomeContent;

/**
 * The anime details screen's data: the anime, its comments, related titles, credits and the result
 * of a report, each loaded through the media manager's API and posted on the main thread. The
 * screen and its handlers reach the disposables and the session under two names each.
 */
public class AnimeViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final CompositeDisposable compositeDisposable = disposables;
    public final MediaManager repository;
    public final AppSettings settingsManager;
    public final AppSettings userSession;
    public final MediaQueryProvider queryProvider;
    public final MutableLiveData<Media> animeDetail = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> comments = new MutableLiveData<>();
    public final MutableLiveData<RelatedResponse> relatedLiveData = new MutableLiveData<>();
    public final MutableLiveData<CreditsResponse> creditsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportResult = new MutableLiveData<>();
    /** The trailer preview's name for animeDetail. */
    public final MutableLiveData<Media> media = animeDetail;

    public AnimeViewModel(MediaManager repository, AppSettings settingsManager, MediaQueryProvider queryProvider) {
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.userSession = settingsManager;
        this.queryProvider = queryProvider;
    }

    /** Loads the anime; each result replaces the last one in animeDetail. */
    public final void loadAnime(String animeId) {
        String token = settingsManager.getSettings().token;
        subscribe(repository.apiRepository.getAnimeDetail(animeId, token), animeDetail);
    }

    /** Loads the anime for the trailer preview. */
    public final void loadMedia(String animeId) {
        loadAnime(animeId);
    }

    /** Loads the anime again after a review, so the screen shows its new rating. */
    public final void loadById(String animeId) {
        loadAnime(animeId);
    }

    /** Loads the anime again after a rating was sent. */
    public final void refreshRating(String animeId) {
        loadAnime(animeId);
    }

    /** Loads the comments of an anime or an episode by its numeric id. */
    public final void loadComments(int id) {
        String token = settingsManager.getSettings().token;
        subscribe(repository.apiRepository.getAnimeComments(id, token), comments);
    }

    private <T> void subscribe(Observable<T> source, MutableLiveData<T> target) {
        Observable<T> request = CastSessionHelper.observeOnMain(source.subscribeOn(Schedulers.io()));
        // setValue is only allowed on the main thread, where observeOnMain delivers.
        LambdaObserver<T> observer = new LambdaObserver<>(target::setValue, t -> {
            Log.e("AnimeViewModel", "Request failed", t);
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
