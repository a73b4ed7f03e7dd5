package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.app.Dialog;
import android.view.View;

/**
 * An app lambda group (click listeners) that R8 placed in this package. Kind 3 is the close button
 * of the report dialog (ActionClickListener2): it dismisses the dialog. Kind 2 (SettingsActivity's
 * server list button) is not written yet.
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
        switch (kind) {
            case 3:
                ((Dialog) target).dismiss();
                return;
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
