/*
 * Kind 0 returns the Application's Resources through getResources2. Any other kind ignores its
 * AppModule source and returns a new NetworkChangeReceiver on every call.
 */
package payments

import android.app.Application
import android.content.res.Resources
import app.di2.AppModule
import com.torvalix.ui.receiver.NetworkChangeReceiver
import g4.v0_2

class ResourcesProvider constructor(
    val source: Any,
    val kind: Int
) : jp.d_2<Any> {
    
    override fun get(): Any? {
        val o = this.source
        when (kind) {
            0 -> {
                val application = (o as jp.e_2<*>).a as Application
                return getResources2(application)
            }
            else -> {
                o as AppModule
                return NetworkChangeReceiver()
            }
        }
    }

    companion object {
        /**
         * Callable without a provider instance, as PaymentFormFactory does; JvmStatic also exposes
         * it to Java as a static method.
         */
        @JvmStatic
        fun getResources2(application: Application): Resources = application.resources.also { v0_2.f(it) }
    }
}
