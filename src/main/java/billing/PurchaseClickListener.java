package billing;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.torvalix.R;
import com.torvalix.data.model.plans.Plan;
import com.torvalix.ui.login.LoginActivity;
import com.torvalix.ui.payment.Payment;
import com.torvalix.ui.settings.SettingsActivity;

import java.util.List;

import helpers.CastSessionHelper;
import io.reactivex.schedulers.Schedulers;

/**
 * An R8 click-listener group, kept with the one kind the tree builds: 1, the settings screen's
 * purchase row, the way to a subscription ("going premium happens in the settings"): a signed-out
 * user is sent to sign in first, a signed-in one picks one of the server's plans (the home
 * content's plans) and goes to the payment screen with it in the "payment" extra.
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
            activity.settingsViewModel.disposables.add(CastSessionHelper.observeOnMain(
                    activity.settingsViewModel.userRepository.apiRepository.getHomeContent()
                            .subscribeOn(Schedulers.io()))
                    .subscribe(home -> showPlans(home.getPlans()), throwable -> { }));
        }
    }

    private void showPlans(List<Plan> plans) {
        if (plans == null || plans.isEmpty()) {
            return;
        }
        String[] names = new String[plans.size()];
        for (int i = 0; i < names.length; i++) {
            Plan plan = plans.get(i);
            names[i] = plan.getName() + " " + plan.getPrice() + " " + plan.getCurrency();
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.go_premium)
                .setItems(names, (dialog, which) -> activity.startActivity(
                        new Intent(activity, Payment.class).putExtra("payment", plans.get(which))))
                .show();
    }
}
