/*
 * Resume frame for the real coordinator's sign-in call. On resume, it stores the delivered result,
 * marks its label, and calls signInWithUserInput again with itself as the continuation. A returned
 * suspension marker is passed through unchanged, and any other value is wrapped in an Outcome.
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
        l = {76},
        m = "signInWithUserInput-0E7RQCE"
)
public final class SignInContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final RealLinkConfigurationCoordinator coordinator;

    public SignInContinuation(RealLinkConfigurationCoordinator coordinator,
                              SuspendFrame continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits; for example, a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Both data arguments are null; this frame is the continuation.
        Object outcome = this.coordinator.signInWithUserInput(null, null, this);
        return outcome == SuspendState.COROUTINE_SUSPENDED ? outcome : new Outcome(outcome);
    }
}
