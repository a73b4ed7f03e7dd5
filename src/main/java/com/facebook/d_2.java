package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.torvalix.R;
import com.torvalix.ui.login.LoginActivity;
import com.torvalix.ui.splash.SplashActivity;

/**
 * An app lambda group (click listeners) that R8 placed in this package. Kind 1 is the "start
 * watching" button of the payment success dialog (PaymentDetails): back to the splash screen.
 * Kind 5 is the login button of PasswordForget and the main screen drawer's sign-in button: the
 * login screen. Kind 4 is GenresFragment2's end button, the genre menu: it opens the genre spinner.
 */
public final class d_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                Activity activity = (Activity) target;
                // After a payment the splash screen reloads the account, so the new plan applies.
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
            }
            case 5: {
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                return;
            }
            case 4:
                ((Fragment) target).requireView().findViewById(R.id.genre_spinner).performClick();
                return;
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
