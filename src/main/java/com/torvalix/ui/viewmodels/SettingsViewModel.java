/*
 * Holds the data for the settings and account screens. Each public load method starts one or more
 * background requests and writes each answer into its own LiveData field; a failure is only logged
 * and leaves the field as it was. Requests go through two sources: the PlayerConfigHolder for
 * settings, account, config and saved values, and the MediaManager for subscription, user and
 * server settings. The constructor does not set sessionManager; SettingsViewModel_Factory assigns
 * it right after construction, and both getSettingsManager and fetchServers need it. All observers
 * sit in disposables until onCleared disposes them.
 */
package com.torvalix.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ads2.AdCreative;
import app.config.AuthResponse;
import app.media.manager.MediaManager;
import app.media.manager.PlayerConfigHolder;
import app.source.AppConfigResponse;

import status.ExpiryStatus;

import helpers.CastSessionHelper;

import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.data.model.genres.Genre;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import tf.HomeContent;

import settings.AppSettings;
import settings.Settings;
import io.reactivex.schedulers.Schedulers;

public class SettingsViewModel extends ViewModel {


    public final CompositeDisposable disposables = new CompositeDisposable();
    public final PlayerConfigHolder repository;
    public final MediaManager userRepository;
    /**
     * The field is left non-final so the factory can set it after construction, and it is null
     * until then.
     */
    public AppSettings sessionManager;
    public final MutableLiveData<AuthResponse> profile = new MutableLiveData<>();

    public final MutableLiveData<AdCreative> config = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> accountInfo = new MutableLiveData<>();
    public final MutableLiveData<AppConfigResponse> subscription = new MutableLiveData<>();
    public final MutableLiveData<ExpiryStatus> preferences = new MutableLiveData<>();
    public final MutableLiveData<List<Genre>> genres = new MutableLiveData<>();
    /** The account with its devices, as the settings screen loads it. */
    public final MutableLiveData<UserAuthInfo> devices = new MutableLiveData<>();
    /** The plan state the home's subscribe button watches after it opens the subscribe page. */
    public final MutableLiveData<ExpiryStatus> subscriptionStatus = new MutableLiveData<>();
    /** The signed-in account, loaded by fetchPreferences; the profile button waits for it. */
    public final MutableLiveData<UserAuthInfo> settingsState = new MutableLiveData<>();

    public SettingsViewModel(PlayerConfigHolder repository, MediaManager userRepository) {
        this.repository = repository;
        this.userRepository = userRepository;
    }

    public final void loadAll() {

        // The token is fetched synchronously before the request is built, so a null getAuth result
        // throws on the calling thread and stops loadAll before any of its four requests starts.
        Observable request = CastSessionHelper.observeOnMain(repository.settingsApi.loadSettings(repository.mediaSource.getAuth().token)
                .subscribeOn(Schedulers.io()));
        LambdaObserver<AuthResponse> observer = new LambdaObserver<>(profile::setValue, throwable -> {
            Log.e("SettingsViewModel", "Request failed", throwable);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(observer);
        disposables.add(observer);

        // The four requests run independently: one failing does not stop the others, and their
        // answers may arrive in any order.
        Observable request1 = CastSessionHelper.observeOnMain(repository.settingsApi.loadAccount(repository.mediaSource.getAuth().token)
                .subscribeOn(Schedulers.io()));
        LambdaObserver<HomeContent> observer1 = new LambdaObserver<>(accountInfo::setValue, throwable -> {
            Log.e("SettingsViewModel", "Request failed", throwable);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request1.subscribe(observer1);
        disposables.add(observer1);

        Observable request2 = CastSessionHelper.observeOnMain(repository.settingsApi.loadConfig()
                .subscribeOn(Schedulers.io()));
        LambdaObserver<AdCreative> observer2 = new LambdaObserver<>(config::setValue, throwable -> {
            Log.e("SettingsViewModel", "Request failed", throwable);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request2.subscribe(observer2);
        disposables.add(observer2);

        // The subscription request goes through the MediaManager and uses its stored userToken
        // field rather than a fresh getAuth lookup.
        Observable request3 = CastSessionHelper.observeOnMain(userRepository.subscriptionService.loadSubscription(userRepository.userToken)
                .subscribeOn(Schedulers.io()));
        LambdaObserver<AppConfigResponse> observer3 = new LambdaObserver<>(subscription::setValue, throwable -> {
            Log.e("SettingsViewModel", "Request failed", throwable);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request3.subscribe(observer3);
        disposables.add(observer3);


    }

    /** The stored settings and session (sessionManager), as the settings screen reads them. */
    public final AppSettings getSettingsManager() {
        // Returns null if it is called before the factory has assigned sessionManager.
        return sessionManager;
    }

    /** Loads the signed-in account into settingsState; a failure leaves it unset. */
    public final void fetchPreferences() {
        // settingsState stays unset until the first successful answer, so observers waiting on it
        // get nothing when the request fails.
        LambdaObserver<UserAuthInfo> observer = new LambdaObserver<>(settingsState::setValue, throwable -> {
            Log.e("SettingsViewModel", "Request failed", throwable);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // Here the switch to the main thread uses AndroidSchedulers directly, which
        // LiveData.setValue needs because it must run on the main thread.
        userRepository.getApi().getUserAuth().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Loads the server's settings object again and stores it (sessionManager), as the settings
     * screen does when it opens; a failure keeps the stored copy.
     */
    public final void fetchServers() {
        // The method reference is bound when this line runs, so a null sessionManager throws
        // NullPointerException here, before any request is made.
        LambdaObserver<Settings> observer = new LambdaObserver<>(sessionManager::saveSettings, throwable -> {
            Log.e("SettingsViewModel", "Request failed", throwable);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        userRepository.getApi().getSettingsData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        disposables.add(observer);
    }

    public final void loadAccount() {
        // This is the same request as the second one in loadAll, and both write accountInfo, so
        // the later answer wins.
        Observable request = CastSessionHelper.observeOnMain(repository.settingsApi.loadAccount(repository.mediaSource.getAuth().token)
                .subscribeOn(Schedulers.io()));
        LambdaObserver<HomeContent> observer = new LambdaObserver<>(accountInfo::setValue, throwable -> {
            Log.e("SettingsViewModel", "Request failed", throwable);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(observer);
        disposables.add(observer);
    }

    public final void updateSettings(String value) {
        // The value is sent as given, with no token, and the server's answer goes to preferences,
        // not to subscriptionStatus.
        Observable request = CastSessionHelper.observeOnMain(repository.settingsApi.saveSetting(value)
                .subscribeOn(Schedulers.io()));
        LambdaObserver<ExpiryStatus> observer = new LambdaObserver<>(preferences::setValue, t -> {
            Log.e("SettingsViewModel", "Request failed", t);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(observer);
        disposables.add(observer);
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        // After this, any add to disposables disposes its argument straight away, so a load called
        // later is cancelled immediately.
        disposables.dispose();
    }
}
