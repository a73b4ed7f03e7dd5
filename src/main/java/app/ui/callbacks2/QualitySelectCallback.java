/*
 * Receives the outcome of a quality lookup through ChoiceDialogBuilder for one stream of an
 * episode in CommentsFragment. If the lookup succeeds with a list, it shows a cancelable
 * AlertDialog whose rows are the quality labels and whose clicks go to QualityDialogClickListener.
 * If the lookup reports no success, it plays the first quality directly. Both playing paths end in
 * the fragment's playStream with the stream item at the stored position.
 */
package app.ui.callbacks2;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.ru_2;
import com.torvalix.R;

import java.util.ArrayList;
import java.util.List;

import app.resolver.ChoiceDialogBuilder;
import quality.QualityOption;
import episodes.Episode;
import app.episodes.StreamItem;

public final class QualitySelectCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final CommentsFragment presenter;
    public final Episode item;

    /**
     * Raw list of StreamItem entries; position indexes into it, not into the quality list.
     */
    public final List links;
    public final int position;

    public QualitySelectCallback(CommentsFragment commentsFragment, Episode episode, List links, int position) {
        this.presenter = commentsFragment;
        this.item = episode;
        this.links = links;
        this.position = position;
    }

    @Override 
    public final void onError() {
        Context context = this.presenter.context;
        ru_2.g(context, R.string.error, context, 0);
    }

    @Override 
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean success) {
        if (success) {
            if (qualities != null) {
                // Labels are copied in list order, so row i of the dialog matches
                // qualities.get(i), which QualityDialogClickListener relies on.
                CharSequence[] charSequenceArr = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    charSequenceArr[i] = qualities.get(i).label;
                }
                Context context = this.presenter.context;
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.presenter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                List streamItems = this.links;
                int position = this.position;
                Episode episode = this.item;
                builder.setItems(charSequenceArr, new QualityDialogClickListener(this, episode, qualities, streamItems, position));
                builder.show();
            } else {
                Context context = this.presenter.context;
                ru_2.g(context, R.string.error, context, 0);
            }
        } else {
            // This branch needs a non-null list with at least one quality, since it reads index 0
            // without a check.
            this.presenter.playStream(
                    this.item,
                    qualities.get(0).url,
                    (StreamItem) links.get(position)
            );
        }
    }
}
