package app.splash;

import android.widget.Toast;

import com.torvalix.R;
import com.torvalix.ui.splash.SplashActivity;

import lq.j_2;

/**
 * Continues the splash flow on success; on error shows the APK signature message.
 */
public final class SplashSubscriber implements j_2 {

    public final UpdateCheckObserver owner;

    public SplashSubscriber(UpdateCheckObserver owner) {
        this.owner = owner;
    }

    @Override
    public void b(mq.b_2 disposable) {
    }

    @Override
    public void a(Object response) {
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
