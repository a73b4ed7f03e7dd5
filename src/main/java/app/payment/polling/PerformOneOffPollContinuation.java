/*
 * Resumption holder for PollingViewModel.performOneOffPoll. When resumed, it records the result,
 * sets the top bit of labelBits and calls performOneOffPoll again, passing itself as the argument.
 */
package app.payment.polling;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PerformOneOffPollContinuation extends qr.c_2 {
    public com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel viewModel;
    public Object result;
    public int labelBits;
    public final com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel pollingViewModel;

    public PerformOneOffPollContinuation(final com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel pollingViewModel, final qr.c_2 completion) {
        super(completion);
        this.pollingViewModel = pollingViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only bit 31 and keeps the others: a label of 0 becomes
        // -2147483648, and 3 becomes -2147483645.
        this.labelBits |= Integer.MIN_VALUE;
        return this.pollingViewModel.performOneOffPoll(this);
    }
}
