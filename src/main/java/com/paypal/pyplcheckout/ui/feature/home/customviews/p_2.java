package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.torvalix.ui.splash.SplashActivity;

/**
 * An app lambda group (click listeners) that R8 placed in this package. Kind 1 is the "start
 * watching" button of PaymentPaypal's success dialog: back to the splash screen, which reloads the
 * account with its new plan. Kind 2 is the "no stream" dialog's button (DialogHelper): it closes
 * the dialog.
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
        if (kind == 1) {
            Activity activity = (Activity) target;
            activity.startActivity(new Intent(activity, SplashActivity.class));
            activity.finish();
            return;
        }
        ((Dialog) target).dismiss();
    }
}
