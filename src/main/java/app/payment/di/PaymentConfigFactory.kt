/*
 * Returns either a PaymentConfiguration or a new SplashScreenHolder, depending on which
 * constructor built it: the AppDependencyFactory constructor sets kind 0 and the AppComponent
 * constructor sets kind 1. For kind 0 the context comes from the wrapped factory's get(). That
 * factory must therefore be kind 0, since its other kinds return objects that fail the Context
 * cast, and its AppInitializer.setup runs before the configuration is read.
 */
package app.payment.di

import android.content.Context

import androidx.work.k_2

import app.di.ProviderFactory
import app.di2.AppComponent
import app.splash.SplashScreenHolder

import com.stripe.android.PaymentConfiguration

class PaymentConfigFactory private constructor(
    val kind: Int,
    val source: Any,
) : ProviderFactory {
    constructor(module: k_2, source: AppDependencyFactory) : this(0, source)
    constructor(component: AppComponent) : this(1, component)

    override fun get(): Any =
        when (kind) {
            0 -> {
                val ctx = (source as AppDependencyFactory).get() as Context
                // Rebuilds the configuration from the stored publishable key when none is cached.
                PaymentConfiguration.d ?: (with(PaymentConfiguration.b_2(ctx)) {
                    a.getString("key_publishable_key", null)?.let { key ->
                        PaymentConfiguration(key, a.getString("key_account_id", null))
                    }
                } ?: throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."))
                    .also { PaymentConfiguration.d = it }
            }

            else -> {
                SplashScreenHolder()
            }
        }
}
