package com.paypal.pyplcheckout.ui.feature.auth;

import android.content.Intent;
import android.view.View;

import com.torvalix.ui.login.LoginActivity;
import com.torvalix.ui.login.PasswordForget;
import com.torvalix.ui.payment.PaymentPaypal;

/**
 * An app lambda group that R8 placed in this package (click listeners). Kind 5 is the "password
 * updated" dialog's sign-in button: back to the login screen, PasswordForget closed. Kind 1 is
 * PaymentPaypal's back button: it leaves the screen as the back key does.
 */
public final class b_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ((PaymentPaypal) target).onBackPressed();
            return;
        }
        PasswordForget screen = (PasswordForget) target;
        screen.startActivity(new Intent(screen, LoginActivity.class));
        screen.finish();
    }
}
