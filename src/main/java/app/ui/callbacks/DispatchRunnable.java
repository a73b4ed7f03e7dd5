package app.ui.callbacks;

import androidx.appcompat.widget.Toolbar;

import com.appsflyer.internal.AFd1oSDK;
import com.inmobi.media.b6_2;
import com.inmobi.media.qc;
import com.ironsource.vo_2;

import java.util.HashMap;

/**
 * Runnable whose target class depends on type: 0 a MovieViewHolder, 7 a HashMap, any value above 7
 * a Toolbar. A mismatched pair throws ClassCastException when it runs.
 */
public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // type selects which deferred action runs on target
        switch (type) {
            case 0:
                ((MovieAdapter.MovieViewHolder) target).owner.callbacks.refresh();
                return;
            case 1:
                com.applovin.impl.adview.a_2.p((com.applovin.impl.adview.a_2) target);
                return;
            case 2:
                com.applovin.impl.sdk.j_2.g((com.applovin.impl.sdk.j_2) target);
                return;
            case 3:
                AFd1oSDK.a((AFd1oSDK) target);
                return;
            case 4:
                com.ironsource.lifecycle.b_2.d((com.ironsource.lifecycle.b_2) target);
                return;
            case 5:
                vo_2.h((vo_2) target);
                return;
            case 6:
                b6_2.b((b6_2) target);
                return;
            case 7:
                qc.a((HashMap) target);
                return;
            default:
                ((Toolbar) target).n();
                return;
        }
    }
}
