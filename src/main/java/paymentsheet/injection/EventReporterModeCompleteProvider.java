/*
 * Provider that returns EventReporter.Mode.Complete after passing it through
 * Preconditions.checkNotNull. PaymentSheetComponentImpl uses the holder instance as the mode its
 * event reporter is built with.
 */
package paymentsheet.injection;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import g4.Preconditions;

import jp.ProviderFactory;

public final class EventReporterModeCompleteProvider implements ProviderFactory {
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
