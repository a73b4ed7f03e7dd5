package com.tubitv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Stands in for the Tubi player's TubiLoadingView (com.tubitv.ui), which no registry here serves:
 * the player's loading spinner, here a plain indeterminate ProgressBar.
 */
public class TubiLoadingView extends ProgressBar {
    public TubiLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The player binding's loading switch (its name in the tree): shows the spinner while loading
     * and hides it otherwise.
     */
    public static void c(TubiLoadingView view, boolean loading) {
        view.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
