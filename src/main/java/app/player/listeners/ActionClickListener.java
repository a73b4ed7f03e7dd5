/*
 * Handles a click by picking, from the int action, what to cast the target to and what to do with
 * it. Action 0 retries playback on the player and hides its error layout. Action 1 opens a
 * new-folder name dialog in the file manager unless one is already showing. Action 2 opens the
 * community link from settings, falling back to a fixed channel link, and any other value starts
 * BaseActivity from the devices screen. The target's runtime type must match the action, or the
 * cast throws ClassCastException.
 */
package app.player.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.home.HomeFragment2;

import com.torvalix.R;
import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.devices.UserDevicesManagement;
import com.torvalix.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import app.dialogs.BaseAlertDialog;


public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        Object context = this.target;
        switch (action) {
            case 0:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) context;
                player.onRetry();
                // The error layout is hidden only after onRetry has been called, so the retry
                // starts before the error view goes away.
                if (player.binding.errorLayout.getVisibility() == View.VISIBLE) {
                    player.binding.errorLayout.setVisibility(View.GONE);
                }
                break;
            case 1:
                FileManagerDialog dialog = (FileManagerDialog) context;
                // The tag lookup stops a second dialog from opening on a repeated tap while the
                // first is still attached; the dialog is shown under the same tag below.
                if (dialog.getSupportFragmentManager().findFragmentByTag("input_name_dialog") == null) {
                    dialog.inputNameDialog = BaseAlertDialog.newInstance(
                            dialog.getString(R.string.dialog_new_folder_title),
                            null,
                            dialog.getString(R.string.ok),
                            dialog.getString(R.string.cancel),
                            R.layout.dialog_text_input,
                            false
                    );
                    dialog.inputNameDialog.show(dialog.getSupportFragmentManager(), "input_name_dialog");
                }
                break;
            case 2:
                    HomeFragment2 fragment = (HomeFragment2) context;
                    // A null or whitespace-only link, such as "  ", goes to the fallback branch.
                    if (fragment.appConfig.getSettings().getCommunityLink() != null && fragment.appConfig.getSettings().getCommunityLink().trim().isEmpty() == false) {
                        fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.appConfig.getSettings().getCommunityLink())));
                    } else {
                        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_channel")));
                    }
                break;
            // Catches every action other than 0, 1 and 2, for example 3 or -1.
            default:
                Context managementContext = (UserDevicesManagement) context;
                managementContext.startActivity(new Intent(managementContext, BaseActivity.class));
                break;
        }
    }
}
