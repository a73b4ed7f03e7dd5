package payments;

import com.stripe.android.core.exception.StripeException;
import com.stripe.android.core.model.StripeModel;

/**
 * Stands in for Stripe's ApiResultCallback as R8 left it (payments-core; see
 * PaymentMethodCreator): the answer to a payment request.
 */
public interface PaymentResultCallback {
    void onSuccess(StripeModel model);

    void onError(StripeException e);
}
