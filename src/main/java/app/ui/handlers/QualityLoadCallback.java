/*
 * Receives the outcome of a quality lookup for one of a media's videos. An error shows a toast.
 * When several qualities come back, it shows a dialog of their labels, and QualitySelectListener
 * mode 0 handles the pick. With a single result it uses the first option directly: it casts when a
 * cast session is connected, otherwise it shows the player chooser when that setting is 1, or else
 * plays in the app.
 */
package app.ui.handlers;

import android.content.Context;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import app.common.PlaybackLauncher;
import app.streams.StreamSource;
import app.resolver.ChoiceDialogBuilder;
import quality.QualityOption;

import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;

public final class QualityLoadCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final MovieDetailsActivity activity;
    public final StreamSource callback;
    public final Media media;
    /**
     * Index into media.getVideos(); the player chooser dialog receives the StreamSource at this
     * index.
     */
    public final int qualityIndex;

    public QualityLoadCallback(MovieDetailsActivity movieDetailsActivity, Media media, int i, StreamSource streamSource) {
        this.activity = movieDetailsActivity;
        this.media = media;
        this.qualityIndex = i;
        this.callback = streamSource;
    }

    @Override
    public final void onError() {
        Context applicationContext = this.activity.getApplicationContext();
        Context context = applicationContext;
        Context activityContext = this.activity;
        PlaybackLauncher.showToast(context, activityContext.getString(R.string.error));
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean multipleQualities) {
        String string;
        MovieDetailsActivity movieDetailsActivity = this.activity;
        if (multipleQualities) {
            // When several qualities are expected but the list is null or empty, only an error
            // toast is shown.
            if (arrayList != null && !arrayList.isEmpty()) {
                int index = 0;
                // Labels keep the list's order, so dialog position i maps back to arrayList.get(i)
                // in QualitySelectListener.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                while (index < arrayList.size()) {
                    charSequenceArr[index] = arrayList.get(index).quality;
                    index++;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(movieDetailsActivity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new QualitySelectListener(this, this.media, arrayList, this.qualityIndex, this.callback));
                builder.show();
                return;
            }
            Context applicationContext = this.activity.getApplicationContext();
            MovieDetailsActivity movieDetailsActivity2 = this.activity;
            string = movieDetailsActivity2.getString(R.string.error);
            PlaybackLauncher.showToast(applicationContext, string);
            return;
        }
        // On this path only entry 0 is used, so the list must hold at least one option. A null or
        // disconnected cast session means local playback.
        if (movieDetailsActivity.castSession == null || !this.activity.castSession.isConnected()) {
            if (movieDetailsActivity.appSettings.getSettings().getPlayerChooser() == 1) {
                // A chooser setting of 1 opens the player dialog with the video at qualityIndex;
                // any other value plays directly with the stored callback.
                movieDetailsActivity.showStreamPlayerDialog(this.media, arrayList.get(0).url, (StreamSource) this.media.getVideos().get(this.qualityIndex));
            } else {
                movieDetailsActivity.playInEasyPlex(this.media, arrayList.get(0).url, this.callback);
            }
        } else {
            this.activity.castToDevice(this.media, arrayList.get(0).url);
        }
    }
}
