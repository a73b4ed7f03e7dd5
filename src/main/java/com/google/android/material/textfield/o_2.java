package com.google.android.material.textfield;

import com.torvalix.EasyPlexApp;
import com.torvalix.ui.splash.SplashActivity;

import app.splash.SplashSubscriber;
import app.splash.UpdateCheckObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's R8 lambda group under this name, built as {@code new o_2(target, kind)}. Kind 4, the
 * splash's delayed task (its UpdateCheckObserver as target): sends the app's signing certificate
 * to the server, and SplashSubscriber goes on with the launch or shows the signature message.
 */
public final class o_2 implements Runnable {
    public final Object target;
    public final int kind;

    public o_2(Object target, int kind) {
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
