/*
 * Continuation for a suspended call to LinkAccountManager.d, which takes no argument besides this
 * object. invokeSuspend saves the resumed value, sets the top bit of label and calls d again.
 */
package account.link;

import kr.o_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@qr.d_2(c = "com.stripe.android.link.account.LinkAccountManager", f = "LinkAccountManager.kt", l = 99, m = "logOut-IoAF18A")
public final class LogOutContinuation extends qr.c_2 {
    public int label;
    public final LinkAccountManager manager;
    public Object result;

    public LogOutContinuation(LinkAccountManager linkAccountManager, qr.c_2 completion) {
        super(completion);
        manager = linkAccountManager;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // Passes the suspension marker up unchanged so the caller also suspends. A finished
        // outcome is wrapped in a new o_2 before it is returned.
        Object outcome = manager.d(this);
        if (outcome == pr.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new o_2(outcome);
    }
}
