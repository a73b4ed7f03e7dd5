/*
 * Returns field c of the PaymentConfiguration from the wrapped provider, which must be kind 0 or
 * the cast fails.
 */
package payments

import com.stripe.android.PaymentConfiguration

class AccountIdProvider constructor(
    val paymentConfigProvider: ConfigurationProvider
) : () -> String? {
    override fun invoke(): String? = (paymentConfigProvider.get() as PaymentConfiguration).c
}
