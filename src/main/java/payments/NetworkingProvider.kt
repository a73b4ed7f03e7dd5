/*
 * Builds a new networking b_2 object on each get. It uses the application's package manager,
 * package name and package info, a PublishableKeyProvider over config, and a ContextValueProvider.
 */
package payments

import android.app.Application
import android.content.Context

class NetworkingProvider constructor(
    val applicationHolder: jp.e_2<*>,
    val config: ConfigurationProvider
) : jp.d_2<Any> {

    override fun get(): Any? {
        val appContext: Context = applicationHolder.a as Application
        val packageManager = appContext.packageManager
        val packageName = appContext.packageName.orEmpty()
        // If the package lookup throws, packageInfo is null instead of the exception escaping.
        val packageInfo = runCatching {
            appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        }.getOrNull()
        // The wrapper reads config on each of its own get calls, not here, so a missing payment
        // configuration does not fail this get.
        val publishableKeyProvider = PublishableKeyProvider(config)
        val networkProvider = ContextValueProvider(ck.k_2(appContext))
        return com.stripe.android.core.networking.b_2(
            packageManager,
            packageInfo,
            packageName,
            publishableKeyProvider,
            networkProvider
        )
    }
}
