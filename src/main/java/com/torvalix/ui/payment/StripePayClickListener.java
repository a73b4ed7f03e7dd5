package com.torvalix.ui.payment;

import android.view.View;

import app.common.DialogHelper;

/**
 * An app lambda group (click listeners). Kind 1 is PaymentStripe's
 * pay button: it hides the button, shows the progress and asks Stripe for a payment method from
 * the card form; StripePaymentMethodCallback sends it to the server.
 */
public final class StripePayClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public StripePayClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PaymentStripe stripe = (PaymentStripe) target;
        if (stripe.getStripeManager() == null) {
            // No publishable key in the settings: nothing can be paid.
            DialogHelper.showPaymentErrorDialog(stripe);
            return;
        }
        stripe.binding.imageButtonStripe.setVisibility(View.GONE);
        stripe.binding.progressBar.setVisibility(View.VISIBLE);
        stripe.getStripeManager().createPaymentMethod(stripe.binding.cardInputWidget.getPaymentMethodCreateParams(),
                new PaymentStripe.StripePaymentMethodCallback(stripe));
    }
}
