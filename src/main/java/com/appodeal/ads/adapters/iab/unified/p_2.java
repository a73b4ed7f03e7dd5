package com.appodeal.ads.adapters.iab.unified;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.torvalix.ui.splash.SplashActivity;

/**
 * An app lambda group (click listeners) that R8 placed in this package. Kind 1 is the "start
 * watching" button of the payment success dialog (PaymentStripe, PaymentPaypal): back to the
 * splash screen. Kind 2's one caller, ErrorDialogFragment, is left out of the build.
 */
public final class p_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public p_2(Object target, int kind) {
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
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
