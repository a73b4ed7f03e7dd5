/*
 * Builds the form object wl.d_2 from the environment's application, the form arguments and the
 * shared resources repository. It also passes gn.a_2 built over the app resources and n0_2.b, and
 * the flow of processing flags.
 */
package payments

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments
import g4.v0_2
import kotlinx.coroutines.flow.Flow
import ru.n0_2
import paymentsheet.injection.h0_2

class PaymentFormFactory constructor(
    val environment: PaymentEnvironment,
    val formArguments: FormArguments,
    val processingFlow: Flow<Boolean>
) : h0_2 {
    override fun a(): wl.d_2 {
        val a = environment.application
        val a1 = environment.application
        // getInstance returns a process-wide instance, so the Resources passed here matter only on
        // the first call.
        val b_ = ResourcesRepositoryProvider.getInstance(ResourcesProvider.getResources2(a1))
        val resources = ResourcesProvider.getResources2(a1)
        val b1 = n0_2.b
        v0_2.f(b1)
        val a_ = gn.a_2(resources, b1)
        val b = processingFlow
        return wl.d_2(a, formArguments, b_, a_, b)
    }

}
