/*
 * Runs one of four click actions on target, chosen by action. Values 0 to 2 treat target as a
 * Dialog and dismiss it. Any other value treats target as a UserProfiles activity, opens
 * BaseActivity, finishes the profiles screen and saves the "main_account" flag as true.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.users.UserProfiles;

import androidx.paging.PagedList;
import app.home.HomeFragment2;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public MultiActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // Cases 0 to 2 differ only in the static field they read, and each one just dismisses the
        // dialog.
        switch (action) {
            case 0:
                ((Dialog) target).dismiss();
                return;
            case 1:
                int initialState = EasyPlexMainPlayer.DEFAULT_FLAGS;
                ((Dialog) target).dismiss();
                return;
            case 2:
                PagedList.Config adPlacement = HomeFragment2.cacheSpec;
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                return;
            default:
                // Every action above 2, and any negative value, reaches this branch, so target
                // must then be a UserProfiles.
                int initialIndex = UserProfiles.INITIAL_INDEX;
                UserProfiles userProfiles = (UserProfiles) target;
                userProfiles.getClass();
                userProfiles.startActivity(new Intent(userProfiles, (Class<?>) BaseActivity.class));
                userProfiles.finish();

                // finish() does not end this method, so the preference is still written. apply()
                // saves it in the background.
                userProfiles.editor.putBoolean("main_account", true).apply();
                return;
        }
    }
}
