package com.applovin.impl;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.login.LoginManager;
import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.splash.SplashActivity;

/**
 * An app lambda group (click listeners) that R8 placed in this package. Kind 2 is the "start
 * watching" button of the payment success dialog (Payment): back to the splash screen. Kind 1 is
 * SettingsActivity's sign-out button: it ends the Facebook login, forgets the session and the
 * stored account, and starts again at the splash screen.
 */
public final class su_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public su_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                SettingsActivity settings = (SettingsActivity) target;
                LoginManager.getInstance().logOut();
                settings.authManager.clear();
                settings.tracker.clear();
                settings.startActivity(new Intent(settings, SplashActivity.class));
                settings.finish();
                return;
            }
            case 2: {
                Activity activity = (Activity) target;
                // After a payment the splash screen reloads the account, so the new plan applies.
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
