/*
 * Click handler that closes its dialog. The type value only decides whether a static field of the
 * home fragment is read first, and every path dismisses the dialog the same way.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;

public final class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    /**
     * 2 selects the branch that reads the home fragment field; any other value goes straight to
     * dismiss.
     */
    public final int type;

    public DismissClickListener(final Dialog dialog,final int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 2:
                // the static value is read but not used
                Object firstConnection = HomeFragment2.firstConnection;
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
