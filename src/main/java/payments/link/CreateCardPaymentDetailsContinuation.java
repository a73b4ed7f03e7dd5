/*
 * Continuation for the repository's createCardPaymentDetails. It saves the resumed result, sets
 * the top bit of resultState with the lower bits intact, and calls createCardPaymentDetails again
 * with null objects, false for the flag and itself as continuation.
 */
package payments.link;

import intrinsics.SuspendMarker;
import results.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@continuations.SuspendMetadata(c = "com.stripe.android.link.repositories.LinkApiRepository", f = "LinkApiRepository.kt", l = {81}, m = "createCardPaymentDetails-bMdYcbs")
public final class CreateCardPaymentDetailsContinuation extends continuations.ContinuationBase {
    public final ApiRepository repository;
    public Object result;
    public int resultState;

    public CreateCardPaymentDetailsContinuation(ApiRepository apiRepository, continuations.ContinuationBase completion) {
        super(completion);
        this.repository = apiRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        Object createCardPaymentDetails = this.repository.createCardPaymentDetails(null, null, null, null, false, this);
        // Only a non-suspended value is wrapped in an Outcome; the marker goes back unchanged.
        return createCardPaymentDetails == SuspendMarker.COROUTINE_SUSPENDED ? createCardPaymentDetails : new Outcome<>(createCardPaymentDetails);
    }
}
