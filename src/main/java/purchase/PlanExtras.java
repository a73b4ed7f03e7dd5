package purchase;

import android.content.Intent;

import com.torvalix.data.model.plans.Plan;

/**
 * Reads the plan that the plans list passes in the "payment" extra, with the typed lookup of API 33
 * and later.
 */
public final class PlanExtras {
    private PlanExtras() {
    }

    public static Plan getPlan(Intent intent) {
        return intent.getParcelableExtra("payment", Plan.class);
    }
}
