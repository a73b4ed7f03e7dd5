package com.torvalix.ui.payment;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.torvalix.data.model.plans.Plan;

import network.LiveDataCallback;

/**
 * An app lambda: the PayPal screen's approval. It shows the
 * progress, sends the approved order's id with the plan to the server, and the screen's result
 * observer (kind 2) shows the success or the error dialog.
 */
public final class PaypalApproveListener implements OnApprove {
    public final PaymentPaypal paymentPaypal;

    public PaypalApproveListener(PaymentPaypal paymentPaypal) {
        this.paymentPaypal = paymentPaypal;
    }

    @Override
    public void onApprove(Approval approval) {
        Plan plan = paymentPaypal.getPlan();
        paymentPaypal.binding.progress.setVisibility(View.VISIBLE);
        MutableLiveData<Object> result = new MutableLiveData<>();
        paymentPaypal.viewModel.authRepository.apiService.userCompletePayment(
                approval.getData().getOrderId(), String.valueOf(plan.getId()), plan.getPrice(),
                plan.getName(), plan.getCurrency()).enqueue(new LiveDataCallback(result));
        result.observe(paymentPaypal, new a_2(paymentPaypal, 2));
    }
}
