/*
 * Runs a deferred action picked by type against target; only type 0 does any work, calling
 * refresh() on the callbacks of the adapter that owns the given MovieViewHolder.
 */
package app.ui.callbacks;

import androidx.appcompat.widget.Toolbar;


import java.util.HashMap;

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
            // Type 0 requires target to be a MovieViewHolder; types 1 to 7 and any other value
            // return without touching target.
            case 0:
                ((MovieAdapter.MovieViewHolder) target).owner.callbacks.refresh();
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            default:
                return;
        }
    }
}
