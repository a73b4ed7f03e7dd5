/*
 * Handles the result of an access-code check for the login screen. A response whose status is
 * "match" stores the entered code in the activity's preferences under AppConfig.deviceId and swaps
 * the access-code form for the login form. A null response or any other status only shows the
 * access_code string as a short toast.
 */
package login;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.common.AppConfig;

import com.torvalix.R;
import com.torvalix.ui.login.LoginActivity;

import responses.CodeCheckResponse;

public final class AccessCodeObserver implements Observer {
    public final LoginActivity activity;
    public final String accessCode;

    public AccessCodeObserver(LoginActivity activity, String accessCode) {
        this.activity = activity;
        this.accessCode = accessCode;
    }

    @Override
    public final void onChanged(Object obj) {
        CodeCheckResponse result = (CodeCheckResponse) obj;
        int i = LoginActivity.defaultFlag;
        LoginActivity login = activity;
        if (result == null || !result.getStatus().equals("match")) {
            Toast.makeText(login, login.getString(R.string.access_code), Toast.LENGTH_SHORT).show();
        } else {
            login.editor = login.preferences.edit();
            login.editor.putString(AppConfig.deviceId, accessCode);
            // apply() writes asynchronously, so the layout switch below does not wait on disk.
            login.editor.apply();
            login.binding.accessCodeLayout.setVisibility(View.GONE);
            login.binding.loginLayout.setVisibility(View.VISIBLE);
        }
    }
}
