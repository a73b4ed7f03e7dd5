package app.profiles;

import app.media.manager.ZalviMexHolder;

import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.users.PhoneAuthActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class PhoneAuthObserver implements Observer {

    public final PhoneAuthActivity activity;

    public PhoneAuthObserver(PhoneAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    /**
     * Status 1 proceeds at once. Any other status asks for verification once, and
     * PhoneAuthRetryObserver proceeds whatever that call returns.
     */
    @Override
    public final void onNext(Object value) {
        UserAuthInfo info = (UserAuthInfo) value;
        if (info.getStatus() != 1) {
            ZalviMexHolder repository = activity.repository;
            // The session user must be non-null here, or this throws.
            String userId = String.valueOf(activity.sessionManager.getUser().getId());
            repository.remoteRepository.verifyUser(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PhoneAuthRetryObserver(this));
        } else {
            PhoneAuthActivity.proceed(activity);
        }
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
