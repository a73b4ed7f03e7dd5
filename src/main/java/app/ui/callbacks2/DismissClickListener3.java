/*
 * Closes the given dialog on click. Every type value, whether 0, 1, 2 or any other, ends in
 * dialog.dismiss(). Cases 1 and 2 also read the static HomeFragment2.cacheSpec before dismissing.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;
import androidx.paging.PagedList;

public final class DismissClickListener3 implements View.OnClickListener {
    private final Dialog dialog;
    private final int type;

    public DismissClickListener3(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (type) {

            case 0: {
                dialog.dismiss();
                break;
            }

            case 1: {
                PagedList.Config cacheSpec = HomeFragment2.cacheSpec;
                dialog.dismiss();
                break;
            }

            case 2: {
                PagedList.Config cacheSpec = HomeFragment2.cacheSpec;
                dialog.dismiss();
                break;
            }

            default:
                dialog.dismiss();
        }
    }
}
