package com.paypal.pyplcheckout.ui.feature.auth;

import android.content.Intent;
import android.view.View;

import com.torvalix.ui.login.LoginActivity;
import com.torvalix.ui.login.PasswordForget;

/**
 * An app lambda group that R8 placed in this package (click listeners). Kind 5 is the "password
 * updated" dialog's sign-in button: back to the login screen, PasswordForget closed. Kind 1
 * (PaymentPaypal's back button) is open.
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
        PasswordForget screen = (PasswordForget) target;
        screen.startActivity(new Intent(screen, LoginActivity.class));
        screen.finish();
    }
}
