/*
 * RxJava observer for an auth request started from the settings screen. It holds a progress dialog
 * that is cancelled on both success and error. Success shows the server's message and restarts at
 * the splash screen. An HTTP error shows the message field from the JSON error body, and any other
 * error is only logged.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import app.common.PlaybackLauncher;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.splash.SplashActivity;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public final class UserAuthObserver implements Observer {
    public final SettingsActivity activity;
    public final Dialog dialog;

    public UserAuthObserver(SettingsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object value) {
        UserAuthInfo item = (UserAuthInfo) value;
        // The progress dialog is cancelled before the message is shown.
        this.dialog.cancel();
        String res = item.getMessage();
        SettingsActivity settingsActivity = this.activity;
        PlaybackLauncher.showToast(settingsActivity, res);
        // Starting the splash screen and finishing the activity leaves the settings screen off the
        // back stack.
        settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
        settingsActivity.finish();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        this.dialog.cancel();
        // Only an HttpException carries a response body to read.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            try {
                // The error body carries the server's message as JSON
                String body = httpException.response().errorBody().string();
                // getString throws JSONException when the body has no message key. That and read
                // failures are logged, and no toast appears.
                String message = new JSONObject(body).getString("message");
                Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else {
            throwable.printStackTrace();
        }
    }
}
