/*
 * Declares a closable controller, plus a factory that builds bottom-sheet content from a payment
 * method, a string, two function callbacks and a Callback3.
 */
package app.paymentform;

import callbacks.Callback3;

import com.stripe.android.model.PaymentMethod;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface BottomSheetController extends BaseController {

    public interface ControllerFactory {
        @NotNull
        BottomSheetContent create(@NotNull PaymentMethod paymentMethod, @NotNull String str, @NotNull Function1 function1, @NotNull Function2 function2, @NotNull Callback3 callback3);
    }

    void close();
}
