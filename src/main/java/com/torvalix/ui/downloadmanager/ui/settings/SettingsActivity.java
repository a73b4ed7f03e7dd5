package com.torvalix.ui.downloadmanager.ui.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvalix.R;
import com.torvalix.ui.downloadmanager.ui.settings.sections.BrowserSettingsFragment;

/**
 * The download manager's settings, opened from the app's settings: the folder new downloads are
 * saved in (pref_key_save_downloads_in), kept when the screen is left, and the browser's section.
 */
public class SettingsActivity extends AppCompatActivity {
    /** The screen's layout, as the text observer (SerieDetailObserver's last kind) reads it. */
    public static final int labelText = R.layout.activity_download_settings;
    private EditText saveDownloadsIn;
    /** The save-folder field, under the name the text observer sets a folder's text into. */
    public TextView permDeniedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_settings);
        saveDownloadsIn = findViewById(R.id.save_downloads_in);
        permDeniedDialog = saveDownloadsIn;
        saveDownloadsIn.setText(PreferenceManager.getDefaultSharedPreferences(this)
                .getString(getString(R.string.pref_key_save_downloads_in), null));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.browser_settings, new BrowserSettingsFragment()).commit();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        String folder = saveDownloadsIn.getText().toString().trim();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        String key = getString(R.string.pref_key_save_downloads_in);
        if (folder.isEmpty()) {
            editor.remove(key);
        } else {
            editor.putString(key, folder);
        }
        editor.apply();
    }
}
