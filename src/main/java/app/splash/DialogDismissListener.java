/*
 * Dismisses the dialog it was built with, and is shared by several dialogs through an action
 * index. Every branch ends in dismiss(). Action 0 and the default branch also read a static field
 * first, while actions 1 and 2 only dismiss.
 */
package app.splash;

import android.app.Dialog;
import android.view.View;

import com.torvalix.ui.splash.SplashActivity;

import app.home.HomeFragment2;
import androidx.paging.PagedList;

/**
 * Shared dismiss {@code OnClickListener} for several dialogs; the action index selects the call site.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog d = this.dialog;
        switch (this.action) {
            case 0:
                int i = SplashActivity.launchCounter;
                d.dismiss();
                return;
            case 1:
            case 2:
                d.dismiss();
                return;
            default:
                PagedList.Config cacheSpec = HomeFragment2.cacheSpec;
                d.dismiss();
                return;
        }
    }
}
