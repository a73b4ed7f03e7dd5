package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.ApprovalData;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;

/**
 * Stands in for the PayPal checkout SDK's PayPalButton (see PayPalCheckout). A click has the app
 * build its order; no PayPal server answers here, so the order is never approved unless a test set
 * {@link PayPalCheckout#testApproval}.
 */
public class PayPalButton extends Button {
    private CreateOrder createOrder;
    private OnApprove onApprove;

    public PayPalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("PayPal");
        setOnClickListener(view -> startCheckout());
    }

    public void setup(CreateOrder createOrder, OnApprove onApprove) {
        this.createOrder = createOrder;
        this.onApprove = onApprove;
    }

    private void startCheckout() {
        if (createOrder == null) {
            return;
        }
        CreateOrderActions actions = new CreateOrderActions();
        createOrder.create(actions);
        ApprovalData approval = PayPalCheckout.testApproval;
        if (approval != null && actions.getOrder() != null && onApprove != null) {
            onApprove.onApprove(new Approval(approval));
        }
    }
}
