/*
 * Continuation for the repository's consumerSignUp. On resume it records the delivered result,
 * sets the sign bit of resultState and calls consumerSignUp again, passing null for all six inputs
 * and itself as continuation.
 */
package payments.link;

import intrinsics.SuspendMarker;
import results.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@continuations.SuspendMetadata(c = "com.stripe.android.link.repositories.LinkApiRepository", f = "LinkApiRepository.kt", l = {61}, m = "consumerSignUp-bMdYcbs")
public final class ConsumerSignUpContinuation extends continuations.ContinuationBase {
    public final ApiRepository repository;
    public Object result;
    public int resultState;

    public ConsumerSignUpContinuation(ApiRepository apiRepository, continuations.ContinuationBase completion) {
        super(completion);
        this.repository = apiRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        Object consumerSignUp = this.repository.consumerSignUp(null, null, null, null, null, null, this);
        // The COROUTINE_SUSPENDED marker is returned as is, so the call still reads as suspended;
        // any other value is wrapped in an Outcome for the caller.
        return consumerSignUp == SuspendMarker.COROUTINE_SUSPENDED ? consumerSignUp : new Outcome<>(consumerSignUp);
    }
}
