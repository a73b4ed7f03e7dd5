package app.media.manager;

import androidx.lifecycle.q0_2;

import app.network.PasswordUpdateResult;

import com.torvalix.data.model.auth.UserAuthInfo;

import lz.b_2;
import lz.d_2;
import lz.z_2;

import org.jetbrains.annotations.NotNull;

public final class AuthLoggingCallback implements d_2<UserAuthInfo> {
    public final q0_2 resultLiveData;

    public AuthLoggingCallback(q0_2 resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    /**
     * A failure posts failure(null) and nothing is logged.
     */
    @Override
    public void a(@NotNull b_2<UserAuthInfo> call, @NotNull Throwable throwable) {
        String message = throwable.getMessage();
        resultLiveData.setValue(PasswordUpdateResult.failure(null));
    }

    /**
     * When response.a.q is true, success is posted even with a null body. Otherwise the body is
     * posted as a failure and also logged.
     */
    @Override
    public void b(@NotNull b_2<UserAuthInfo> call, @NotNull z_2<UserAuthInfo> response) {
        if(response.a.q) {
            resultLiveData.setValue(PasswordUpdateResult.success(response.b));
        } else {
            resultLiveData.setValue(PasswordUpdateResult.failure(response.b));
            oz.a_2.a.f("Error" + response.b);
        }
    }
}
