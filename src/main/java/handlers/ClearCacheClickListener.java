package handlers;

import android.view.View;
import android.widget.Toast;

import com.torvalix.R;
import com.torvalix.ui.settings.SettingsActivity;

/**
 * An R8 click-listener group, kept with the one kind the tree builds: 0, the settings screen's
 * clear-cache row, deletes the files of the internal and external cache directories and shows
 * the cache as empty.
 */
public final class ClearCacheClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public ClearCacheClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SettingsActivity.deleteRecursively(activity.getCacheDir());
        SettingsActivity.deleteRecursively(activity.getExternalCacheDir());
        activity.binding.clearCacheText.setText(activity.getString(R.string.sub_setting_clear_cache_start)
                + " 0 Bytes " + activity.getString(R.string.sub_setting_clear_cache_end));
        Toast.makeText(activity, activity.getString(R.string.cache_cleared), Toast.LENGTH_SHORT).show();
    }
}
