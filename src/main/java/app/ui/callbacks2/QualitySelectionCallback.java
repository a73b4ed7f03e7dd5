/*
 * Receives quality results from ChoiceDialogBuilder for series playback. When several qualities
 * are offered, it lists their labels in a dialog whose picks go to SourceDialogClickListener. With
 * a single result, it plays the first url at once through
 * SerieDetailsActivity.handleHotstarSourceClick. A null list or an error shows an error toast.
 * parent supplies the activity, history and media, and series is passed on unchanged.
 */
package app.ui.callbacks2;

import androidx.appcompat.app.AlertDialog;

import com.torvalix.R;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.common.PlaybackLauncher;
import tf.HomeContent;
import quality.QualityOption;
import app.resolver.ChoiceDialogBuilder;

public final class QualitySelectionCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final PlaybackCallback parent;
    public final HomeContent series;

    public QualitySelectionCallback(PlaybackCallback parent, HomeContent series) {
        this.parent = parent;
        this.series = series;
    }


    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> sources, boolean multiple) {
        if (multiple) {
            if (sources != null) {
                // The labels keep the order of sources, so a dialog item's position maps straight
                // back to the matching QualityOption.
                CharSequence[] seasonNumbers = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    seasonNumbers[i] = sources.get(i).label;

                }
                AlertDialog.Builder episodeListDialog = new AlertDialog.Builder(parent.activity, R.style.MyAlertDialogTheme);
                episodeListDialog.setTitle(parent.activity.getString(R.string.select_qualities));
                episodeListDialog.setCancelable(true);

                episodeListDialog.setItems(seasonNumbers, new SourceDialogClickListener(this,series,sources,parent.history,parent.media));
                episodeListDialog.show();
            } else {
                PlaybackLauncher.showToast(parent.activity.getApplicationContext(), parent.activity.getString(R.string.error));

            }
        } else {
            // On this path sources must be non-null and non-empty, because get(0) on an empty list
            // throws.
            SerieDetailsActivity.handleHotstarSourceClick(parent.activity, sources.get(0).url, parent.history, series, parent.media);
        }

    }

    @Override
    public void onError() {
        PlaybackLauncher.showToast(parent.activity.getApplicationContext(), parent.activity.getString(R.string.error));

    }

}
