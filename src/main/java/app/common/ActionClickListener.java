/*
 * Click listener that either dismisses a dialog or clicks a fragment's prefs view, chosen by its
 * action code.
 */
package app.common;

import android.app.Dialog;
import android.view.View;

import com.torvalix.ui.search.DiscoverFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final View.OnCreateContextMenuListener target;

    public ActionClickListener(View.OnCreateContextMenuListener target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 and 1 both cast target to Dialog and dismiss it; any other code casts it to
        // DiscoverFragment, so the code must match the object passed or ClassCastException
        // follows.
        switch (action) {
            case 0:
                ((Dialog)target).dismiss();
                break;
            case 1:
                ((Dialog)target).dismiss();
                break;
            default:
                ((DiscoverFragment)target).binding.prefs.performClick();
                break;
        }
    }
}
