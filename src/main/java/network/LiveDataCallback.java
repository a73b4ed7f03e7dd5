package network;

import androidx.lifecycle.MutableLiveData;

import app.network.PasswordUpdateResult;

import com.torvalix.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the server's answer to a payment completion as a PasswordUpdateResult, the value the
 * payment screens' observers read: success with the account when the server recorded the plan,
 * failure otherwise (a declined payment, an error status or no connection).
 */
public final class LiveDataCallback implements Callback<UserAuthInfo> {
    public final MutableLiveData resultLiveData;

    public LiveDataCallback(MutableLiveData resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onResponse(@NotNull Call<UserAuthInfo> call, @NotNull Response<UserAuthInfo> response) {
        if (response.isSuccessful() && response.body() != null) {
            resultLiveData.postValue(PasswordUpdateResult.success(response.body()));
        } else {
            resultLiveData.postValue(PasswordUpdateResult.failure(null));
        }
    }

    @Override
    public void onFailure(@NotNull Call<UserAuthInfo> call, @NotNull Throwable throwable) {
        resultLiveData.postValue(PasswordUpdateResult.failure(null));
    }
}
