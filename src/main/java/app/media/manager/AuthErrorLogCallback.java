package app.media.manager;

import androidx.annotation.NonNull;
import androidx.lifecycle.q0_2;

import app.network.PasswordUpdateResult;

import com.torvalix.data.model.auth.UserAuthInfo;

import lz.b_2;
import lz.d_2;
import lz.z_2;

/**
 * Posts the returned user info on success; otherwise posts a failure result and logs it.
 */
public final class AuthErrorLogCallback implements d_2<UserAuthInfo> {
    public final q0_2 resultLiveData;

    public AuthErrorLogCallback(q0_2 resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    /**
     * A failure posts failure(null) and nothing is logged.
     */
    @Override
    public void a(@NonNull b_2<UserAuthInfo> call, @NonNull Throwable throwable) {
        String message = throwable.getMessage();
        resultLiveData.setValue(PasswordUpdateResult.failure(null));
    }

    /**
     * When response.a.q is true, success is posted even with a null body. Otherwise the body goes
     * into failure and into the log as a format argument.
     */
    @Override
    public void b(@NonNull b_2<UserAuthInfo> call, @NonNull z_2<UserAuthInfo> response) {
        if(response.a.q) {
            resultLiveData.setValue(PasswordUpdateResult.success(response.b));
        } else {
            resultLiveData.setValue(PasswordUpdateResult.failure(response.b));
            oz.a_2.a.f("Error %s", response.b);
        }
    }
}
