/*
 * Continuation for the repository's logOut. On resume it keeps the incoming result, sets the sign
 * bit of resultState and calls logOut again with two nulls and itself.
 */
package payments.link;

import intrinsics.SuspendMarker;
import results.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@continuations.SuspendMetadata(c = "com.stripe.android.link.repositories.LinkApiRepository", f = "LinkApiRepository.kt", l = {136}, m = "logOut-0E7RQCE")
public final class LogOutContinuation extends continuations.ContinuationBase {
    public final ApiRepository repository;
    public Object result;
    public int resultState;

    public LogOutContinuation(ApiRepository apiRepository, continuations.ContinuationBase completion) {
        super(completion);
        this.repository = apiRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        Object logOut = this.repository.logOut(null, null, this);
        // A suspension marker passes through untouched; a finished value is wrapped in an Outcome.
        return logOut == SuspendMarker.COROUTINE_SUSPENDED ? logOut : new Outcome<>(logOut);
    }
}
