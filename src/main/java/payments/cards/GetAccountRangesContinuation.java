/*
 * Continuation that resumes the repository's getAccountRanges. It stores the delivered result,
 * marks resultState and calls getAccountRanges again with itself, returning that call's value
 * unchanged. callerRepository and key are public slots that this class never reads.
 */
package payments.cards;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@continuations.SuspendMetadata(c = "com.stripe.android.cards.DefaultCardAccountRangeRepository", f = "DefaultCardAccountRangeRepository.kt", l = {31, 32, 34, 37}, m = "getAccountRanges")
public final class GetAccountRangesContinuation extends continuations.ContinuationBase {
    public DefaultAccountRangeRepository callerRepository;
    public final DefaultAccountRangeRepository repository;
    public Object result;
    public int resultState;
    public CardNumbers.Input key;

    public GetAccountRangesContinuation(DefaultAccountRangeRepository repository, continuations.ContinuationBase completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit and keeps the lower 31 bits; for example, 2
        // becomes -2147483646.
        this.resultState |= Integer.MIN_VALUE;
        // The card number is passed as null and, unlike the continuations in the link package, the
        // return value is not wrapped in an Outcome.
        return this.repository.getAccountRanges(null, this);
    }
}
