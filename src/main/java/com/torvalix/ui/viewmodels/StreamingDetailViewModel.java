package com.torvalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.z0_2;

import app.media.manager.MediaManager;

import helper.CastSessionHelper;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.report.Report;

import key.ProviderKey;

import lq.d_2;
import lq.h_2;

import mq.a_2;

import rq.f_2;

import tf.HomeContent;

import settings.AppSettings;

public class StreamingDetailViewModel extends ViewModel {


    public final a_2 disposables = new a_2();
    public final MediaManager repository;
    public final AppSettings sessionManager;
    public final z0_2 streamState;
    public final MutableLiveData<Media> media;
    public final MutableLiveData<Report> report = new MutableLiveData<>();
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
        // The cast throws ClassCastException unless resolve returns an lq.d_2.
        this.streamState = l0_2.a(
                ((d_2) repository.historySource.watchList()
                        .resolve(ProviderKey.WATCHHISTORY))
                        .f(dr.a_2.c)
                        .c(kq.a_2.a()));
        this.status = new MutableLiveData<>();
    }

    /**
     * The token is read from sessionManager on every call. Each stream result replaces the
     * previous value in media.
     */
    public final void loadStream(String mediaId) {
        String token = sessionManager.getAuth().token;
        h_2 request = CastSessionHelper.wrap(repository.apiRepository.getStream(mediaId, token)
                .g(dr.a_2.b));
        // setValue is only legal on the main thread, so the request chain must deliver there.
        f_2<Media> observer = new f_2<>(media::setValue, t -> {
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
