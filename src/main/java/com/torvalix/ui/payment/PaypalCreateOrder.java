package com.torvalix.ui.payment;

import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.Order;
import com.paypal.checkout.order.OrderIntent;
import com.paypal.checkout.order.PurchaseUnit;
import com.torvalix.data.model.plans.Plan;

import java.util.Collections;

/**
 * An app lambda: the payment screen's PayPal order, one purchase
 * unit of the chosen plan's price in the plan's currency, captured at once.
 */
public final class PaypalCreateOrder implements CreateOrder {
    public final Payment payment;

    public PaypalCreateOrder(Payment payment) {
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
