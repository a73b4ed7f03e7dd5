/*
 * Static helpers: one measures text with BoringLayout, and the other reads the Plan stored under
 * the "payment" intent extra.
 */
package app.ui.callbacks3;

import android.content.Intent;
import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import com.torvalix.data.model.plans.Plan;

public final class PaymentUtils {

    public static BoringLayout.Metrics getBoringMetrics(
            CharSequence text, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic
    ) {
        // Returns null when the text is not boring and needs a full layout, for example because it
        // contains a line break.
        return BoringLayout.isBoring(text, textPaint, textDirectionHeuristic, true, null);
    }

    public static Object getPlanExtra(Intent intent) {
        // This class-typed getParcelableExtra overload exists from API 33; it returns null when
        // the extra is absent.
        return intent.getParcelableExtra("payment", Plan.class);
    }
}
