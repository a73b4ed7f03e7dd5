package com.torvalix.ui.settings;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners2.ActivityClickListener;

/**
 * An app click-listener group, kept with the one kind the tree
 * builds: 1, the settings screen's About button, shows the About dialog (ActivityClickListener's
 * settings kind).
 */
public final class AboutClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AboutClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new ActivityClickListener((AppCompatActivity) target, 0).onClick(view);
    }
}
