/*
 * Handles a click on one row of a quality dialog on the series details screen. It passes the url
 * of the QualityOption at index, together with history, series and media, to
 * SerieDetailsActivity.handleHotstarSourceClick. The activity it uses is reached through parent's
 * PlaybackCallback. The dialog is hidden afterwards.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import tf.HomeContent;
import quality.QualityOption;

public final class QualityChoiceListener implements View.OnClickListener {
    public final QualitySelectionCallback parent;
    /**
     * A raw list of QualityOption; index must lie within it.
     */
    public final ArrayList sources;
    public final int index;
    public final History history;
    public final HomeContent series;
    public final Media media;
    public final Dialog dialog;

    public QualityChoiceListener(QualitySelectionCallback parent, ArrayList sources, int index,
                                 History history, HomeContent series, Media media, Dialog dialog) {
        this.parent = parent;
        this.sources = sources;
        this.index = index;
        this.history = history;
        this.series = series;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SerieDetailsActivity.handleHotstarSourceClick(parent.parent.activity, ((QualityOption) sources.get(index)).url, history, series, media);
        dialog.hide();

    }
}
