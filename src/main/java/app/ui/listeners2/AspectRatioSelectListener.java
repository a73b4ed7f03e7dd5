package app.ui.listeners2;

import android.content.DialogInterface;

import com.torvalix.R;
import com.torvalix.ui.settings.SettingsActivity;

import java.util.ArrayList;

/**
 * The settings screen's aspect-ratio dialog (kind 0, the one the screen builds): stores the
 * chosen index under "player_aspect_ratio", where the player reads it, and shows its label, read
 * from values at that index, as the row's current value.
 */
public final class AspectRatioSelectListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SettingsActivity activity;
    public final ArrayList values;

    public AspectRatioSelectListener(int kind, SettingsActivity activity, ArrayList values) {
        this.kind = kind;
        this.activity = activity;
        this.values = values;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.prefsEditor.putInt("player_aspect_ratio", which).apply();
        activity.binding.currentAspectRatio.setText(activity.getString(R.string.current_aspect, values.get(which)));
        dialog.dismiss();
    }
}
