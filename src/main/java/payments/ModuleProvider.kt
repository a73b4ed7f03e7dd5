/*
 * Picks its get result by kind. Kind 0 passes a ConfigurationProvider to hn.e_2 with 1, and kind 1
 * returns AppKeys.preferenceKey(). Any other kind passes a bm.e_2 source to hn.g_2 with 5. A
 * source of the wrong type throws ClassCastException.
 */
package payments

import app.config.AppKeys
import app.di2.AppModule

class ModuleProvider(
    val source: Any,
    val kind: Int
) : jp.d_2<Any> {
    override fun get(): Any? {
        when (kind) {
            0 -> {
                val paymentConfiguration = source as ConfigurationProvider
                return hn.e_2(paymentConfiguration, 1)
            }
            1 -> {
                source as AppModule
                return AppKeys.preferenceKey()
            }
            else -> {
                val paymentConfiguration = source as bm.e_2
                return hn.g_2(paymentConfiguration, 5)
            }
        }
    }
}
