/*
 * Returns a product selected by kind on each get(), casting source to whatever type that branch
 * needs.
 */
package app.di2

import android.util.Base64
import java.nio.charset.StandardCharsets

// Provider whose product is chosen by kind.
class DependencyProvider(val source: Any, val kind: Int) : jp.d_2 {
    /**
     * Any kind other than 0 or 1 takes the last branch, so source must then be a bm.e_2, or the
     * cast throws ClassCastException.
     */
    override fun get(): Any = when (kind) {
        0 -> String(Base64.decode("MQ==".toByteArray(StandardCharsets.UTF_8), 0))
        1 -> ol.b_2(
            jp.c_2.a(
                source as jp.b_2,
            ),
        )
        else -> buildPaymentComponent(source as bm.e_2)
    }

    companion object {
        @JvmStatic
        fun buildPaymentComponent(paymentConfiguration: hr.a_2): hn.e_2 = hn.e_2(paymentConfiguration, 2)
    }
}
