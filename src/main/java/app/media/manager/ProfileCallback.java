/*
 * Reports the outcome of an AuthResult call to a LiveData as a PasswordUpdateResult: success for a
 * 2xx status, failure for any other status or an I/O error.
 */
package app.media.manager;

import androidx.lifecycle.MutableLiveData;

import app.network.PasswordUpdateResult;

import auth.AuthResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public final class ProfileCallback implements Callback<AuthResult> {
    /**
     * Observers get each posted result; setValue requires the main thread.
     */
    public final MutableLiveData resultLiveData;

    public ProfileCallback(MutableLiveData resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onFailure(@NotNull Call<AuthResult> call, @NotNull Throwable throwable) {
        String message = throwable.getMessage();
        // No response exists after a transport error, so the failure carries null.
        resultLiveData.setValue(PasswordUpdateResult.failure(null));
    }

    /**
     * Success depends on response.isSuccessful(), not on the body. A true value with a null body still posts
     * success(null).
     */
    @Override
    public void onResponse(@NotNull Call<AuthResult> call, @NotNull Response<AuthResult> response) {
        if(response.isSuccessful()) {
            resultLiveData.setValue(PasswordUpdateResult.success(response.body()));
        } else {
            // Retrofit returns a null body() for non-2xx statuses, so this failure normally
            // carries null.
            resultLiveData.setValue(PasswordUpdateResult.failure(response.body()));
        }
    }
}
