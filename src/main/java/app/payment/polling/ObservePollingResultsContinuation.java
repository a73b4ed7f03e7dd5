/*
 * Coroutine body run once for each PollingState value it receives. invoke casts the first argument
 * to PollingState, and create builds a fresh instance bound to the same view model with that state
 * stored in status. invokeSuspend then checks the state: on Failed it calls k(null) on the f
 * reference held by the view model's c field, if there is one, and then clears f. Every other
 * state returns Unit without touching anything.
 */
package app.payment.polling;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObservePollingResultsContinuation extends qr.i_2 implements Function2 {
    /**
     * Holds the PollingState that create was given; it is typed Object and cast back in
     * invokeSuspend.
     */
    public Object status;
    public final com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel pollingViewModel;

    public ObservePollingResultsContinuation(final com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel pollingViewModel, final Continuation<? super ObservePollingResultsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.pollingViewModel = pollingViewModel;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable final Object status, @NotNull final Continuation<?> continuation) {
        // A new instance per value keeps each call's status separate, so a later value cannot
        // overwrite an earlier one mid-run.
        final ObservePollingResultsContinuation observePollingResultsContinuation = new ObservePollingResultsContinuation(this.pollingViewModel, (Continuation) continuation);
        observePollingResultsContinuation.status = status;
        return (Continuation<Unit>) (Continuation) observePollingResultsContinuation;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The cast means an argument that is not a PollingState fails with ClassCastException
        // before the body runs.
        return ((ObservePollingResultsContinuation) (Object) this.create((PollingState) o, (Continuation) o2)).invokeSuspend(Unit.a);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        final pr.a_2 coroutineSuspended = pr.a_2.COROUTINE_SUSPENDED;
        kr.p_2.b(result);
        // A reference comparison is enough because enum constants are singletons; a null status
        // simply takes the no-op path.
        if ((PollingState) this.status == PollingState.Failed) {
            final km.f_2 pollingTimer = this.pollingViewModel.c;
            final kotlinx.coroutines.l_2 job = pollingTimer.f;
            if (job != null) {
                job.k(null);
            }
            // Clearing f after the call means a second Failed state finds null and skips the k
            // call.
            pollingTimer.f = null;
        }
        return Unit.a;
    }
}
