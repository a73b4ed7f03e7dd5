package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.torvalix.ui.settings.SettingsActivity;

/**
 * An app lambda group (click listeners) that R8 placed in this package. Kind 2 is the link in the
 * settings screen's About dialog: it opens the website of the server's settings (nothing happens
 * where no app can open it). Kind 5 is a fragment's back button: it goes back.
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
        switch (kind) {
            case 2:
                SettingsActivity activity = (SettingsActivity) target;
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.appPreferences.getSettings().getWebsiteUrl())));
                } catch (ActivityNotFoundException | NullPointerException e) {
                    // no app for the link, or the server names none
                }
                return;
            case 5:
                ((Fragment) target).requireActivity().onBackPressed();
                return;
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
