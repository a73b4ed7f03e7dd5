/*
 * Handles a pick in the audio language dialog. It stores the chosen label and code as one
 * "label,code" string, then shows the label on the settings screen.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import com.torvalix.R;
import com.torvalix.ui.settings.SettingsActivity;

public final class AudioLangClickListener implements DialogInterface.OnClickListener {

    /**
     * The labels and codes arrays are parallel, and both are indexed by the dialog's which.
     */
    public final AudioLangDialogObserver owner;
    public final String[] labels;
    public final String[] codes;

    public AudioLangClickListener(AudioLangDialogObserver owner, String[] labels, String[] codes) {
        this.owner = owner;
        this.labels = labels;
        this.codes = codes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsActivity activity = owner.activity;
        activity.prefsEditor.putString("audio_default_lang", labels[which] + "," + codes[which]).apply();
        activity.prefs.getString("audio_default_lang", "Turkish,tr");
        // Reads the stored value back and keeps only the text before the first comma. For example
        // "English,en" shows English, and with nothing stored the default "Turkish,tr" shows
        // Turkish.
        activity.binding.currentAudioLang.setText(activity.getString(R.string.current_audio_lang, activity.prefs.getString("audio_default_lang", "Turkish,tr").split(",")[0]));
        dialog.dismiss();
    }
}
