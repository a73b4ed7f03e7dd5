/*
 * Plays the chosen quality option on the series screen and then dismisses the dialog. It passes
 * the URL, with the History, HomeContent and Media given at construction, to
 * SerieDetailsActivity.playWithHistoryAndSource. PlayerChoiceListener attaches it to one row of
 * its bottom dialog, so this row makes the same call as the path taken when no chooser is shown.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import tf.HomeContent;
import quality.QualityOption;

import java.util.ArrayList;

public final class StreamClickListener implements View.OnClickListener {

    private final QualityCallback chooser;
    private final ArrayList options;
    private final int position;
    private final History history;
    private final HomeContent episodes;
    private final Media media;
    private final Dialog dialog;

    public StreamClickListener(QualityCallback b1, ArrayList<QualityOption> c, int d, History f, HomeContent g, Media h, Dialog i) {
        this.chooser = b1;
        this.options = c;
        this.position = d;
        this.history = f;
        this.episodes = g;
        this.media = h;
        this.dialog = i;
    }
    @Override
    public final void onClick(View view) {
        QualityCallback b1 = chooser;

        SerieDetailsActivity activity = b1.screen.activity;
        // position is the option index picked in the first dialog, read from options at click
        // time.
        String url = ((ArrayList<QualityOption>) options).get(position).url;

        SerieDetailsActivity.playWithHistoryAndSource(activity, url, history, episodes, media);
        // The dialog is dismissed.
        dialog.dismiss();
    }
}
