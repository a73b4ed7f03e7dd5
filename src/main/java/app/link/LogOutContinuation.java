/*
 * Resume frame for the real coordinator's log-out call. On resume, it stores the delivered result,
 * marks its label, and calls logOut again with itself as the continuation. A returned suspension
 * marker passes through unchanged, and any other value is wrapped in an Outcome.
 */
package app.link;

import coroutines.SuspendFrame;
import coroutines.SuspendMetadata;
import results.Outcome;
import suspension.SuspendState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuspendMetadata(
        c = "com.stripe.android.link.RealLinkConfigurationCoordinator",
        f = "LinkConfigurationCoordinator.kt",
        l = {98},
        m = "logOut-gIAlu-s"
)
public final class LogOutContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final RealLinkConfigurationCoordinator coordinator;

    public LogOutContinuation(RealLinkConfigurationCoordinator coordinator,
                              SuspendFrame continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits; for example, a label of 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // The configuration argument is null; this frame is the continuation.
        Object outcome = this.coordinator.logOut(null, this);
        return outcome == SuspendState.COROUTINE_SUSPENDED ? outcome : new Outcome(outcome);
    }
}
