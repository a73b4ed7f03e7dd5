/*
 * Returns one of three objects from get(), chosen by kind: the Application after
 * AppInitializer.setup has run on it, a PackageHolder built from the context's package name, or a
 * PaymentConfiguration. The secondary constructor always selects kind 0. Each branch casts
 * provider.value, so it must hold an Application for kind 0 and a Context for any other kind. Kind
 * 0 runs setup again on every call.
 */
package app.payment.di

import android.app.Application
import android.content.Context

import androidx.work.k_2

import app.di.ContextHolder
import app.di.ProviderFactory
import app.init.AppInitializer
import app.packageinfo.PackageHolder

import com.stripe.android.PaymentConfiguration

class AppDependencyFactory(
    val provider: ContextHolder,
    val kind: Int,
) : ProviderFactory {
    constructor(module: k_2, provider: ContextHolder) : this(provider, 0)

    override fun get(): Any =
        when (kind) {
            0 -> {
                val app = provider.value as Application
                AppInitializer.setup(app)
                app
            }

            1 -> {
                val ctx = provider.value as Context
                PackageHolder(ctx.packageName)
            }

            else -> {
                val ctx = provider.value as Context
                // Rebuilds the configuration from the stored publishable key when none is cached.
                PaymentConfiguration.d ?: (with(PaymentConfiguration.b_2(ctx)) {
                    // With no stored publishable key the let yields null and the elvis throws;
                    // with a key, the account id may still be null.
                    a.getString("key_publishable_key", null)?.let { key ->
                        PaymentConfiguration(key, a.getString("key_account_id", null))
                    }
                } ?: throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."))
                    .also { PaymentConfiguration.d = it }
            }
        }
}
