package app.ui.callbacks2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torvalix.R;

import java.util.ArrayList;

import app.resolver.ChoiceDialogBuilder;
import quality.QualityOption;
import tf.HomeContent;

/**
 * Receives the qualities the extractor found for a series' episodes resumed from the history:
 * the user picks one, and each episode plays with the chosen link (EpisodeMenuClickListener,
 * mode 1).
 */
public final class PlayerChooserHolder implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final PlaybackCallback callback;
    public final HomeContent season;

    public PlayerChooserHolder(PlaybackCallback callback, HomeContent season) {
        this.callback = callback;
        this.season = season;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean hasQualities) {
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = qualities.get(i).quality;
        }
        AlertDialog[] shown = new AlertDialog[1];
        shown[0] = new AlertDialog.Builder(callback.activity, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(labels, (dialog, which) ->
                        new EpisodeMenuClickListener(this, season, qualities, which, shown[0]).onClick(null))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(callback.activity, R.string.error, Toast.LENGTH_SHORT).show();
    }
}
