/*
 * Handles the link resolver's result when one episode is being added for download. With the is4K
 * flag set, it lists the returned quality labels in a dialog and passes the tapped row to
 * SourceChoiceListener. Without the flag, it queues the first returned link at once through the
 * presenter's addToDownloadQueue, paired with the stream item at index in options. onError, and a
 * null list under the flag, both show an error toast.
 */
package app.anime.details;

import androidx.appcompat.app.AlertDialog;

import app.util.ToastUtils;
import com.torvalix.R;

import java.util.ArrayList;
import java.util.List;

import app.resolver.ChoiceDialogBuilder;
import episodes.Episode;
import app.episodes.StreamItem;
import quality.QualityOption;

public final class AddDownloadCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final DetailsPresenter presenter;
    /** The presenter again, which queues the download once a quality is picked. */
    public final DetailsPresenter downloadHandler;
    public final  Episode episode;
    public final List options;
    public final  int index;

    public AddDownloadCallback(DetailsPresenter presenter, Episode episode, List options, int index) {
        this.presenter = presenter;
        this.downloadHandler = presenter;
        this.episode = episode;
        this.options = options;
        this.index = index;
    }


    @Override
    public void onQualitiesLoaded(ArrayList qualities, boolean is4K){
        // Only the flag decides whether the user chooses; the list's size does not, so a flagged
        // result with a single quality still opens the dialog.
        if (is4K) {
            if (qualities != null) {
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = ((QualityOption)qualities.get(i)).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(presenter.context, R.style.MyAlertDialogTheme);

                builder.setTitle(presenter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener gets this callback, the episode, the full quality list and the
                // stream options with index, which is everything needed to match a tapped row to a
                // link and its StreamItem.
                builder.setItems(labels, new SourceChoiceListener(
                        this, episode, qualities, options, index));
                builder.show();
            } else {
                ToastUtils.show(presenter.context, R.string.error, presenter.context, 0);
            }
        }
        else {
            // Only the first quality is used here, and index picks which entry of options travels
            // with it as the StreamItem.
            presenter.addToDownloadQueue(
                    episode,
                    ((QualityOption)qualities.get(
                            0)).url, (StreamItem)options.get(index)
            );
        }
    }

    @Override
    public void onError() {
        ToastUtils.show(presenter.context,
            R.string.error, presenter.context, 0);

    }
}
