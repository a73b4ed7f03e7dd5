package com.torvalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.manager.MediaManager;

import helper.CastSessionHelper;

import lq.h_2;

import mq.a_2;

import rq.f_2;

import tf.HomeContent;

public class SearchViewModel extends ViewModel {

    public final a_2 disposables = new a_2();
    public final MediaManager repository;

    public final MutableLiveData<HomeContent> results;

    public SearchViewModel(MediaManager repository) {
        this.repository = repository;
        this.results = new MutableLiveData<>();
    }

    /**
     * The token is read from userSession on every call, so a changed session applies to the next
     * search. Each call registers another observer in disposables.
     */
    public final void search() {
        String token = repository.userSession.getAuth().token;
        h_2 request = CastSessionHelper.wrap(repository.apiRepository.search(token)
                .g(dr.a_2.b));
        f_2<HomeContent> observer = new f_2<>(results::setValue, throwable -> {
        });
        request.c(observer);
        disposables.a(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        oz.a_2.a.f("SearchViewModel Cleared", new Object[0]);
    }
}
