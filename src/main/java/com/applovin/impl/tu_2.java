package com.applovin.impl;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * An app lambda group (click listeners) that R8 placed in this package. Kind 4 is the back button
 * of PasswordForget: it leaves the screen. Kind 3 is GenresFragment2's start button, its layout's
 * back button: it leaves the screen that shows the genres.
 */
public final class tu_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public tu_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                ((Fragment) target).requireActivity().onBackPressed();
                return;
            case 4:
                ((Activity) target).onBackPressed();
                return;
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
