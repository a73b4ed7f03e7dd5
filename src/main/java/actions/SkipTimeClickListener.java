package actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.torvalix.R;
import com.torvalix.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * An R8 click-listener group, kept with the one kind the tree builds: 1, the settings screen's
 * skip-time row, offers the seconds a double tap skips in the player; the choice is saved as
 * "time_to_skip" by app.ui.listeners2.SkipTimeClickListener.
 */
public final class SkipTimeClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public SkipTimeClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ArrayList<Integer> seconds = new ArrayList<>(Arrays.asList(5, 10, 15, 20, 30, 60));
        String[] labels = new String[seconds.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = activity.getString(R.string.current_time_to_skip, seconds.get(i));
        }
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setCancelable(true)
                .setItems(labels, new app.ui.listeners2.SkipTimeClickListener(activity, seconds))
                .show();
    }
}
