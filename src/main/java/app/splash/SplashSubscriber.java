/*
 * RxJava observer that resumes the splash launch when the source emits a value and shows the
 * apk_signature toast when it errors. It reaches the activity through the owning
 * UpdateCheckObserver, so both work on the same activity. Subscription and completion are ignored.
 */
package app.splash;

import android.widget.Toast;

import com.torvalix.R;
import com.torvalix.ui.splash.SplashActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Continues the splash flow on success; on error shows the APK signature message.
 */
public final class SplashSubscriber implements Observer {

    public final UpdateCheckObserver owner;

    public SplashSubscriber(UpdateCheckObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object response) {
        SplashActivity.continueLaunch(owner.activity);
    }

    @Override
    public void onError(Throwable e) {
        SplashActivity activity = owner.activity;
        Toast.makeText(activity, activity.getString(R.string.apk_signature), 0).show();
    }

    @Override
    public void onComplete() {
    }
}
