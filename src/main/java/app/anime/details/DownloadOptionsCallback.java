/*
 * Handles the link resolver's result before the download sheet opens for one episode. With the
 * is4K flag set, it lists the returned quality labels in a dialog whose taps go to
 * ServerChoiceClickListener. Without the flag, it opens the presenter's showDownloadOptions on the
 * first returned link and the stream item at index. onError, and a null list under the flag, both
 * show an error toast.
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

public final class DownloadOptionsCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final DetailsPresenter presenter;
    public final Episode episode;
    public final List options;
    public final int index;

    public DownloadOptionsCallback(DetailsPresenter detailsPresenter, Episode episode, List options, int index) {
        this.presenter = detailsPresenter;
        this.episode = episode;
        this.options = options;
        this.index = index;
    }

    @Override
    public final void onError() {
        ToastUtils.show(this.presenter.context, R.string.error,
                this.presenter.context, 0);
    }

    @Override
    public final void onQualitiesLoaded(ArrayList qualities, boolean is4K){

        if (is4K) {
            if (qualities != null) {
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = ((QualityOption)qualities.get(i)).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.presenter.context, R.style.MyAlertDialogTheme);

                builder.setTitle(this.presenter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener gets this callback with the episode, the full quality list and the
                // stream options plus index, enough to match the tapped row to a link and its
                // StreamItem.
                builder.setItems(labels, new ServerChoiceClickListener(
                        this, episode, qualities, options, index));
                builder.show();
            } else {
                ToastUtils.show(this.presenter.context, R.string.error,
                        this.presenter.context, 0);
            }
        } else{
            // Unlike AddDownloadCallback, the first link goes to the download sheet so the user
            // picks a route, instead of going straight into the queue.
            this.presenter.showDownloadOptions(episode, ((QualityOption)qualities.get(
                    0)).url, (StreamItem)options.get(index));
        }
    }

}
