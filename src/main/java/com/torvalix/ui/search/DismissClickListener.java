/*
 * A click listener that dismisses the dialog it was built with. On the genre dialog's close
 * button, this also fires that dialog's dismiss listener.
 */
package com.torvalix.ui.search;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
