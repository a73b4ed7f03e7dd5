/*
 * A broadcast receiver that, on every broadcast, asks PlaybackLauncher.isConnected whether the
 * device is online and mirrors the answer into the attached activity. It pushes the status to the
 * activity's viewModel.networkStatus. It keeps a non-cancelable full-screen dialog in
 * activity.connectionDialog while offline and dismisses it once online. When the activity field is
 * null, the receiver does nothing, so the field must be assigned before broadcasts arrive.
 */
package com.torvalix.ui.receiver;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.exoplayer2.q0_2;
import com.torvalix.R;
import com.torvalix.ui.base.BaseActivity;

import app.common.PlaybackLauncher;

import helpers.DialogWindowHelper;

public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * The activity is assigned by the caller, and the dialog lives on it so that successive
     * broadcasts see the same dialog state.
     */
    public BaseActivity activity;

    @Override
    public final void onReceive(Context context, Intent intent) {

        boolean status = PlaybackLauncher.isConnected(context);
        if (status) {

            if(activity != null){
                activity.viewModel.networkStatus.update(true);
                // The dialog is dismissed only while it is showing. It is then set to null so the
                // next offline broadcast builds a fresh one.
                if (activity.connectionDialog != null && activity.connectionDialog.isShowing()) {
                    activity.connectionDialog.dismiss();
                    activity.connectionDialog = null;
                }
            }
        } else {
            if (activity != null) {
                activity.viewModel.networkStatus.update(false);

                // This guard keeps a second dialog from stacking on one that is already visible
                // when repeated offline broadcasts arrive.
                if (activity.connectionDialog == null || !activity.connectionDialog.isShowing()) {
                    activity.connectionDialog = new Dialog(activity);
                    activity.connectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    activity.connectionDialog.setContentView(R.layout.dialog_monitor_cnx);
                    // The dialog is not cancelable, so back or an outside touch cannot close it.
                    // Only the online branch removes it.
                    activity.connectionDialog.setCancelable(false);

                    Window window = activity.connectionDialog.getWindow();
                    WindowManager.LayoutParams wlp = DialogWindowHelper.createLayoutParams(window, 0);
                    q0_2.d(activity.connectionDialog, wlp);

                    // Bottom gravity plus MATCH_PARENT in both directions makes the dialog cover
                    // the whole window.
                    wlp.gravity = Gravity.BOTTOM;
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    activity.connectionDialog.show();
                    // The gravity and size edits made on wlp reach the window only through this
                    // setAttributes call, which runs after show.
                    activity.connectionDialog.getWindow().setAttributes(wlp);
                }
            }
        }
    }
}
