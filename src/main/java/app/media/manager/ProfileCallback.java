package app.media.manager;

import androidx.lifecycle.q0_2;

import app.network.PasswordUpdateResult;

import auth.AuthResult;

import lz.b_2;
import lz.d_2;
import lz.z_2;

import org.jetbrains.annotations.NotNull;

public final class ProfileCallback implements d_2<AuthResult> {
    public final q0_2 resultLiveData;

    public ProfileCallback(q0_2 resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    /**
     * A failure posts failure(null), so observers get null for it.
     */
    @Override
    public void a(@NotNull b_2<AuthResult> call, @NotNull Throwable throwable) {
        String message = throwable.getMessage();
        resultLiveData.setValue(PasswordUpdateResult.failure(null));
    }

    /**
     * Success depends on response.a.q, not on the body. A true value with a null body still posts
     * success(null).
     */
    @Override
    public void b(@NotNull b_2<AuthResult> call, @NotNull z_2<AuthResult> response) {
        if(response.a.q) {
            resultLiveData.setValue(PasswordUpdateResult.success(response.b));
        } else {
            resultLiveData.setValue(PasswordUpdateResult.failure(response.b));
        }
    }
}
