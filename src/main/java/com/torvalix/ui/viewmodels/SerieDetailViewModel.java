package com.torvalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.manager.MediaManager;

import helper.CastSessionHelper;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.report.Report;

import lq.h_2;

import mq.a_2;

import rq.f_2;

import tf.HomeContent;

import app.data.model.SocialLinks;

import settings.AppSettings;

public class SerieDetailViewModel extends ViewModel {


    public final a_2 disposables = new a_2();
    public final MediaManager repository;
    public final AppSettings sessionManager;
    public final MutableLiveData<Media> media;
    public final MutableLiveData<SocialLinks> mediaDetails = new MutableLiveData<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> streams = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> seasons;

    public SerieDetailViewModel(MediaManager repository, AppSettings sessionManager) {
        this.media = new MutableLiveData<>();
        new MutableLiveData<>();
        this.seasons = new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        this.sessionManager = sessionManager;
    }

    /**
     * Requests by mediaId alone, with no session token. Each call adds another observer to
     * disposables, which is handed to d in onCleared.
     */
    public final void loadMedia(String mediaId) {
        h_2 request = CastSessionHelper.wrap(repository.getMediaList(mediaId)
                .g(dr.a_2.b));
        // LiveData.setValue is only allowed on the main thread, so the request chain must deliver
        // there.
        f_2<Media> observer = new f_2<>(media::setValue, t -> {
        });
        request.c(observer);
        disposables.a(observer);
    }

    /**
     * Reads the token from sessionManager at call time. The episodes result replaces any earlier
     * value in seasons.
     */
    public final void loadEpisodes(int id) {
        String token = sessionManager.getAuth().token;
        h_2 request = CastSessionHelper.wrap(repository.apiRepository.episodes(id, token)
                .g(dr.a_2.b));
        f_2<HomeContent> observer = new f_2<>(seasons::setValue, t -> {
        });
        request.c(observer);
        disposables.a(observer);
    }




    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
