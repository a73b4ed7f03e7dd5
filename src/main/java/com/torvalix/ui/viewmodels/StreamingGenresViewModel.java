package com.torvalix.ui.viewmodels;

import a6.e0_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.manager.MediaManager;

import helper.CastSessionHelper;

import com.torvalix.data.model.genres.GenresByID;

import lq.h_2;

import mq.a_2;

import rq.f_2;

public class StreamingGenresViewModel extends ViewModel {


    public final a_2 disposables = new a_2();

    public final MediaManager repository;
    public final e0_2.b_2 pagingConfig;
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();

    public StreamingGenresViewModel(MediaManager repository) {
        this.repository = repository;
        // Paging configuration for the genre lists
        e0_2.b_2.a_2 builder = new e0_2.b_2.a_2();
        // Every field must be set before builder.a() below, which builds the config from them. All
        // three numeric values are 12.
        builder.d = false;
        builder.b(12);
        builder.b = 12;
        builder.c = 12;
        this.pagingConfig = builder.a();
    }

    public final void loadGenres() {
        // Reads the token from userSession on each call. Each result replaces the earlier value in
        // genres, and the observers collect in disposables.
        String token = repository.userSession.getAuth().token;
        h_2 request = CastSessionHelper.wrap(repository.apiRepository.getGenres(token)
                .g(dr.a_2.b));
        f_2<GenresByID> observer = new f_2<>(genres::setValue, throwable -> {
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
