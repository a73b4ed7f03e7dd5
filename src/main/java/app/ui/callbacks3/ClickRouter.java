/*
 * Click listener with two modes picked by type. Type 0 treats the target as a PaymentPaypal
 * activity, starts SplashActivity and finishes the payment screen. Any other type dismisses the
 * target as a Dialog.
 */
package app.ui.callbacks3;

import android.content.Intent;
import android.view.View;

import com.torvalix.ui.payment.PaymentPaypal;
import com.torvalix.ui.splash.SplashActivity;

public final class ClickRouter implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickRouter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ((PaymentPaypal) obj).startActivity(new Intent((PaymentPaypal) obj, SplashActivity.class));
                ((PaymentPaypal) obj).finish();
                // Finishing after startActivity removes the payment screen, so back does not
                // return to it.
                break;
            default:
                ((android.app.Dialog) obj).dismiss();
                break;
        }
    }
}
