/*
 * RxJava observer for a login request that, unlike LoginSubscriber, does not log the result
 * message. onNext saves the emitted AuthResult as the session and then calls onLoggedIn. onError
 * shows the login form again, hides the progress bar and opens the login error dialog. onSubscribe
 * and onComplete do nothing.
 */
package login;

import android.annotation.SuppressLint;
import android.view.View;

import app.common.DialogHelper;

import auth.AuthResult;

import com.torvalix.ui.login.LoginActivity;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class PlainLoginSubscriber implements Observer {
    public final LoginActivity activity;

    public PlainLoginSubscriber(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        AuthResult result = (AuthResult) obj;
        LoginActivity login = activity;
        login.authManager.saveSession(result);
        login.onLoggedIn();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable error) {
        LoginActivity login = activity;
        login.binding.loginLayout.setVisibility(View.VISIBLE);
        login.binding.progressBar.setVisibility(View.GONE);
        DialogHelper.showLoginErrorDialog(login);
    }
}
