package billing;

import android.content.Intent;
import android.view.View;

import com.torvalix.ui.login.LoginActivity;
import com.torvalix.ui.payment.Payment;
import com.torvalix.ui.settings.SettingsActivity;

/**
 * An R8 click-listener group, kept with the one kind the tree builds: 1, the settings screen's
 * purchase row, the way to a subscription ("going premium happens in the settings"): a signed-out
 * user is sent to sign in first, a signed-in one to the payment screen.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public PurchaseClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (activity.authManager.getUser().token == null) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else {
            activity.startActivity(new Intent(activity, Payment.class));
        }
    }
}
