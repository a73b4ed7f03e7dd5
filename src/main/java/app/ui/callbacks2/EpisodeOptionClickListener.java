/*
 * Launches playback of the stream chosen in a quality dialog and hides the dialog, with type
 * choosing the screen it came from. The option listener, the episode source and the list are
 * stored untyped and cast in each case. Type 0 uses an EpisodeQualityCallback with LatestEpisodes,
 * type 1 a QualityCallback with HomeContent, and other types an AnimeLinksFallbackCallback with
 * HomeContent. In each case the URL is the QualityOption at position in items.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.animes.AnimeLinksFallbackCallback;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import app.common.PlaybackLauncher;
import episodes.Episode;
import app.resolver.ChoiceDialogBuilder;
import settings.AppSettings;
import tf.HomeContent;
import casting.MediaObserver;
import quality.QualityOption;

import java.util.ArrayList;

/**
 * Type 0 opens MX Player for a latest episode. Type 1 opens MX Player for the first series episode.
 * Any other type opens VLC for the first anime episode.
 */
public final class EpisodeOptionClickListener implements View.OnClickListener {
    /**
     * The concrete listener class must match type, because onClick casts it without checking and a
     * mismatch throws ClassCastException.
     */
    private final ChoiceDialogBuilder.ChoiceDialogListener option;
    private final Object episodes;
    private final ArrayList items;
    private final Dialog dialog;
    private final int position;
    private final int type;

    /**
     * The argument order differs from the fields: position comes first and type second.
     */
    public EpisodeOptionClickListener(int position, int i, Dialog dialog, Object episodes, ArrayList items, ChoiceDialogBuilder.ChoiceDialogListener option) {
        this.type = i;
        this.option = option;
        this.episodes = episodes;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int position = this.position;
        ArrayList items = this.items;
        Object episodes = this.episodes;
        ChoiceDialogBuilder.ChoiceDialogListener option = this.option;
        switch (type) {
            case 0:
                EpisodeQualityCallback qualityCallback = (EpisodeQualityCallback) option;
                String url = ((ArrayList<QualityOption>) items).get(position).url;
                int i = EpisodeDetailsActivity.startState;
                LatestEpisodes episode = (LatestEpisodes) episodes;

                EpisodeDetailsActivity activity = qualityCallback.activity;
                // The activity plays the LatestEpisodes itself with the selected URL, then the
                // dialog is hidden.
                activity.playWithMxPlayer(episode, url);
                dialog.hide();
                break;

            case 1:
                QualityCallback b1 = (QualityCallback)  option;

                // Only the first episode launches the player. An empty list launches
                // nothing and leaves the dialog shown.
                for (Episode episode1 : ((HomeContent)episodes).getEpisodes()) {
                    SerieDetailsActivity activity1 = b1.screen.activity;
                    String url1 = ((ArrayList<QualityOption>) items).get(position).url;
                    AppSettings settings1 = b1.screen.activity.settingsManager;
                    PlaybackLauncher.startMxPlayer(activity1, url1, episode1);

                    dialog.hide();
                    break;
                }
                break;

            default:
                AnimeLinksFallbackCallback b2 = (AnimeLinksFallbackCallback) option;

                // Unlike case 1, the dialog is hidden after the loop, so it closes even when the
                // episode list is empty and nothing plays.
                for (Episode episode2 : ((HomeContent)episodes).getEpisodes()) {
                    MediaObserver observer = b2.owner;
                    AnimeDetailsActivity activity2 = observer.host;
                    // The URL lookup sits inside the loop, so an empty episode list never reads
                    // items at all.
                    String url2 = ((ArrayList<QualityOption>) items).get(position).url;
                    AppSettings settings2 = observer.host.settings;
                    PlaybackLauncher.startVlc(activity2, url2, episode2);

                    break;
                }
                dialog.hide();
        }
    }
}
