package handlers;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.torvalix.R;
import com.torvalix.ui.settings.SettingsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * An R8 click-listener group, kept with the one kind the tree builds: 0, the settings screen's
 * back-up row, writes the options chosen on this screen (its preferences) as JSON to
 * {@link #backupFile}, where the export and restore rows find them.
 */
public final class BackupClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public BackupClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** The one backup of this install, in the app's own files. */
    public static File backupFile(SettingsActivity activity) {
        return new File(activity.getFilesDir(), "settings_backup.json");
    }

    @Override
    public void onClick(View view) {
        try (FileOutputStream out = new FileOutputStream(backupFile(activity))) {
            out.write(new Gson().toJson(activity.prefs.getAll()).getBytes(StandardCharsets.UTF_8));
            Toast.makeText(activity, activity.getString(R.string.backup_done), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(activity, activity.getString(R.string.error), Toast.LENGTH_SHORT).show();
        }
    }
}
