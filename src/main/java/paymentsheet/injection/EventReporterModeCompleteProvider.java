package paymentsheet.injection;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Yields EventReporter.Mode.Complete. PaymentSheetComponentImpl uses it through the
 * SingletonHolder instance.
 */
public final class EventReporterModeCompleteProvider implements Factory {
    @Override
    public final Object get() {
        EventReporter.Mode mode = EventReporter.Mode.Complete;
        Preconditions.checkNotNull(mode);
        return mode;
    }

    public static final class SingletonHolder {
        public static final EventReporterModeCompleteProvider instance = new EventReporterModeCompleteProvider();

    }
}
