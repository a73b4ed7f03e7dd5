/*
 * Runs one deferred action on the target passed in, chosen by kind, so a single Runnable type can
 * be posted for many callers. Kind 0 notifies every listener in a ListenerRegistry, kind 5 stops a
 * fragment's swipe-refresh spinner, and the other kinds pass the target to an ad SDK's static
 * method.
 */
package tasks

import com.amazon.device.ads.DtbOmSdkSessionManager
import com.applovin.impl.u9_2
import com.applovin.impl.xm_2
import com.inmobi.media.m1_2
import com.inmobi.media.w5_2
import com.ironsource.oi_2
import com.unity3d.ironsourceads.InitListener
import fragments.RefreshableFragment

class DispatchRunnable(
    private val target: Any,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val registry = target as ListenerRegistry
                @Suppress("UNCHECKED_CAST")
                for (listener in registry.listeners as ArrayList<ListenerRegistry.Listener>) {
                    listener.notifyChanged()
                }
            }
            1 -> DtbOmSdkSessionManager.g(target as DtbOmSdkSessionManager)
            2 -> u9_2.F(target as u9_2)
            3 -> xm_2.h(target as xm_2)
            4 -> oi_2.c(target as InitListener)
            // Only the spinner is stopped here, and no data is reloaded.
            5 -> (target as RefreshableFragment).binding.swipeRefreshLayout.setRefreshing(false)
            6 -> m1_2.e(target as m1_2)
            else -> w5_2.a(target as w5_2)
        }
    }
}
