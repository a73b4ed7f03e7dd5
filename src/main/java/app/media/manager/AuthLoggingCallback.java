/*
 * Turns the outcome of a Retrofit call that returns UserAuthInfo into a PasswordUpdateResult
 * posted on a LiveData: a success for any 2xx response, and a failure for any other response or
 * for a transport error.
 */
package app.media.manager;

import androidx.lifecycle.MutableLiveData;

import app.network.PasswordUpdateResult;

import com.torvalix.data.model.auth.UserAuthInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import timber.log.Timber;

public final class AuthLoggingCallback implements Callback<UserAuthInfo> {
    /**
     * Each result is set with setValue, so this callback must run on the main thread.
     */
    public final MutableLiveData resultLiveData;

    public AuthLoggingCallback(MutableLiveData resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onFailure(@NotNull Call<UserAuthInfo> call, @NotNull Throwable throwable) {
        String message = throwable.getMessage();
        // A transport error has no response body, so the failure carries null.
        resultLiveData.setValue(PasswordUpdateResult.failure(null));
    }

    /**
     * When response.isSuccessful() is true, success is posted even with a null body. Otherwise the body is
     * posted as a failure and also logged.
     */
    @Override
    public void onResponse(@NotNull Call<UserAuthInfo> call, @NotNull Response<UserAuthInfo> response) {
        if(response.isSuccessful()) {
            resultLiveData.setValue(PasswordUpdateResult.success(response.body()));
        } else {
            // Retrofit leaves body() null on a non-2xx response, so this normally posts
            // failure(null).
            resultLiveData.setValue(PasswordUpdateResult.failure(response.body()));
            // Plain concatenation: a null body logs as "Errornull", with no space.
            Timber.d("Error" + response.body());
        }
    }
}
