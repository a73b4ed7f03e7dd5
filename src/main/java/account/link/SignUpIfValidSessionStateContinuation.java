/*
 * Resumable state for a suspended call to LinkAccountManager.i. It holds country, email, name,
 * phone, consent, signUpState and savedManager so these values stay with the call across a
 * suspension. invokeSuspend stores the resumed value, sets the top bit of label and re-enters i
 * with this object.
 */
package account.link;

import kr.o_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import payment.o0_2;

@qr.d_2(c = "com.stripe.android.link.account.LinkAccountManager", f = "LinkAccountManager.kt", l = {123, 147}, m = "signUpIfValidSessionState-hUnOzRk")
public final class SignUpIfValidSessionStateContinuation extends qr.c_2 {
    public LinkAccountManager savedManager;
    public String country;
    public String email;
    public String name;
    public Object result;
    public int label;
    public final LinkAccountManager manager;
    public String phone;
    public o0_2 signUpState;
    public String consent;

    public SignUpIfValidSessionStateContinuation(LinkAccountManager linkAccountManager, qr.c_2 completion) {
        super(completion);
        manager = linkAccountManager;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // Returns the suspension marker unchanged. A finished outcome is wrapped in o_2.
        Object outcome = manager.i(null, null, null, null, null, this);
        if (outcome == pr.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new o_2(outcome);
    }
}
