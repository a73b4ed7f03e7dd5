package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

/**
 * A click listener whose action depends on the kind it was created with. Kind 2 is the close
 * button of the settings screen's About dialog: it dismisses the dialog (the target).
 */
public final class MenuActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MenuActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((Dialog) target).dismiss();
                break;
            default:
                break;
        }
    }
}
