/*
 * Returns field b of the PaymentConfiguration from the wrapped provider on each get, so that
 * provider must be kind 0.
 */
package payments

import com.stripe.android.PaymentConfiguration

class PublishableKeyProvider constructor(
    val paymentConfigProvider: ConfigurationProvider
) : hr.a_2<String> {
    override fun get(): String = (paymentConfigProvider.get() as PaymentConfiguration).b
}
