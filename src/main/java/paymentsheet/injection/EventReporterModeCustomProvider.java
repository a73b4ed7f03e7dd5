/*
 * Provider that returns EventReporter.Mode.Custom after a null check. It has no holder, so
 * PaymentSheetComponent creates a new instance for its event reporter mode.
 */
package paymentsheet.injection;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import g4.Preconditions;

import jp.ProviderFactory;

public final class EventReporterModeCustomProvider implements ProviderFactory {
    @Override
    public final Object get() {
        EventReporter.Mode mode = EventReporter.Mode.Custom;
        Preconditions.checkNotNull(mode);
        return mode;
    }

}
