/*
 * Bundles several unrelated get routines in one provider type, picked by kind. Kind 0 yields the
 * cached PaymentConfiguration, kind 1 reads the signing signature of a fixed package, and kind 2
 * returns InstantApps.a for the context. Any other kind returns a string decoded from a Base64
 * literal. AccountIdProvider, PublishableKeyProvider and NetworkingProvider wrap an instance of
 * this class and cast its result to PaymentConfiguration, so they need kind 0.
 */
package payments

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Base64
import app.di2.AppModule
import com.google.android.instantapps.InstantApps
import com.stripe.android.PaymentConfiguration
import g4.v0_2
import java.nio.charset.StandardCharsets

// kind selects which of the merged providers this instance serves
class ConfigurationProvider : jp.d_2<Any> {
    val kind: Int
    val source: Any?

    constructor(source: Any?, kind: Int) {
        this.kind = kind
        this.source = source
    }

    /**
     * The module argument is ignored; source becomes the application holder.
     */
    constructor(module: Any?, applicationHolder: jp.e_2<*>, kind: Int) {
        this.kind = kind
        this.source = applicationHolder
    }

    override fun get(): Any? {
        when (kind) {
            0 -> {
                val application = (this.source as jp.e_2<*>).a as Application
                // PaymentConfiguration.d works as a process-wide cache: once it is set, the stored
                // preferences are not read again.
                var instance: Any? = PaymentConfiguration.d
                if (instance == null) {
                    val preferences: SharedPreferences = PaymentConfiguration.b_2(application).a
                    val publishableKey = preferences.getString("key_publishable_key", null)
                    // A missing publishable key makes get throw IllegalStateException rather than
                    // return null. The account id may be null.
                    val configuration = if (publishableKey != null) {
                        PaymentConfiguration(publishableKey, preferences.getString("key_account_id", null))
                    } else {
                        null
                    }
                    if (configuration == null) {
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    PaymentConfiguration.d = configuration
                    instance = configuration
                }
                return instance
            }
            1 -> {
                val context1: Context = (this.source as jp.e_2<*>).a as Application
                var signatureChars: String? = null
                try {
                    val packageInfo = context1.packageManager
                        .getPackageInfo("com.torvalix", PackageManager.GET_SIGNATURES)
                    // With several signatures, each one is logged and signatureChars keeps the
                    // last. If the package is not found, the exception is printed and
                    // signatureChars stays null.
                    for (signatures in packageInfo.signatures) {
                        val sg = signatures.toCharsString()
                        signatureChars = signatures.toCharsString()
                        oz.a_2.a("Signature").a("Signature: %s", sg)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                v0_2.f(signatureChars)
                return signatureChars
            }
            2 -> {
                val context = (this.source as jp.e_2<*>).a as Context
                return InstantApps.a(context)
            }
            else -> {
                this.source as AppModule
                wa.c_2.a
                // Flag 0 is Base64.DEFAULT. The decoded bytes become a String in the platform
                // default charset, which is UTF-8 on Android.
                val bytes = Base64.decode("Mjg0NjI3OTk=".toByteArray(StandardCharsets.UTF_8), 0)
                return String(bytes)
            }
        }
    }
}
