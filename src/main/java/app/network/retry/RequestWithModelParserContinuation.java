/*
 * Coroutine state object for the suspending executeRequestWithModelJsonParser function. Its fields
 * keep the request, parser, options and label across a suspension. invokeSuspend calls that
 * function again once the awaited value arrives.
 */
package app.network.retry;

import com.stripe.android.core.exception.APIConnectionException;
import com.stripe.android.core.exception.APIException;
import com.stripe.android.core.model.StripeModel;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

@qr.d_2(c = "com.stripe.android.core.networking.RequestExecutorKt", f = "RequestExecutor.kt", l = {20}, m = "executeRequestWithModelJsonParser")
public final class RequestWithModelParserContinuation<Response extends StripeModel> extends qr.c_2 {
    public com.stripe.android.core.networking.i_2 request;
    public Object result;
    public bk.a_2 parser;
    public int label;
    public bk.b_2 options;

    public RequestWithModelParserContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) throws APIConnectionException, APIException, JSONException {
        // The resumed value is stored first so the re-entered function can read it from result.
        this.result = obj;
        // Setting the top bit of label marks this call as a resumption, so the function takes its
        // state from this object and not from the null arguments passed next.
        this.label |= Integer.MIN_VALUE;
        return RequestExecutorKt.executeRequestWithModelJsonParser(null, null, null, null, this);
    }
}
