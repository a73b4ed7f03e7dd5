/*
 * Opens device management once a user auth result arrives. Any emitted UserAuthInfo opens
 * UserDevicesManagement, and any error is handled as an expired login.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.widget.Toast;

import com.torvalix.R;
import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.devices.UserDevicesManagement;
import com.torvalix.ui.settings.SettingsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class DevicesObserver implements Observer {

    public final SettingsActivity activity;

    public DevicesObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable e) {
    }

    @Override
    public final void onNext(Object o) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) o;
        // The emitted value is not read; only its arrival matters.
        activity.startActivity(new Intent(activity, UserDevicesManagement.class));
    }

    @Override
    public final void onError(@NotNull Throwable d) {
        // On any error it shows the token-expired message, opens BaseActivity and finishes the
        // settings activity.
        Toast.makeText(activity, activity.getString(R.string.your_token_has_expired_try_to_login_again), Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, BaseActivity.class));
        activity.finish();
    }

    @Override
    public final void onComplete() {
    }
}
