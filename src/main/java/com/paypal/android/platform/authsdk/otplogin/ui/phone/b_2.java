package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.common.AppConfig;
import com.torvalix.R;
import com.torvalix.ui.settings.SettingsActivity;

/**
 * An app lambda group (click listeners) that R8 placed in this package. Kind 3 is the close button
 * of the report dialog (ActionClickListener2): it dismisses the dialog. Kind 2 is SettingsActivity's
 * server list button: it lists the servers the app talks to (AppConfig's addresses).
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
            case 2:
                SettingsActivity activity = (SettingsActivity) target;
                new AlertDialog.Builder(activity)
                        .setTitle(activity.getString(R.string.server_list))
                        .setItems(new String[]{AppConfig.apiBaseUrl, AppConfig.tmdbBaseUrl,
                                AppConfig.subtitlesBaseUrl, AppConfig.fileApiBaseUrl}, null)
                        .setCancelable(true)
                        .show();
                return;
            case 3:
                ((Dialog) target).dismiss();
                return;
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
