package com.paypal.checkout.config;

import android.app.Application;

import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;

/**
 * Stands in for the PayPal checkout SDK's CheckoutConfig (see PayPalCheckout): the settings that
 * the payment screens pass.
 */
public final class CheckoutConfig {
    public final Application application;
    public final String clientId;
    public final Environment environment;
    public final CurrencyCode currencyCode;
    public final UserAction userAction;
    public final PaymentButtonIntent paymentButtonIntent;
    public final SettingsConfig settingsConfig;
    public final String returnUrl;

    public CheckoutConfig(Application application, String clientId, Environment environment,
                          CurrencyCode currencyCode, UserAction userAction,
                          PaymentButtonIntent paymentButtonIntent, SettingsConfig settingsConfig,
                          String returnUrl) {
        this.application = application;
        this.clientId = clientId;
        this.environment = environment;
        this.currencyCode = currencyCode;
        this.userAction = userAction;
        this.paymentButtonIntent = paymentButtonIntent;
        this.settingsConfig = settingsConfig;
        this.returnUrl = returnUrl;
    }
}
