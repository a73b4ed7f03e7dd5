package app.payments;

/**
 * Stands in for the listener of Stripe's saved payment methods list (payments-core; see
 * payments.PaymentMethodCreator), as the tree names it: the "add a card" row was tapped.
 */
public interface PaymentMethodsListener {
    void onAddClick(Object args);
}
