package com.paypal.pyplcheckout.data.model.pojo;

/**
 * Stands in for the PayPal checkout SDK's ShippingAddress (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout): only the type that the app's lambda groups cast to.
 */
public class ShippingAddress {
}
