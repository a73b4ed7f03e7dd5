/*
 * A single LiveData observer class in which type decides what the emitted value means. Type 0
 * submits a PagedList to the poster adapter of a StreamingAuthCallback's fragment. Types 1 and 2
 * pass a Boolean to static helpers of the target view classes. Any other type treats the value as
 * a PasswordUpdateResult and updates a PaymentStripe screen.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.WindowManager;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.torvalix.R;
import com.torvalix.ui.payment.PaymentStripe;

import app.common.DialogHelper;
import app.network.PasswordUpdateResult;

import helpers.DialogWindowHelper;
import androidx.paging.PagedList;

public final class PaymentObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final Object target;

    public PaymentObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    // StreamingAuthCallback registers this observer with type 0 on its switchMap
                    // paging data, so each new page list is submitted to the adapter.
                    PagedList fragmentTags = (PagedList) value;
                    ((StreamingAuthCallback) target).fragment.posterAdapter.submitList(fragmentTags);
                    return;
                }
            case 1:
                WebViewFragment.k((WebViewFragment) target, (Boolean) value);
                return;
            case 2:
                PayPalBillingAgreementsInfoHeader.d((PayPalBillingAgreementsInfoHeader) target, (Boolean) value);
                return;
            default:
                {
                    PasswordUpdateResult result = (PasswordUpdateResult) value;
                    int flag = PaymentStripe.PAYMENT_FLAG_NONE;
                    PaymentStripe stripe = (PaymentStripe) target;
                    stripe.getClass();
                    // Only the SUCCESS status counts; any other status takes the retry path.
                    if (result.status == PasswordUpdateResult.Status.SUCCESS) {
                        stripe.binding.retryLayout.setVisibility(8);
                        stripe.binding.progressBar.setVisibility(8);
                        Dialog dialog = new Dialog(stripe);
                        // Feature 1 is FEATURE_NO_TITLE; setCancelable(false) keeps back presses
                        // and outside taps from closing the dialog.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_success_payment);
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                        com.google.android.exoplayer2.q0_2.d(dialog, params);
                        // -2 is WRAP_CONTENT, so the window sizes itself to the layout.
                        params.width = -2;
                        params.height = -2;
                        dialog.findViewById(R.id.btn_start_watching)
                                .setOnClickListener(new com.appodeal.ads.adapters.iab.unified.p_2(stripe, 1));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        // 0 is VISIBLE and 8 is GONE: the retry layout appears and the progress
                        // bar hides before the error dialog opens.
                        stripe.binding.retryLayout.setVisibility(0);
                        stripe.binding.progressBar.setVisibility(8);
                        DialogHelper.showPaymentErrorDialog(stripe);
                    }
                    return;
                }
        }
    }
}
