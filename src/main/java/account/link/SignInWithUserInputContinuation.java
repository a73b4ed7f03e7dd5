/*
 * Continuation for suspended calls to LinkAccountManager.g. invokeSuspend records the resumed
 * value, sets the top bit of label and calls g again with this continuation.
 */
package account.link;

import kr.o_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@qr.d_2(c = "com.stripe.android.link.account.LinkAccountManager", f = "LinkAccountManager.kt", l = {83, 86}, m = "signInWithUserInput-gIAlu-s")
public final class SignInWithUserInputContinuation extends qr.c_2 {
    public int label;
    public Object result;
    public final LinkAccountManager manager;

    public SignInWithUserInputContinuation(LinkAccountManager linkAccountManager, qr.c_2 completion) {
        super(completion);
        manager = linkAccountManager;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // The suspension marker goes back up unchanged so the caller also suspends. Any other
        // result is wrapped in a new o_2.
        Object outcome = manager.g(null, this);
        if (outcome == pr.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new o_2(outcome);
    }
}
