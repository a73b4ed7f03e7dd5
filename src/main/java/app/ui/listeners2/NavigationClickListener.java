/*
 * Click handler switched on type: 0 opens the login screen from settings, 1 runs the download
 * dialog's action, 2 hands the clicked view to a transaction details view, and any other value
 * forwards the click to a fragment's next button. The target must be the class its branch casts
 * to.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.browse.GenresAnimatedFragment;
import app.download.AddDownloadDialog;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;
import com.torvalix.ui.login.LoginActivity;
import com.torvalix.ui.settings.SettingsActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public NavigationClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0:
                Context context = (SettingsActivity) target;
                context.startActivity(new Intent(context, LoginActivity.class));
                return;
            case 1:
                ((AddDownloadDialog) target).onActionClick();
                return;
            case 2:
                PYPLTransactionDetailsView.a((PYPLTransactionDetailsView) target, view);
                return;
            default:
                ((GenresAnimatedFragment) target).binding.btnNext.performClick();
        }
    }
}
