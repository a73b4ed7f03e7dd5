/*
 * Posts the result of a UserAuthInfo registration call to a LiveData, choosing success only when
 * the response carries a body.
 */
package app.media.manager;

import androidx.lifecycle.MutableLiveData;

import app.network.PasswordUpdateResult;

import com.torvalix.data.model.auth.UserAuthInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public final class SignUpCallback implements Callback<UserAuthInfo> {
    /**
     * Observed by the caller; every post uses setValue, which needs the main thread.
     */
    public final MutableLiveData resultLiveData;

    public SignUpCallback(MutableLiveData resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onFailure(@NotNull Call<UserAuthInfo> call, @NotNull Throwable throwable) {
        String message = throwable.getMessage();
        // No body exists after a transport error, so failure(null) is posted.
        resultLiveData.setValue(PasswordUpdateResult.failure(null));
    }

    /**
     * A null body posts failure(null).
     */
    @Override
    public void onResponse(@NotNull Call<UserAuthInfo> call, @NotNull Response<UserAuthInfo> response) {
        // A non-2xx status gives a null body() in Retrofit, so it reaches the failure branch like
        // an empty 2xx reply does.
        if(response.body() != null) {
            resultLiveData.setValue(PasswordUpdateResult.success(response.body()));
        } else {
            resultLiveData.setValue(PasswordUpdateResult.failure(null));
        }
    }
}
