/*
 * Receives the result of resolving an episode link into quality options. When several qualities
 * are reported, it shows a dialog of their labels whose picks go to QualityPickListener. With a
 * single quality it records playback of the first URL and first stream at once through the
 * holder's recordPlayback. On a resolver error, or a multiple-quality result with a null list, it
 * passes R.string.error to ru_2.g.
 */
package app.ads;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.anime.details.DetailsPresenter;

import com.applovin.impl.ru_2;
import com.torvalix.R;

import java.util.ArrayList;

import episodes.Episode;
import app.episodes.StreamItem;
import quality.QualityOption;
import app.resolver.ChoiceDialogBuilder;

public final class QualitySelectionCallback2 implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final EpisodeAdapter.EpisodeViewHolder callback;
    public final Context context;
    public final Episode item;
    public final int position;

    public QualitySelectionCallback2(int position, Context context, EpisodeAdapter.EpisodeViewHolder callback, Episode item) {
        this.callback = callback;
        this.context = context;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onQualitiesLoaded(final ArrayList<QualityOption> list, boolean hasMultipleQualities) {
        int position = this.position;
        Episode episode = item;
        // The flag, not the list size, picks the path; when the flag is false the list must be
        // non-null and non-empty, or get(0) throws.
        if (hasMultipleQualities) {
            Context context = this.context;
            if (list != null) {
                CharSequence[] qualityNames = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    // Entry i of the dialog shows the label of option i, so the index of a pick
                    // maps back to the same option and stream.
                    qualityNames[i] = list.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualityNames, new QualityPickListener(this, episode, list, position));
                builder.show();
            } else {
                ru_2.g(context, R.string.error, context, 0);
            }
        } else {
            // The first option's URL is paired with the episode's first stream, so the episode
            // needs at least one stream.
            String quality = list.get(0).url;
            StreamItem streamItem = episode.getStreams().get(0);
            callback.recordPlayback(position, quality, episode, streamItem);
        }
    }

    @Override
    public void onError() {
        Context context = this.context;
        ru_2.g(context, R.string.error, context, 0);
    }
}
