/*
 * Turns a quality result for series playback into either a quality picker or direct playback with
 * history and server info. When multipleQualities is set, the labels go into a dialog and
 * PlayerChoiceListener handles the pick. Otherwise the first url plays at once and is logged.
 */
package app.ui.callbacks2;

import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.resolver.ChoiceDialogBuilder;
import quality.QualityOption;
import tf.HomeContent;
import timber.log.Timber;
import app.common.PlaybackLauncher;
import androidx.appcompat.app.AlertDialog;

public final class QualityCallback extends PlayerChooserHolder {
    public final PlaybackCallback screen;
    public final History history;
    public final HomeContent server;
    public final Media media;

    /**
     * screen is passed to the parent PlayerChooserHolder and also kept in this class.
     */
    public QualityCallback(PlaybackCallback screen, HomeContent server, History history, Media media) {
        super(screen);
        this.screen = screen;
        this.server = server;
        this.history = history;
        this.media = media;
    }


    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualityOptionList, boolean multipleQualities) {
        PlaybackCallback playbackCallback = this.screen;
        if (multipleQualities) {
            // A null list shows the error toast; an empty list is not checked here and gives a
            // dialog with no items.
            if (qualityOptionList == null) {
                PlaybackLauncher.showToast(playbackCallback.activity, playbackCallback.activity.getString(R.string.error));
                return;
            }
            // Labels keep list order, so dialog index i maps to qualityOptionList.get(i) inside
            // PlayerChoiceListener.
            CharSequence[] charSequenceArr = new CharSequence[qualityOptionList.size()];
            for (int i = 0; i < qualityOptionList.size(); i++) {
                charSequenceArr[i] = qualityOptionList.get(i).quality;
            }
            SerieDetailsActivity movieDetailsActivity = playbackCallback.activity;
            AlertDialog.Builder builder = new AlertDialog.Builder(movieDetailsActivity, R.style.MyAlertDialogTheme);
            builder.setTitle(playbackCallback.activity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(charSequenceArr, new PlayerChoiceListener(this, this.server, qualityOptionList, this.history, this.media));
            builder.show();
            return;
        }
        // The single-quality path uses index 0 and expects the list to hold at least one entry.
        SerieDetailsActivity.playWithHistoryAndSource(playbackCallback.activity, qualityOptionList.get(0).url, this.history, this.server, this.media);
        Object[] args = {qualityOptionList.get(0).url};
        // The chosen url is logged at debug level through Timber.
        Timber.d("URL IS :%s", args);
    }

    @Override
    public final void onError() {
        // This toast uses the application context, unlike the activity context used for the
        // null-list toast.
        PlaybackLauncher.showToast(this.screen.activity.getApplicationContext(), this.screen.activity.getString(R.string.error));
    }
}
