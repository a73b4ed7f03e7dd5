/*
 * Starts playback of the stream picked in a quality dialog, with type choosing how. The
 * five-argument constructor fixes type 0 for an EpisodeQualityCallback with LatestEpisodes. The
 * six-argument one takes the type and a HomeContent, and PlayerChoiceListener passes 1 with a
 * QualityCallback. In every case the URL is the QualityOption at position in items, and the
 * untyped owner and episodes fields are cast to match type.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.torvalix.ui.animes.AnimeLinksFallbackCallback;

import app.common.PlaybackLauncher;
import episodes.Episode;
import app.resolver.ChoiceDialogBuilder;
import settings.AppSettings;
import tf.HomeContent;
import casting.MediaObserver;
import quality.QualityOption;

import java.util.ArrayList;

/**
 * Type 0 opens VLC for a latest episode. Type 1 opens VLC for the first series episode. Any other
 * type streams the first anime episode.
 */
public final class MultiActionClickListener5 implements View.OnClickListener {

    private final ChoiceDialogBuilder.ChoiceDialogListener owner;
    private final ArrayList items;
    private final Dialog dialog;
    private final int position;

    private final Object episodes;
    private final int type;

    public MultiActionClickListener5(EpisodeQualityCallback owner, ArrayList<QualityOption> options, int position, LatestEpisodes episodes, Dialog dialog) {
        this.type = 0;
        this.owner = owner;
        this.items = options;
        this.episodes = episodes;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * The caller must pair type with matching classes, a QualityCallback for 1 and an
     * AnimeLinksFallbackCallback for other non-zero values, since onClick casts owner without
     * checking.
     */
    public MultiActionClickListener5(ChoiceDialogBuilder.ChoiceDialogListener b1, HomeContent c, ArrayList d, int e, Dialog f, int g) {
        this.owner = b1;
        this.episodes = c;
        this.items = d;
        this.position = e;
        this.dialog = f;
        this.type = g;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {

            case 0:
                EpisodeQualityCallback holder = (EpisodeQualityCallback) owner;
                String url = ((ArrayList<QualityOption>) items).get(position).url;

                AppSettings settings = holder.activity.settingsManager;
                LatestEpisodes latestEpisodes = (LatestEpisodes) episodes;
                EpisodeDetailsActivity activity = holder.activity;
                // Type 0 launches through startVlc with the activity, the URL and the
                // LatestEpisodes, then hides the dialog.
                PlaybackLauncher.startVlc(activity, url, latestEpisodes);

                dialog.hide();
                break;

            case 1:
                QualityCallback b1 = (QualityCallback) owner;

                // Only the first episode in the content is launched. An empty episode list
                // launches nothing and leaves the dialog visible.
                for (Episode episode : ((HomeContent)episodes).getEpisodes()) {
                    SerieDetailsActivity activity1 = b1.screen.activity;
                    String url1 = ((ArrayList<QualityOption>) items).get(position).url;
                    AppSettings settings1 = b1.screen.activity.settingsManager;
                    PlaybackLauncher.startVlc(activity1, url1, episode);

                    dialog.hide();
                    break;
                }
                break;

            default:
                AnimeLinksFallbackCallback b2 = (AnimeLinksFallbackCallback) owner;

                // Only the first episode is played, through playEpisodeWithSettings with the
                // host's settings. The dialog is hidden after the loop, so it also closes when the
                // list is empty.
                for (Episode episode3 : ((HomeContent)episodes).getEpisodes()) {
                    MediaObserver observer = b2.owner;
                    String url3 = ((ArrayList<QualityOption>) items).get(position).url;
                    PlaybackLauncher.playEpisodeWithSettings(observer.host, url3, episode3, observer.host.settings);

                    break;
                }
                dialog.hide();
        }
    }
}
