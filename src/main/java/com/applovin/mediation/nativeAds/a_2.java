package com.applovin.mediation.nativeAds;

import android.view.View;

import app.ui.listeners2.ProfileNavigationListener;

/**
 * An app click-listener group that R8 placed in this package, kept with the one kind the tree
 * builds: 3, the settings screen's account button, waits for the signed-in account and opens the
 * profiles or the account screen, as ProfileNavigationListener's settings kind does.
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new ProfileNavigationListener(target, 0).onClick(view);
    }
}
