/*
 * Adapts one stored target object to five unrelated callback interfaces, each method casting
 * target to the type it needs and forwarding to it. An instance only works for the callbacks that
 * match the object it was built with; any other call throws ClassCastException.
 */
package app.ui.handlers;

import android.view.Display;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.functions.ActionConsumer;

import com.applovin.impl.hc_2;
import com.applovin.impl.vq_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.framework.CastStateListener;
import com.torvalix.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import java.util.List;

public final class WatchAdsClickListener implements CastStateListener, hc_2.a_2, vq_2.b_2.a_2, ListenerSet.Event, ActionConsumer {
    private final Object target;
    public WatchAdsClickListener(final Object target) { this.target = target; }

    @Override public void onCastStateChanged(final int newState) {
        // No action is taken on cast state changes.
    }
    @Override public void a(final Display display) { vq_2.a((vq_2) this.target, display); }
    @Override public void a(final Object o) { com.applovin.impl.r0_2.h((com.applovin.impl.s0_2.a_2) this.target, (com.applovin.impl.s0_2) o); }
    /**
     * Here the target is the event time, and the argument is the listener it is handed to.
     */
    @Override public void invoke(final Object o) { ((AnalyticsListener) o).H((AnalyticsListener.EventTime) this.target); }
    /**
     * Only the target's swipe refresh layout is touched: setRefreshing(false) runs when its d
     * field is true.
     */
    @Override public void accept(final Object o) {
        final List files = (List) o;
        final SwipeRefreshLayout swipeRefresh = ((FileManagerDialog) this.target).binding.swipeRefreshLayout;
        if (swipeRefresh.d) swipeRefresh.setRefreshing(false);
    }
}
