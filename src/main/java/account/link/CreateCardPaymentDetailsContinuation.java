/*
 * Holds the state of one suspended call to LinkAccountManager.b so the call can resume later. When
 * resumed, invokeSuspend records the value it was resumed with, flags label and calls b again with
 * this object as its continuation. The account, paymentParams and savedManager fields stay on this
 * object between the two steps.
 */
package account.link;

import com.stripe.android.model.PaymentMethodCreateParams;

import kr.o_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@qr.d_2(c = "com.stripe.android.link.account.LinkAccountManager", f = "LinkAccountManager.kt", l = {187, 193}, m = "createCardPaymentDetails-gIAlu-s")
public final class CreateCardPaymentDetailsContinuation extends qr.c_2 {
    public LinkAccountManager savedManager;
    public sk.b_2 account;
    public int label;
    public PaymentMethodCreateParams paymentParams;
    public Object result;
    public final LinkAccountManager manager;

    public CreateCardPaymentDetailsContinuation(LinkAccountManager linkAccountManager, qr.c_2 completion) {
        super(completion);
        manager = linkAccountManager;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        // Sets the sign bit of label and keeps its lower bits.
        label |= Integer.MIN_VALUE;
        Object outcome = manager.b(null, this);
        // The suspension marker is passed up unchanged so the caller suspends as well. Any
        // finished outcome is wrapped in a new o_2.
        if (outcome == pr.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new o_2(outcome);
    }
}
