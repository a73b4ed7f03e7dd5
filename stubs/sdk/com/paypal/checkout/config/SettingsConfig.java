package com.paypal.checkout.config;

/** Stands in for the PayPal checkout SDK's SettingsConfig (see PayPalCheckout). */
public final class SettingsConfig {
    public final boolean loggingEnabled;
    public final boolean showWebCheckout;

    public SettingsConfig(boolean loggingEnabled, boolean showWebCheckout) {
        this.loggingEnabled = loggingEnabled;
        this.showWebCheckout = showWebCheckout;
    }
}
