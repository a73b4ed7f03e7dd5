/*
 * Builds confirm params from the payment method params that Google Pay returned, shaped to match
 * the launcher's intent args. It then passes them, with the host and viewModel.c, to
 * viewModel.g.f.
 */
package app.googlepay

import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherContract
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.ConfirmStripeIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import pn.a_2

// Confirms the payment or setup intent with the payment method returned by Google Pay.
internal suspend fun GooglePayResultContinuation(activity: GooglePayLauncherActivity, host: a_2, params: PaymentMethodCreateParams) {
    GooglePayLauncherActivity.d
    val viewModel = activity.H()
    // The when has no else branch, so the args must be one of the two contract arg types. Payment
    // intent args also pass two nulls and the fixed 252, while setup intent args need only params
    // and args.b.
    val confirmParams: ConfirmStripeIntentParams = when (val args = viewModel.d) {
        is GooglePayLauncherContract.PaymentIntentArgs -> ConfirmPaymentIntentParams.a_2.a(params, args.b, null, null, 252)
        is GooglePayLauncherContract.SetupIntentArgs -> ConfirmSetupIntentParams.a_2.a(params, args.b)
    }
    viewModel.g.f(host, confirmParams, viewModel.c)
}
