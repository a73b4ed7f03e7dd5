/*
 * Builder for a payment form component over PaymentSheetComponent. It needs two inputs: form
 * arguments and a Flow of Booleans that indicates whether the form is enabled. Each setter throws
 * NullPointerException on null and returns this for chaining. build checks that both inputs were
 * set and then creates a new PaymentFormComponentImpl, so the setters may be called in either
 * order but both must come before build.
 */
package paymentsheet.injection;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import g4.Preconditions;

import java.util.Objects;

import kotlinx.coroutines.flow.Flow;

public final class PaymentFormBuilder implements PaymentFormComponent.Builder {
    public final PaymentSheetComponent paymentSheetComponent;

    public Flow<Boolean> isEnabledFlow;

    public FormArguments formArguments;

    public PaymentFormBuilder(PaymentSheetComponent paymentSheetComponent) {
        this.paymentSheetComponent = paymentSheetComponent;
    }

    @Override
    public final PaymentFormComponent.Builder setFormArguments(FormArguments formArguments) {
        Objects.requireNonNull(formArguments);
        this.formArguments = formArguments;
        return this;
    }

    @Override
    public final PaymentFormComponent.Builder setEnabledFlow(Flow isEnabledFlow) {
        Objects.requireNonNull(isEnabledFlow);
        this.isEnabledFlow = isEnabledFlow;
        return this;
    }

    @Override
    public final PaymentFormComponent build() {
        // Form arguments are checked first, so if neither input was set, the failure names
        // FormArguments.
        Preconditions.checkBuilderRequirement(FormArguments.class, formArguments);
        Preconditions.checkBuilderRequirement(Flow.class, isEnabledFlow);
        // Each build returns a new component carrying the current values. Calling a setter again
        // afterwards does not affect components that were already built.
        return new PaymentFormComponentImpl(paymentSheetComponent, formArguments, isEnabledFlow);
    }

}
