package app.media.manager;

import androidx.lifecycle.q0_2;

import app.network.PasswordUpdateResult;

import com.torvalix.data.model.auth.UserAuthInfo;

import lz.b_2;
import lz.d_2;
import lz.z_2;

import org.jetbrains.annotations.NotNull;

public final class SignInCallback implements d_2<UserAuthInfo> {
    public final q0_2 resultLiveData;

    public SignInCallback(q0_2 resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    /**
     * Every failure posts failure(null). The throwable's message is not passed on.
     */
    @Override
    public void a(@NotNull b_2<UserAuthInfo> call, @NotNull Throwable throwable) {
        String message = throwable.getMessage();
        resultLiveData.setValue(PasswordUpdateResult.failure(null));
    }

    /**
     * A null body posts nothing, and observers keep their last value.
     */
    @Override
    public void b(@NotNull b_2<UserAuthInfo> call, @NotNull z_2<UserAuthInfo> response) {
        if(response.b != null) {
            resultLiveData.setValue(PasswordUpdateResult.success(response.b));
        }
    }
}
