package handlers;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torvalix.R;
import com.torvalix.ui.settings.SettingsActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * An R8 click-listener group, kept with the one kind the tree builds: 0, the settings screen's
 * restore row, puts the options of the last backup (BackupClickListener) back into the screen's
 * preferences and reopens the screen so that it shows them. With no backup yet it says so.
 * JSON keeps no types: a value takes the type of the one stored under its key now; a key not
 * stored now comes back as a boolean, an int (a whole number), a float or a string.
 */
public final class RestoreClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public RestoreClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        JsonObject saved;
        try {
            saved = new Gson().fromJson(new String(Files.readAllBytes(BackupClickListener.backupFile(activity).toPath()),
                    StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException | RuntimeException e) {
            Toast.makeText(activity, activity.getString(R.string.backup_missing), Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences.Editor editor = activity.prefsEditor;
        for (Map.Entry<String, JsonElement> entry : saved.entrySet()) {
            if (!entry.getValue().isJsonPrimitive()) {
                continue;
            }
            JsonPrimitive value = entry.getValue().getAsJsonPrimitive();
            Object current = activity.prefs.getAll().get(entry.getKey());
            if (current instanceof Long) {
                editor.putLong(entry.getKey(), value.getAsLong());
            } else if (current instanceof Float) {
                editor.putFloat(entry.getKey(), value.getAsFloat());
            } else if (current instanceof String) {
                editor.putString(entry.getKey(), value.getAsString());
            } else if (value.isBoolean()) {
                editor.putBoolean(entry.getKey(), value.getAsBoolean());
            } else if (value.isNumber() && value.getAsDouble() == Math.rint(value.getAsDouble())) {
                editor.putInt(entry.getKey(), value.getAsInt());
            } else if (value.isNumber()) {
                editor.putFloat(entry.getKey(), value.getAsFloat());
            } else {
                editor.putString(entry.getKey(), value.getAsString());
            }
        }
        editor.apply();
        Toast.makeText(activity, activity.getString(R.string.restore_done), Toast.LENGTH_SHORT).show();
        activity.recreate();
    }
}
