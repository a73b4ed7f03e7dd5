/*
 * Builds two lookup tables from enum ordinals to small case numbers, one for PollingState and one
 * for StripeIntent.Status, for use in switch statements. Each table is sized to the number of
 * values the enum has at runtime. Any constant not listed keeps the default 0, which matches no
 * numbered case.
 */
package app.payment.polling;

import com.stripe.android.model.StripeIntent;

public final class PollingStatusMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each lookup sits in its own try block, so if a constant is missing at runtime and throws
        // NoSuchFieldError, only that entry is skipped and the rest of the table still fills.
        int[] stateMapping = new int[PollingState.values().length];
        try {
            // Numbering starts at 1, which leaves 0 free to mean that no case matches.
            stateMapping[PollingState.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[PollingState.Failed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[PollingState.Success.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[PollingState.Canceled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = stateMapping;
        // For example, RequiresCapture maps to 7; any Status constant outside these seven reads as
        // 0.
        int[] statusMapping = new int[StripeIntent.Status.values().length];
        try {
            statusMapping[StripeIntent.Status.RequiresAction.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[StripeIntent.Status.Succeeded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[StripeIntent.Status.Canceled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[StripeIntent.Status.Processing.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[StripeIntent.Status.RequiresConfirmation.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[StripeIntent.Status.RequiresPaymentMethod.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[StripeIntent.Status.RequiresCapture.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = statusMapping;
    }
}
