/*
 * Contract for running a request as a suspending call: execute takes the request and a
 * continuation, may return null, and declares APIConnectionException.
 */
package app.network.retry;

import com.stripe.android.core.exception.APIConnectionException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RequestExecutor {
    @Nullable
    Object execute(@NotNull com.stripe.android.core.networking.i_2 request, @NotNull qr.c_2 continuation) throws APIConnectionException;
}
