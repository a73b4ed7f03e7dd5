/*
 * Continuation for the repository's lookupConsumer. Each resume stores the result, sets the top
 * bit of resultState and calls lookupConsumer again with null email and locale and this
 * continuation.
 */
package payments.link;

import intrinsics.SuspendMarker;
import results.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@continuations.SuspendMetadata(c = "com.stripe.android.link.repositories.LinkApiRepository", f = "LinkApiRepository.kt", l = {41}, m = "lookupConsumer-0E7RQCE")
public final class LookupConsumerContinuation extends continuations.ContinuationBase {
    public final ApiRepository repository;
    public Object result;
    public int resultState;

    public LookupConsumerContinuation(ApiRepository apiRepository, continuations.ContinuationBase completion) {
        super(completion);
        this.repository = apiRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        Object lookupConsumer = this.repository.lookupConsumer(null, null, this);
        // The marker check keeps a still-suspended call from being wrapped; completed values
        // become an Outcome.
        return lookupConsumer == SuspendMarker.COROUTINE_SUSPENDED ? lookupConsumer : new Outcome<>(lookupConsumer);
    }
}
