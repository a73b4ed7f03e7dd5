/*
 * Continuation for a suspended call to LinkAccountManager.e. On resumption invokeSuspend stores
 * the value, sets the sign bit of label and re-enters e with this object. It returns the
 * suspension marker as it is and wraps a finished outcome in o_2.
 */
package account.link;

import kr.o_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@qr.d_2(c = "com.stripe.android.link.account.LinkAccountManager", f = "LinkAccountManager.kt", l = 62, m = "lookupConsumer-0E7RQCE")
public final class LookupConsumerContinuation extends qr.c_2 {
    public LinkAccountManager savedManager;
    public boolean emailVerified;
    public final LinkAccountManager manager;
    public int label;
    public Object result;

    public LookupConsumerContinuation(LinkAccountManager linkAccountManager, qr.c_2 completion) {
        super(completion);
        manager = linkAccountManager;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // The leading arguments are null and false, so this continuation is the only argument with
        // real content.
        Object outcome = manager.e(null, false, this);
        if (outcome == pr.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new o_2(outcome);
    }
}
