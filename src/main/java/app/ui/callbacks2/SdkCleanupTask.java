/*
 * Only kind 0 has an effect: it treats target as the SerieDetailsActivity and swaps the loading
 * progress bar for the detail container. Kinds 1, 2, 5, 6, 7 and any other value return at once.
 */
package app.ui.callbacks2;

import android.view.View;

import com.torvalix.ui.seriedetails.SerieDetailsActivity;


// Runs one of several deferred calls on the target, selected by kind.
public final class SdkCleanupTask implements Runnable {
    public final Object target;
    public final int kind;
    public SdkCleanupTask(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final void run() {
        switch (this.kind) {

            case 1:
                return;
            case 2:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            // Kind 0 needs target to be a SerieDetailsActivity, or the cast throws
            // ClassCastException when the task runs.
            case 0:
                ((SerieDetailsActivity) this.target).binding.progressBar.setVisibility(View.GONE);
                ((SerieDetailsActivity) this.target).binding.itemDetailContainer.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

}
