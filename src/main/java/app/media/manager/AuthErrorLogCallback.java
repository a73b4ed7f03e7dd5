package app.media.manager;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.network.PasswordUpdateResult;

import com.torvalix.data.model.auth.UserAuthInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Posts the returned user info on success; otherwise posts a failure result and logs it.
 */
public final class AuthErrorLogCallback implements Callback<UserAuthInfo> {
    public final MutableLiveData resultLiveData;

    public AuthErrorLogCallback(MutableLiveData resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    /**
     * A failure posts failure(null) and nothing is logged.
     */
    @Override
    public void onFailure(@NonNull Call<UserAuthInfo> call, @NonNull Throwable throwable) {
        String message = throwable.getMessage();
        resultLiveData.setValue(PasswordUpdateResult.failure(null));
    }

    /**
     * When response.isSuccessful() is true, success is posted even with a null body. Otherwise the body goes
     * into failure and into the log as a format argument.
     */
    @Override
    public void onResponse(@NonNull Call<UserAuthInfo> call, @NonNull Response<UserAuthInfo> response) {
        if(response.isSuccessful()) {
            resultLiveData.setValue(PasswordUpdateResult.success(response.body()));
        } else {
            resultLiveData.setValue(PasswordUpdateResult.failure(response.body()));
            Timber.d("Error %s", response.body());
        }
    }
}
