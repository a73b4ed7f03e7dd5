package handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.torvalix.R;
import com.torvalix.ui.settings.SettingsActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * An R8 click-listener group, kept with the one kind the tree builds: 0, the settings screen's
 * export row, hands the last backup (BackupClickListener) as text to the app the user picks. With
 * no backup yet it says so.
 */
public final class ExportClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public ExportClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        File file = BackupClickListener.backupFile(activity);
        try {
            String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            Intent send = new Intent(Intent.ACTION_SEND).setType("application/json").putExtra(Intent.EXTRA_TEXT, json);
            activity.startActivity(Intent.createChooser(send, activity.getString(R.string.export)));
        } catch (IOException e) {
            Toast.makeText(activity, activity.getString(R.string.backup_missing), Toast.LENGTH_SHORT).show();
        }
    }
}
