package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.common.PlaybackLauncher;
import tf.HomeContent;
import episodes.Episode;
import settings.AppSettings;
import quality.QualityOption;

/**
 * Starts a stream of the URL at position in items for the first entry of source. With no entries
 * nothing starts and the dialog stays visible. hide() keeps the dialog undismissed, so it can be
 * shown again.
 */
public final class SerieDetailsSelectClickListener implements View.OnClickListener {

    public final QualitySelectionCallback owner;
    public final HomeContent source;
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;

    public SerieDetailsSelectClickListener(QualitySelectionCallback owner, HomeContent source, ArrayList items, int position, Dialog dialog) {

        this.owner = owner;
        this.source = source;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        QualitySelectionCallback callback = this.owner;
        callback.getClass();
        for (Episode entry : this.source.getEpisodes()) {
            SerieDetailsActivity serieActivity = callback.parent.activity;
            AppSettings appSettings = callback.parent.activity.appSettings;
            app.common.PlaybackLauncher.playEpisode(serieActivity, ((QualityOption) this.items.get(this.position)).url, entry);
            dialog.hide();
            break;
        }
    }
}
