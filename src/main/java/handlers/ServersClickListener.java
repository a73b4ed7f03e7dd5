package handlers;

import android.view.View;
import android.widget.Toast;

import com.torvalix.R;
import com.torvalix.ui.settings.SettingsActivity;

/**
 * An R8 click-listener group, kept with the one kind the tree builds: 0, the settings screen's
 * servers row, loads the server's settings object again (SettingsViewModel.fetchServers), so that
 * a change made on the server reaches the app without a restart.
 */
public final class ServersClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public ServersClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.settingsViewModel.fetchServers();
        Toast.makeText(activity, activity.getString(R.string.servers_refreshing), Toast.LENGTH_SHORT).show();
    }
}
