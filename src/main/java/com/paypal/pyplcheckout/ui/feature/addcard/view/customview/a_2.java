package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import android.app.Dialog;
import android.view.View;

import com.torvalix.ui.search.DiscoverFragment;

/**
 * An app lambda group (click listeners) that R8 placed in this package. Kind 4 is the no-stream
 * dialog's confirm button (DialogHelper.showNoStreamDialog): it closes the dialog. Kind 2 is
 * DiscoverFragment's clear button: it empties the search field.
 */
public final class a_2 implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;
    public final DiscoverFragment fragment;

    public a_2(DiscoverFragment fragment, int kind) {
        this.dialog = null;
        this.fragment = fragment;
        this.kind = kind;
    }

    public a_2(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.fragment = null;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            fragment.binding.searchInput.setText("");
            return;
        }
        dialog.dismiss();
    }
}
