package com.paypal.pyplcheckout.instrumentation.constants;

/**
 * Stands in for the PayPal checkout SDK's PEnums (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout): only the event code type that the app's lambda groups cast to.
 */
public final class PEnums {
    private PEnums() {
    }

    /** The checkout's analytics event codes; the app names none. */
    public enum EventCode {
    }
}
