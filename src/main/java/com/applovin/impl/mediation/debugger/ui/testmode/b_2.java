package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.torvalix.ui.settings.SettingsActivity;

/**
 * An app click-listener group that R8 placed in this package, kept with the one kind the tree
 * builds: 3, the settings screen's back button, goes back.
 */
public final class b_2 implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public b_2(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
