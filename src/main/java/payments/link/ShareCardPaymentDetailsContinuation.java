/*
 * Continuation for the repository's shareCardPaymentDetails. When resumed it saves the result,
 * sets the sign bit of resultState and calls shareCardPaymentDetails again with four nulls and
 * itself as continuation.
 */
package payments.link;

import intrinsics.SuspendMarker;
import results.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@continuations.SuspendMetadata(c = "com.stripe.android.link.repositories.LinkApiRepository", f = "LinkApiRepository.kt", l = {113}, m = "shareCardPaymentDetails-yxL6bBk")
public final class ShareCardPaymentDetailsContinuation extends continuations.ContinuationBase {
    public final ApiRepository repository;
    public Object result;
    public int resultState;

    public ShareCardPaymentDetailsContinuation(ApiRepository apiRepository, continuations.ContinuationBase completion) {
        super(completion);
        this.repository = apiRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        Object shareCardPaymentDetails = this.repository.shareCardPaymentDetails(null, null, null, null, this);
        // COROUTINE_SUSPENDED is returned directly; every other return value is wrapped in an
        // Outcome before reaching the caller.
        return shareCardPaymentDetails == SuspendMarker.COROUTINE_SUSPENDED ? shareCardPaymentDetails : new Outcome<>(shareCardPaymentDetails);
    }
}
