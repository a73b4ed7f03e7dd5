package payments;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.core.exception.StripeException;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stands in for Stripe's client ({@code com.stripe.android.Stripe}, payments-core) with the
 * internals that R8 inlined into the payment screens: {@code paymentController} and
 * {@code workContext}. Billing is not rebuilt here, so it answers unpaid: a card is declined and
 * no payment result is ever handled, unless a test's own call sets {@link #testPaymentMethodId}
 * or {@link #testIntentStatus}.
 */
public final class PaymentMethodCreator {
    /** Set by a test only: the payment method id that createPaymentMethod then answers with. */
    public static String testPaymentMethodId;
    /** Set by a test only: the status of the payment intent that a result then carries. */
    public static StripeIntent.Status testIntentStatus;

    public final Controller paymentController = new Controller();
    public final CoroutineContext workContext = EmptyCoroutineContext.INSTANCE;

    public PaymentMethodCreator(Context context, String publishableKey) {
    }

    /** Answers on the main thread: declined, unless a test set a payment method id. */
    public void createPaymentMethod(PaymentMethodCreateParams params, PaymentResultCallback callback) {
        final String id = testPaymentMethodId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id != null && params != null) {
                callback.onSuccess(new PaymentMethod(id));
            } else {
                callback.onError(new StripeException("Your card was declined."));
            }
        });
    }

    /** Stripe's PaymentController: no Stripe screen was started, so no result is handled. */
    public static final class Controller {
        public boolean shouldHandlePaymentResult(int requestCode, Intent data) {
            return testIntentStatus != null;
        }
    }
}
