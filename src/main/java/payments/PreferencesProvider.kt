/*
 * Two-role provider. The ConfigurationProvider form (kind 0) returns a new AccountIdProvider,
 * which reads the configuration when invoked. The AppModule form (kind 1) reads a string from the
 * private Preferences file of the Application.
 */
package payments

import android.app.Application
import android.content.Context
import app.config.AppKeys
import app.di2.AppModule
import g4.v0_2

class PreferencesProvider : jp.d_2<Any> {
    val kind: Int
    val source: jp.d_2<*>

    constructor(source: ConfigurationProvider) {
        this.kind = 0
        this.source = source
    }

    constructor(module: AppModule, source: jp.e_2<*>) {
        this.kind = 1
        this.source = source
    }

    override fun get(): Any? {
        when (kind) {
            0 -> {
                val paymentConfiguration = source as ConfigurationProvider
                return AccountIdProvider(paymentConfiguration)
            }
            else -> {
                val application = (source as jp.e_2<*>).a as Application
                val preferences = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                // The lookup key comes from AppKeys.preferenceKey(). The fallback, used only when
                // that key is absent, is the text form of comparing AppModule.defaultValue() with
                // a second call to it.
                val string = preferences.getString(
                    AppKeys.preferenceKey(),
                    AppModule.defaultValue().equals(AppModule.defaultValue()).toString()
                )
                v0_2.f(string)
                return string
            }
        }
    }
}
