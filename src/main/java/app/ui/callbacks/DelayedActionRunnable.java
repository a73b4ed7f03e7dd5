package app.ui.callbacks;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.applovin.impl.sg_2;
import com.applovin.impl.yp_2;
import com.ironsource.at_2;
import com.ironsource.kt_2;
import com.renlarix.sdk.mraid.MraidAdRenderer;
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;

/**
 * Implements the Runnable interface to run a task
 */
public final class DelayedActionRunnable implements Runnable {

    /**
     * The kind fixes the runtime type of target: 0 is FavoriteItemHolder, 1 to 8 are the types
     * cast below, and any other kind is String. A mismatch throws ClassCastException when the
     * runnable runs, not when it is built.
     */
    public final int kind;
    public final Object target;

    public DelayedActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind){
            case 0:
                FavoriteItemHolder presenter = (FavoriteItemHolder) target;
                ((Refreshable) presenter.adapter.refreshCallback).refresh();
                break;
            case 1:
                DTBAdMRAIDBannerController controller = (DTBAdMRAIDBannerController)target;
                DTBAdMRAIDBannerController.j(controller);
                break;
            case 2:
                com.applovin.impl.sdk.j_2 loader = (com.applovin.impl.sdk.j_2) target;
                com.applovin.impl.sdk.j_2.q(loader);
                break;
            case 3:
                sg_2 adService = (sg_2)target;
                sg_2.j(adService);
                break;
            case 4:
                yp_2.b_2 bidManager = (yp_2.b_2) target;
                yp_2.e(bidManager);
                break;
            case 5:
                at_2 controller2 = (at_2)target;
                at_2.i(controller2);
                break;
            case 6:
                kt_2 rewardedAd = (kt_2) target;
                kt_2.f(rewardedAd);
                break;
            case 7:
                MraidAdRenderer rendererView = (MraidAdRenderer)target;
                MraidAdRenderer.a(rendererView);
                break;
            case 8:
                LoadOperationState state = (LoadOperationState) target;
                LoadModuleDecoratorTimeout.a(state);
                break;
            default:
                String str = (String) target;
                com.inmobi.media.a1_2.c(str);
                break;
        }
    }
}
