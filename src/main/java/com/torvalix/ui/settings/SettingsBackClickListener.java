package com.torvalix.ui.settings;

import android.view.View;

/**
 * An app click-listener group, kept with the one kind the tree
 * builds: 3, the settings screen's back button, goes back.
 */
public final class SettingsBackClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsBackClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
