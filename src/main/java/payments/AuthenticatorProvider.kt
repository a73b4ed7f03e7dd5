/*
 * Provider whose get result depends on kind. Kind 0 wraps a ConfigurationProvider in hn.g_2 with
 * argument 1, and kind 1 returns a new ServiceClient. Any other kind, including the 2 set by the
 * second constructor, returns an ml.k_2 authenticator.
 */
package payments

import app.di2.AppModule
import app.services.ServiceClient
import g4.v0_2

class AuthenticatorProvider : jp.d_2<Any> {
    val kind: Int
    val a: Any?

    constructor(a: Any?, kind: Int) {
        this.kind = kind
        this.a = a
    }

    constructor(module: ol.h_2, unsupportedProvider: jp.h_2<*>) {
        this.kind = 2
        this.a = unsupportedProvider
    }

    override fun get(): Any? {
        val a = this.a
        when (kind) {
            0 -> {
                val paymentConfiguration = a as ConfigurationProvider
                return hn.g_2(paymentConfiguration, 1)
            }
            1 -> {
                a as AppModule
                return ServiceClient()
            }
            else -> {
                // The fallback is fetched from the wrapped provider before reflection is tried, so
                // it is obtained even when the class loads. runCatching turns a missing class, a
                // missing no-argument constructor or a failed cast into the fallback. The fallback
                // itself must also be an ml.k_2, since that outer cast is not caught.
                val fallback = (a as jp.h_2<*>).get() as ml.s_2
                // Uses the WeChat Pay authenticator when that module is on the classpath
                val reflectedRef = runCatching {
                    val clazz = Class.forName("com.stripe.android.payments.wechatpay.WeChatPayAuthenticator")
                    val constructor = clazz.getConstructor()
                    constructor.newInstance() as ml.k_2<*>
                }.getOrElse { fallback } as ml.k_2<*>

                v0_2.f(reflectedRef)
                return reflectedRef
            }
        }
    }
}
