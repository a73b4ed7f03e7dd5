/*
 * Handles a code-check result during sign-in. On a "match", the next step depends on whether the
 * current user already holds a token: without one, the code is saved and the login form is shown;
 * with one, the access-code form is hidden and onLoggedIn runs. Any other result, including null,
 * hides the progress bar and returns to the access-code form.
 */
package login;

import android.view.View;

import androidx.lifecycle.Observer;

import app.common.AppConfig;

import com.torvalix.ui.login.LoginActivity;

import responses.CodeCheckResponse;

public final class LoginResultObserver implements Observer {
    public final LoginActivity activity;
    public final String code;

    public LoginResultObserver(LoginActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onChanged(Object obj) {
        CodeCheckResponse result = (CodeCheckResponse) obj;
        LoginActivity login = activity;
        int i = LoginActivity.defaultFlag;
        if (result != null && result.getStatus().equals("match")) {
            if (login.authManager.getUser().token == null) {
                login.editor = login.preferences.edit();
                login.editor.putString(AppConfig.deviceId, code);
                login.editor.apply();
                login.binding.accessCodeLayout.setVisibility(View.GONE);
                login.binding.loginLayout.setVisibility(View.VISIBLE);
                // Returning here keeps onLoggedIn from running for a user without a token.
                return;
            }
            login.binding.accessCodeLayout.setVisibility(View.GONE);
            login.onLoggedIn();
        } else {
            login.binding.progressBar.setVisibility(View.GONE);
            login.binding.accessCodeLayout.setVisibility(View.VISIBLE);
            login.binding.loginLayout.setVisibility(View.GONE);
        }
    }
}
