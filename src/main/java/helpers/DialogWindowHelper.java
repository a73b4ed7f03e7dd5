package helpers;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * First step of every custom dialog: paints the dialog window's background in the given colour
 * (callers pass 0, transparent, so the layout's own shape shows instead of the default frame) and
 * hands back fresh layout params, which the caller fills from the window and sizes.
 */
public final class DialogWindowHelper {

    private DialogWindowHelper() {
    }

    public static WindowManager.LayoutParams createLayoutParams(Window window, int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }
}
