/*
 * Dismisses the given dialog on click.
 */
package detailviews;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener
{
    public final int type;
    public final Dialog dialog;

    public DismissClickListener(final Dialog dialog, final int type)
    {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view)
    {
        Dialog dialog = this.dialog;
        // Both branches dismiss the dialog, so the type value does not change what a click does.
        switch (this.type)
        {
            case 0:
                dialog.dismiss();
                return;

            default:
                dialog.dismiss();
        }
    }
}
