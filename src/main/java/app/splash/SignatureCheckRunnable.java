package app.splash;

import com.torvalix.EasyPlexApp;
import com.torvalix.ui.splash.SplashActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's lambda group, built as {@code new SignatureCheckRunnable(target, kind)}. Kind 4, the
 * splash's delayed task (its UpdateCheckObserver as target): sends the app's signing certificate
 * to the server, and SplashSubscriber goes on with the launch or shows the signature message.
 */
public final class SignatureCheckRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SignatureCheckRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            UpdateCheckObserver observer = (UpdateCheckObserver) target;
            SplashActivity activity = observer.activity;
            activity.settingsHelper.watchHistory.checkSignature(EasyPlexApp.getAppSignature())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SplashSubscriber(observer));
        }
    }
}
