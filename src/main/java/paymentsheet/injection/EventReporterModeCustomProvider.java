package paymentsheet.injection;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Yields EventReporter.Mode.Custom for PaymentSheetComponent. Unlike the Complete provider, it has
 * no SingletonHolder.
 */
public final class EventReporterModeCustomProvider implements Factory {
    @Override
    public final Object get() {
        EventReporter.Mode mode = EventReporter.Mode.Custom;
        Preconditions.checkNotNull(mode);
        return mode;
    }

}
