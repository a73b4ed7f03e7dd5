package app.ads;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.episodes.StreamItem;
import app.resolver.ChoiceDialogBuilder;

import com.applovin.impl.ru_2;
import com.torvalix.R;

import episodes.Episode;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * Handles the resolved qualities of one chosen stream of an episode in the player's episode list:
 * several qualities open a picker, one plays at once; either way the episode is recorded with
 * that stream.
 */
public final class SourceSelectedAction implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final Episode episode;
    public final int index;
    public final int stream;

    public SourceSelectedAction(EpisodeAdapter.EpisodeViewHolder holder, Context context, Episode episode, int index, int stream) {
        this.holder = holder;
        this.context = context;
        this.episode = episode;
        this.index = index;
        this.stream = stream;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> list, boolean showOptions) {
        StreamItem streamItem = episode.getStreams().get(stream);
        if (!showOptions) {
            holder.recordPlayback(index, list.get(0).url, episode, streamItem);
        } else if (list == null) {
            ru_2.g(context, R.string.error, context, 0);
        } else {
            CharSequence[] labels = new CharSequence[list.size()];
            for (int i = 0; i < list.size(); i++) {
                labels[i] = list.get(i).label;
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(labels, (dialog, which) -> holder.recordPlayback(index, list.get(which).url, episode, streamItem))
                    .show();
        }
    }

    @Override
    public void onError() {
        ru_2.g(context, R.string.error, context, 0);
    }
}
