package app.ui.callbacks2;

import android.view.View;

/**
 * The season button of the series screen. Kind 0, the only one called, opens the seasons
 * spinner that the given SeasonSelectedListener listens to, so the button and the spinner pick
 * a season the same way.
 */
public final class SeasonClickListener implements View.OnClickListener {
    public final SeasonSelectedListener listener;
    public final int kind;

    public SeasonClickListener(SeasonSelectedListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        listener.activity.binding.seasonsSpinner.performClick();
    }
}
