package app.profiles;

import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.users.PhoneAuthActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Proceeds with whatever verifyUser returns. An error leaves the screen where it is.
 */
public final class PhoneAuthRetryObserver implements Observer {
    public final PhoneAuthObserver observer;

    public PhoneAuthRetryObserver(PhoneAuthObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public final void onNext(Object value) {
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
