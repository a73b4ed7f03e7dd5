/*
 * RxJava observer that casts each value to UserAuthInfo and then ignores it. It also does nothing
 * on subscription, completion or error, so errors on a stream it observes go no further.
 */
package app.ui.listeners2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.torvalix.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

public final class NoOpObserver implements Observer {
    @Override
    public final void onNext(Object value) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) value;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }
}
