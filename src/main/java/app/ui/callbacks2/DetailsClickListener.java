/*
 * Handles a click with one of two actions on the host activity, chosen by kind. Kind 0 opens the
 * player for a Media as "serie" from SerieDetailsActivity. Any other kind clears history through
 * the settings view model, shows a confirmation toast and dismisses the Dialog held in payload.
 * host and payload are cast per kind, so a mismatched pairing throws ClassCastException.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.torvalix.ui.settings.SettingsActivity;

import app.common.PlaybackLauncher;

public final class DetailsClickListener implements View.OnClickListener {
    public final int kind;

    public final AppCompatActivity host;

    public final Object payload;

    public DetailsClickListener(AppCompatActivity host, Object payload, int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                SerieDetailsActivity activity = (SerieDetailsActivity) host;
                PlaybackLauncher.openPlayer(activity, (Media) payload, activity.settingsManager, "serie");
                 break;
            default:
                SettingsActivity settingsActivity = (SettingsActivity)host;
                settingsActivity.moviesListViewModel.clearHistory();
                Toast.makeText(settingsActivity, settingsActivity.getString(R.string.history_cleared), Toast.LENGTH_SHORT).show();
                (( Dialog ) payload).dismiss();
                break;

        }


    }
}
