package app.ui.callbacks2;

import androidx.appcompat.app.AlertDialog;

import app.episodes.StreamItem;
import app.resolver.ChoiceDialogBuilder;
import app.util.ToastUtils;
import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.R;
import episodes.Episode;
import quality.QualityOption;

import java.util.ArrayList;

/**
 * The link resolver's listener for a hosted link picked in a series episode row: several qualities
 * open a list of them (StreamOptionListener kind 0); a single one goes to the connected Cast
 * device, else to the built-in player. The player sheet's rows read the row as owner and the list
 * as host.
 */
public final class StreamSelectCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final int index;
    public final CommentsFragment.SourceClickHandler owner;
    /** The row again, as MediaActionClickListener reads it. */
    public final CommentsFragment.SourceClickHandler holder;
    public final CommentsFragment host;
    public final CastSession session;
    public final Episode episode;

    public StreamSelectCallback(int index, CommentsFragment.SourceClickHandler owner, CastSession session, Episode episode) {
        this.index = index;
        this.owner = owner;
        this.holder = owner;
        this.host = owner.host;
        this.session = session;
        this.episode = episode;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        if (multipleQualities) {
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = qualities.get(i).label;
            }
            new AlertDialog.Builder(host.activity, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setCancelable(true)
                    .setItems(labels, new StreamOptionListener(this, episode, qualities, index, 0))
                    .show();
        } else if (session != null && session.isConnected()) {
            owner.castStream(episode, session, qualities.get(0).url);
        } else {
            owner.startPlayer(index, qualities.get(0).url, episode, (StreamItem) episode.getStreams().get(index));
        }
    }

    @Override
    public void onError() {
        ToastUtils.show(host.context, R.string.error, host.context, 0);
    }
}
