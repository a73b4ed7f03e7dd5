/*
 * Payment form component holding the form arguments and enabled flow fixed by PaymentFormBuilder.
 * getFormViewModel reads the parent's application along with its locale repository, resources and
 * coroutine context providers at call time.
 */
package paymentsheet.injection;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import kotlinx.coroutines.flow.Flow;

import wl.PaymentFormViewModel;
import gn.PaymentFormDependencies;

public final class PaymentFormComponentImpl implements PaymentFormComponent {
    public final Flow<Boolean> isEnabledFlow;

    public final FormArguments formArguments;

    public final PaymentSheetComponent paymentSheetComponent;

    public PaymentFormComponentImpl(PaymentSheetComponent paymentSheetComponent,
                                    FormArguments formArgumentsParam,
                                    Flow isEnabledFlowParam) {
        this.paymentSheetComponent = paymentSheetComponent;
        this.formArguments = formArgumentsParam;
        this.isEnabledFlow = isEnabledFlowParam;
    }

    @Override
    public final PaymentFormViewModel getFormViewModel() {
        // Each call creates a new PaymentFormViewModel. PaymentFormDependencies bundles the
        // resources with the coroutine context, while the locale repository is passed separately.
        return new PaymentFormViewModel(paymentSheetComponent.application, formArguments, paymentSheetComponent.localeRepository.get(), new PaymentFormDependencies(paymentSheetComponent.resources.get(), paymentSheetComponent.coroutineContext.get()), isEnabledFlow);
    }
}
