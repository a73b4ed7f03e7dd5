package com.torvalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ads2.AdCreative;
import app.config.AuthResponse;
import app.media.manager.MediaManager;
import app.media.manager.PlayerConfigHolder;
import app.source.AppConfigResponse;

import status.ExpiryStatus;

import helper.CastSessionHelper;

import com.torvalix.data.model.genres.Genre;

import java.util.List;

import lq.h_2;

import mq.a_2;

import rq.f_2;

import tf.HomeContent;

import settings.AppSettings;

public class SettingsViewModel extends ViewModel {


    public final a_2 disposables = new a_2();
    public final PlayerConfigHolder repository;
    public final MediaManager userRepository;
    public AppSettings sessionManager;
    public final MutableLiveData<AuthResponse> profile = new MutableLiveData<>();

    public final MutableLiveData<AdCreative> config = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> accountInfo = new MutableLiveData<>();
    public final MutableLiveData<AppConfigResponse> subscription = new MutableLiveData<>();
    public final MutableLiveData<ExpiryStatus> preferences = new MutableLiveData<>();
    public final MutableLiveData<List<Genre>> genres = new MutableLiveData<>();

    public SettingsViewModel(PlayerConfigHolder repository, MediaManager userRepository) {
        this.repository = repository;
        this.userRepository = userRepository;
    }

    /**
     * Starts four independent requests, and each result fills its own LiveData in no fixed
     * completion order. Each request reads the mediaSource token afresh.
     */
    public final void loadAll() {

        h_2 request = CastSessionHelper.wrap(repository.settingsApi.loadSettings(repository.mediaSource.getAuth().token)
                .g(dr.a_2.b));
        // LiveData.setValue is only allowed on the main thread, so every request chain here must
        // deliver its result there.
        f_2<AuthResponse> observer = new f_2<>(profile::setValue, throwable -> {
        });
        request.c(observer);
        disposables.a(observer);

        // Same request as loadAccount. Calling both issues two requests, and whichever finishes
        // last sets accountInfo.
        h_2 request1 = CastSessionHelper.wrap(repository.settingsApi.loadAccount(repository.mediaSource.getAuth().token)
                .g(dr.a_2.b));
        f_2<HomeContent> observer1 = new f_2<>(accountInfo::setValue, throwable -> {
        });
        request1.c(observer1);
        disposables.a(observer1);

        h_2 request2 = CastSessionHelper.wrap(repository.settingsApi.loadConfig()
                .g(dr.a_2.b));
        f_2<AdCreative> observer2 = new f_2<>(config::setValue, throwable -> {
        });
        request2.c(observer2);
        disposables.a(observer2);

        // Uses userRepository and its userToken field, not the mediaSource token the other three
        // read.
        h_2 request3 = CastSessionHelper.wrap(userRepository.subscriptionService.loadSubscription(userRepository.userToken)
                .g(dr.a_2.b));
        f_2<AppConfigResponse> observer3 = new f_2<>(subscription::setValue, throwable -> {
        });
        request3.c(observer3);
        disposables.a(observer3);


    }

    public final void loadAccount() {
        h_2 request = CastSessionHelper.wrap(repository.settingsApi.loadAccount(repository.mediaSource.getAuth().token)
                .g(dr.a_2.b));
        f_2<HomeContent> observer = new f_2<>(accountInfo::setValue, throwable -> {
        });
        request.c(observer);
        disposables.a(observer);
    }

    /**
     * The value is sent as given. The response is stored in preferences, replacing any earlier
     * one.
     */
    public final void updateSettings(String value) {
        h_2 request = CastSessionHelper.wrap(repository.settingsApi.saveSetting(value)
                .g(dr.a_2.b));
        f_2<ExpiryStatus> observer = new f_2<>(preferences::setValue, t -> {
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
