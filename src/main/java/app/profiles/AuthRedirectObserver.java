package app.profiles;

import android.content.Intent;

import com.facebook.login.LoginManager;
import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.login.LoginActivity;
import com.torvalix.ui.users.PhoneAuthActivity;
import com.torvalix.ui.users.UserProfiles;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class AuthRedirectObserver implements Observer {

    public final PhoneAuthActivity activity;

    public AuthRedirectObserver(PhoneAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    /**
     * Routes by profile count. With no profiles it opens BaseActivity, otherwise the UserProfiles
     * picker. Both branches finish this screen.
     */
    @Override
    public final void onNext(Object value) {
        UserAuthInfo info = (UserAuthInfo) value;

        if (info.getProfiles().isEmpty()) {
            activity.startActivity((new Intent(activity, BaseActivity.class)));
            activity.finish();
        } else {
            activity.startActivity((new Intent(activity, UserProfiles.class)));
            activity.finish();
        }
    }

    /**
     * Any error is handled as a lost session. Sign out, clear stored config and session, then
     * return to login.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        LoginManager.getInstance().logOut();
        activity.apiConfig.clear();
        activity.sessionManager.clear();
        activity.startActivity((new Intent(activity, LoginActivity.class)));
        activity.finish();
    }

    @Override
    public final void onComplete() {
    }
}
