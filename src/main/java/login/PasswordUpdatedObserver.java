/*
 * Reacts to the outcome of a password update on the PasswordForget screen. On SUCCESS it builds
 * and shows a titleless, cancelable dialog from dialog_password_updated, with click listeners on
 * its bt_getcode and bt_close buttons. Any other status hides the progress bar, shows the submit
 * button again and opens the login error dialog.
 */
package login;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import app.common.DialogHelper;

import app.network.PasswordUpdateResult;

import com.torvalix.R;
import com.torvalix.ui.login.PasswordForget;

import helpers.DialogWindowHelper;

public final class PasswordUpdatedObserver implements Observer {
    public final PasswordForget activity;

    public PasswordUpdatedObserver(PasswordForget activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        PasswordUpdateResult result = (PasswordUpdateResult) obj;
        int i = PasswordForget.defaultFlag;
        PasswordForget screen = activity;
        if (result.status == PasswordUpdateResult.Status.SUCCESS) {
            Dialog dialog = new Dialog(screen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_password_updated);
            dialog.setCancelable(true);
            WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
            com.google.android.exoplayer2.q0_2.d(dialog, params);
            // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the window takes the size of its
            // content in both directions.
            params.width = -2;
            params.height = -2;
            dialog.findViewById(R.id.bt_getcode)
                    .setOnClickListener(new com.paypal.pyplcheckout.ui.feature.auth.b_2(screen, 5));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new PasswordUpdatedCloseListener(screen, 3));
            dialog.show();
            // The edited params reach the window only through this call, which runs after show().
            dialog.getWindow().setAttributes(params);
        } else {
            screen.binding.progressBar.setVisibility(View.GONE);
            screen.binding.submitButton.setVisibility(View.VISIBLE);
            DialogHelper.showLoginErrorDialog(screen);
        }
    }
}
