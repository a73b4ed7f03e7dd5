/*
 * RxJava observer for a login request. Each emitted AuthResult is saved as the session through
 * authManager, its message is logged, and then the activity's onLoggedIn runs. An error brings
 * back the login form, hides the progress bar and shows the login error dialog.
 */
package login;

import android.view.View;

import app.common.DialogHelper;

import auth.AuthResult;

import com.torvalix.ui.login.LoginActivity;

import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class LoginSubscriber implements Observer {
    public final LoginActivity activity;

    public LoginSubscriber(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNext(Object obj) {
        AuthResult result = (AuthResult) obj;
        LoginActivity login = activity;
        login.authManager.saveSession(result);
        Timber.i(result.getMessage(), new Object[0]);
        login.onLoggedIn();
    }

    /**
     * The disposable is not kept, so nothing here can cancel the request.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable error) {
        LoginActivity login = activity;
        login.binding.loginLayout.setVisibility(View.VISIBLE);
        login.binding.progressBar.setVisibility(View.GONE);
        DialogHelper.showLoginErrorDialog(login);
    }
}
