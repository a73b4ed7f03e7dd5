package com.google.android.exoplayer2;

import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.Order;
import com.paypal.checkout.order.OrderIntent;
import com.paypal.checkout.order.PurchaseUnit;
import com.torvalix.data.model.plans.Plan;
import com.torvalix.ui.payment.Payment;

import java.util.Collections;

/**
 * An app lambda that R8 placed in this package: the payment screen's PayPal order, one purchase
 * unit of the chosen plan's price in the plan's currency, captured at once.
 */
public final class l0_2 implements CreateOrder {
    public final Payment payment;

    public l0_2(Payment payment) {
        this.payment = payment;
    }

    @Override
    public void create(CreateOrderActions createOrderActions) {
        Plan plan = payment.getPlan();
        if (plan == null) {
            // Opened without a plan: there is nothing to order.
            return;
        }
        Amount amount = new Amount(CurrencyCode.valueOf(plan.getCurrency()), plan.getPrice());
        createOrderActions.create(new Order(OrderIntent.CAPTURE,
                Collections.singletonList(new PurchaseUnit(amount))));
    }
}
