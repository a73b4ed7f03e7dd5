package com.torvalix.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import status.ExpiryStatus;
import androidx.lifecycle.ViewModel;

import app.media.manager.ZalviMexHolder;
import app.network.PasswordUpdateResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.torvalix.data.model.auth.UserAuthInfo;

import responses.CodeCheckResponse;
import settings.Settings;

/**
 * The sign-in screens' view model: the access-code check and the password reset, each answered as
 * a LiveData that the screen observes. The sign-in itself goes through {@link #authRepository},
 * which the screens subscribe to directly.
 */
public class LoginViewModel extends ViewModel {

    public final ZalviMexHolder authRepository;

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** {@link #compositeDisposable}, under the name the series and live screens' handlers use. */
    public final CompositeDisposable disposables = compositeDisposable;

    /** The signed-in account as the server has it now (plan, expiry), loaded by getUserDetails. */
    public final MutableLiveData<UserAuthInfo> userDetails = new MutableLiveData<>();
    /** The same, loaded by loadStripeDetails for an account that pays through Stripe. */
    public final MutableLiveData<UserAuthInfo> stripeDetails = new MutableLiveData<>();
    /** The same, loaded by getTvUserDetails for the TV edition. */
    public final MutableLiveData<UserAuthInfo> tvUserDetails = new MutableLiveData<>();
    /** The account loaded again by refresh(), when the home finds the subscription expired. */
    public final MutableLiveData<UserAuthInfo> loginState = new MutableLiveData<>();
    /** loginState, as the home's subscription-status observer names it (with checkStatus()). */
    public final MutableLiveData<UserAuthInfo> statusLiveData = loginState;
    /** The server's settings object, which holds the Stripe key, loaded by loadStripeConfig. */
    public final MutableLiveData<Settings> stripeConfig = new MutableLiveData<>();
    /** Whether the title on a details screen is in the account's online favourites. */
    public final MutableLiveData<ExpiryStatus> expiryStatus = new MutableLiveData<>();
    /** The same answer for a movie or a live channel, as those screens' handlers name it. */
    public final MutableLiveData<ExpiryStatus> favoriteStatus = new MutableLiveData<>();
    /** The account loaded again when the home screen learns the subscription expired. */
    public final MutableLiveData<UserAuthInfo> authState = new MutableLiveData<>();

    /** The plan state of an account that pays through PayPal or another way. */
    public final MutableLiveData<ExpiryStatus> subscriptionStatus = new MutableLiveData<>();
    /** The plan state of an account that pays through Stripe. */
    public final MutableLiveData<ExpiryStatus> stripeStatus = new MutableLiveData<>();

    public LoginViewModel(ZalviMexHolder authRepository) {
        this.authRepository = authRepository;
    }

    /** Checks an access code; the value is null when the request fails. */
    public LiveData<CodeCheckResponse> checkCode(String code) {
        MutableLiveData<CodeCheckResponse> result = new MutableLiveData<>();
        compositeDisposable.add(authRepository.remoteRepository.checkCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result::setValue, error -> result.setValue(null)));
        return result;
    }

    /** Asks the server to reset the password of the account with this e-mail. */
    public LiveData<PasswordUpdateResult> resetPassword(String email) {
        MutableLiveData<PasswordUpdateResult> result = new MutableLiveData<>();
        compositeDisposable.add(authRepository.remoteRepository.resetPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> result.setValue(PasswordUpdateResult.success(answer)),
                        error -> result.setValue(PasswordUpdateResult.failure(error))));
        return result;
    }

    public void getUserDetails() {
        loadAccount(userDetails);
    }

    public void loadStripeDetails() {
        loadAccount(stripeDetails);
    }

    public void getTvUserDetails() {
        loadAccount(tvUserDetails);
    }

    public void refresh() {
        loadAccount(loginState);
    }

    public void checkStatus() {
        refresh();
    }

    public void reload() {
        loadAccount(authState);
    }

    public void loadStripeConfig() {
        compositeDisposable.add(authRepository.remoteRepository.getSettingsData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stripeConfig::setValue, error -> { }));
    }

    public void fetchSubscriptionStatus() {
        loadStatus(authRepository.remoteRepository.getSubscriptionStatus(), subscriptionStatus);
    }

    public void fetchStripeStatus() {
        loadStatus(authRepository.remoteRepository.getStripeStatus(), stripeStatus);
    }

    /** {@link #loadStripeDetails()}, under the name the home's drawer header calls. */
    public void fetchStripeDetails() {
        loadStripeDetails();
    }

    private void loadStatus(Observable<ExpiryStatus> request, MutableLiveData<ExpiryStatus> into) {
        compositeDisposable.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(into::setValue, error -> { }));
    }

    /** Loads the signed-in account (GET user) into the live data; a failure leaves it unset. */
    private void loadAccount(MutableLiveData<UserAuthInfo> into) {
        compositeDisposable.add(authRepository.remoteRepository.getUserAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(into::setValue, error -> { }));
    }

    /** Runs once, when the owner discards this view model: pending requests are dropped. */
    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }
}
