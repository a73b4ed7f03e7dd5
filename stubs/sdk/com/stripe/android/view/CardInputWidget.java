package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * Stands in for Stripe's CardInputWidget (payments-core; see PaymentConfiguration): one text field
 * for the card number.
 */
public class CardInputWidget extends EditText {
    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The entered card, or null when the field is empty. */
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String number = getText().toString().trim();
        return number.isEmpty() ? null : new PaymentMethodCreateParams(number);
    }

    public void setCardHint(String cardHint) {
        setHint(cardHint);
    }
}
