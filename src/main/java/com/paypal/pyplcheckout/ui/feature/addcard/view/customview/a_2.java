package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import android.app.Dialog;
import android.view.View;

/**
 * An app lambda group (click listeners) that R8 placed in this package. Kind 4 is the no-stream
 * dialog's confirm button (DialogHelper.showNoStreamDialog): it closes the dialog.
 */
public final class a_2 implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public a_2(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
