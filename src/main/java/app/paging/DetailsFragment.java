package app.paging;

import android.app.Dialog;
import android.view.View;

/**
 * A click listener group kept with the one kind the tree builds: 1, the close button of a
 * collection's titles dialog, which dismisses the dialog.
 */
public final class DetailsFragment implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DetailsFragment(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Dialog) target).dismiss();
    }
}
