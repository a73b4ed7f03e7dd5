/*
 * Resumes a suspended call to LinkAccountManager.c by saving the resumed value, flagging label and
 * calling c again with this continuation.
 */
package account.link;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@qr.d_2(c = "com.stripe.android.link.account.LinkAccountManager", f = "LinkAccountManager.kt", l = 270, m = "fetchAccountStatus")
public final class FetchAccountStatusContinuation extends qr.c_2 {
    public int label;
    public Object result;
    public final LinkAccountManager manager;

    public FetchAccountStatusContinuation(LinkAccountManager linkAccountManager, qr.c_2 completion) {
        super(completion);
        manager = linkAccountManager;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // Unlike the other continuations here, this one returns the outcome as it is, whether it
        // is the suspension marker or a value, with no o_2 wrapping.
        return manager.c(null, this);
    }
}
