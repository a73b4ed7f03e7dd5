/*
 * LiveData observer reused by two activities, with its behavior picked by the type passed in. Type
 * 0 expects a Payment activity and a PasswordUpdateResult. On success it hides the payment form
 * and loader and shows a success dialog; any other status shows the form again with an error
 * dialog. Any other type expects a BrowserActivity and a page state. It clears the activity's
 * loading flag, rebuilds the options menu, and calls onPageLoaded once the page has finished.
 */
package app.ui.callbacks3;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.common.DialogHelper;
import helpers.DialogWindowHelper;
import app.network.PasswordUpdateResult;
import app.ui.listeners2.NavigationClickListener2;

import com.applovin.impl.su_2;
import com.google.android.exoplayer2.q0_2;
import com.torvalix.R;
import com.torvalix.ui.downloadmanager.ui.browser.BrowserActivity;
import app.browser.BrowserViewModel;
import com.torvalix.ui.payment.Payment;

import java.util.Objects;

public final class ActivityObserver implements Observer {
    public final int type;
    public final AppCompatActivity activity;

    public ActivityObserver(AppCompatActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.type) {
            case 0:
                // Only SUCCESS counts as paid; every other status takes the error branch.
                if (((PasswordUpdateResult) obj).status == PasswordUpdateResult.Status.SUCCESS) {
                    ((Payment) appCompatActivity).binding.paymentLayout.setVisibility(View.GONE);
                    ((Payment) appCompatActivity).binding.loader.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(appCompatActivity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Back presses and outside taps cannot close the dialog; only the two buttons
                    // wired below do.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    // Throws NullPointerException early if the dialog has no window, before its
                    // params are read.
                    Objects.requireNonNull(window);
                    WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(window, 0);
                    q0_2.d(dialog, layoutParams);
                    // Bottom gravity and MATCH_PARENT size reach the window only through the
                    // setAttributes calls after show.
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new su_2((Payment) appCompatActivity, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new NavigationClickListener2((Payment) appCompatActivity, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    ((Payment) appCompatActivity).binding.paymentLayout.setVisibility(View.VISIBLE);
                    ((Payment) appCompatActivity).binding.loader.setVisibility(View.GONE);
                    DialogHelper.showPaymentErrorDialog((Payment) appCompatActivity);
                }
                break;
            default:
                // The cast expects a BrowserViewModel.PageState; the loading flag below is cleared
                // for every state, not only a finished one.
                BrowserViewModel.PageState pageState = (BrowserViewModel.PageState) obj;
                ((BrowserActivity) appCompatActivity).isLoading = false;
                ((BrowserActivity) appCompatActivity).invalidateOptionsMenu();
                // Only PAGE_FINISHED triggers onPageLoaded.
                if (pageState == BrowserViewModel.PageState.PAGE_FINISHED) {
                    ((BrowserActivity) appCompatActivity).onPageLoaded();
                }
                break;
        }
    }
}
