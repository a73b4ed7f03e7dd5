/*
 * Another click handler switched on type: 0 shows the settings dialog through PlaybackLauncher, 1
 * opens a clear-list dialog on the home screen, 2 forwards the click to a fragment's filter
 * button, and any other value starts Google sign-in. The target field is cast to the class each
 * branch needs.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.ads.DismissClickListener;
import app.ads.ProfileDialogClickListener;
import app.browse.NetworksAltFragment;
import app.common.PlaybackLauncher;
import app.home.HomeFragment;
import helpers.DialogWindowHelper;
import com.google.android.exoplayer2.q0_2;
import com.torvalix.R;
import com.torvalix.ui.login.LoginActivity;
import com.torvalix.ui.settings.SettingsActivity;

public final class ClearDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClearDialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                PlaybackLauncher.showSettingsDialog(settingsActivity.getApplicationContext(), settingsActivity.labelText, settingsActivity.appPreferences, true);
                return;
            case 1:
                final HomeFragment homeFragment = (HomeFragment) target;
                Dialog bottomSheetDialog = new Dialog(homeFragment.requireActivity());
                // The dialog is built from the clear_mylist layout before its params are taken.
                // Then bt_getcode gets the profile action and bt_close gets the dismissal.
                WindowManager.LayoutParams w = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(bottomSheetDialog, 1, R.layout.clear_mylist, true), 0);
                q0_2.d(bottomSheetDialog, w);
                // Both -2 values are WRAP_CONTENT.
                w.width = -2;
                w.height = -2;
                bottomSheetDialog.findViewById(R.id.bt_getcode).setOnClickListener(new ProfileDialogClickListener(homeFragment, bottomSheetDialog, 1));
                bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(bottomSheetDialog, 2));
                bottomSheetDialog.show();
                // The attributes are set after show() so they land on the window the dialog has
                // created.
                bottomSheetDialog.getWindow().setAttributes(w);
                return;
            case 2:
                ((NetworksAltFragment) target).binding.btnFilter.performClick();
                return;
            default:
                LoginActivity loginActivity = (LoginActivity) target;
                // The sign-in result comes back to the activity's onActivityResult with request
                // code 9002, so that handler must check for the same value.
                loginActivity.startActivityForResult(loginActivity.googleSignInClient.getSignInIntent(), 9002);
        }
    }
}
