package app.profiles;

import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.users.PhoneAuthActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Proceeds with whatever verifyUser returns. An error leaves the screen where it is.
 */
public final class PhoneAuthRetryObserver implements lq.j_2 {
    public final PhoneAuthObserver observer;

    public PhoneAuthRetryObserver(PhoneAuthObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void b(@NotNull mq.b_2 disposable) {

    }

    @Override
    public final void a(Object value) {
        UserAuthInfo info = (UserAuthInfo) value;
        PhoneAuthActivity.proceed(observer.activity);
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
