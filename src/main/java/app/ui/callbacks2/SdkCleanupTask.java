package app.ui.callbacks2;

import android.view.View;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.inmobi.media.ab_2;
import com.ironsource.bt_2;
import com.renlarix.sdk.mraid.MraidAdRenderer;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.services.ads.operation.show.ShowOperationState;


// Runs one of several deferred calls on the target, selected by kind.
public final class SdkCleanupTask implements Runnable {
    /**
     * The runtime type of target must match kind, or run throws ClassCastException.
     */
    public final Object target;
    public final int kind;
    public SdkCleanupTask(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final void run() {
        // Kind 0 ends the details screen's loading state: the spinner is hidden and the content is
        // shown. Any kind outside 0 to 7 goes to the default branch.
        switch (this.kind) {

            case 1:
                DTBAdMRAIDBannerController.t((DTBAdMRAIDBannerController) this.target);
                return;
            case 2:
                com.criteo.publisher.model.f_2.a((com.criteo.publisher.model.f_2) this.target);
                return;
            case 5:
                bt_2.i((bt_2) this.target);
                return;
            case 6:
                MraidAdRenderer.h((MraidAdRenderer) this.target);
                return;
            case 7:
                ShowOperationState.a((ShowOperationState) this.target);
                return;
            case 0:
                ((SerieDetailsActivity) this.target).binding.progressBar.setVisibility(View.GONE);
                ((SerieDetailsActivity) this.target).binding.itemDetailContainer.setVisibility(View.VISIBLE);
                return;
            default:
                ab_2.b((ab_2) this.target);
                return;
        }
    }

}
