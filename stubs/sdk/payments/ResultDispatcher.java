package payments;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the Stripe client's inlined coroutine body (payments-core; see
 * PaymentMethodCreator): fetches the payment intent result and hands it to the callback on the
 * main thread.
 */
public final class ResultDispatcher implements Function2<Object, Object, Object> {
    public final IntentResultFetcher fetcher;
    public final PaymentMethodCreator creator;
    public final PaymentResultCallback callback;

    public ResultDispatcher(IntentResultFetcher fetcher, PaymentMethodCreator creator,
                            PaymentResultCallback callback, Object continuation) {
        this.fetcher = fetcher;
        this.creator = creator;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(fetcher.fetch()));
        return Unit.INSTANCE;
    }
}
