/*
 * Completes a stream choice from a dialog: depending on mode it either forwards the chosen stream
 * to its owner or plays it, and in every branch it hides the dialog afterwards. Two constructors
 * fill the same fields. One takes a ChoiceDialogBuilder listener and a list of options. The other
 * takes any source, an Episode payload and a Serializable that may be a list or a plain URL
 * string. Mode 0 reads option 0, modes 1, 3 and higher read the option at position, and mode 2
 * treats items as the URL itself. Each mode therefore relies on its caller supplying matching
 * types.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;

import app.dialogs.actions.StreamResolveCallback;
import app.common.PlaybackLauncher;
import app.anime.details.DetailsPresenter;
import app.resolver.ChoiceDialogBuilder;
import episodes.Episode;
import app.episodes.StreamItem;
import settings.AppSettings;
import quality.QualityOption;
import responses.CommentsResponse;
import seasons.MediaSource2;
import app.ads.ui.EpisodeAdapter;
import app.ads.ui.EpisodeDetailController;
import app.ads.ui.QualitySelectionCallback2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class MultiActionClickListener4 implements View.OnClickListener {
    public final Serializable items;
    public final int mode;
    public final Object source;
    public final Dialog dialog;
    /**
     * Serves as the option index in mode 1, mode 3 and the default branch, and as the stream index
     * in mode 0; mode 2 passes it on to playInEasyPlex.
     */
    public final int position;
    public final Object payload;

    public MultiActionClickListener4(int position, int mode, Dialog dialog, Object payload, ArrayList items, ChoiceDialogBuilder.ChoiceDialogListener source) {
        this.mode = mode;
        this.source = source;
        this.items = items;
        this.position = position;
        this.payload = payload;
        this.dialog = dialog;
    }

    public MultiActionClickListener4(Object source, Episode payload, int position, Serializable items, Dialog dialog, int mode) {
        this.mode = mode;
        this.source = source;
        this.items = items;
        this.position = position;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final ActionHolder actionHolder = (ActionHolder) source;
                // The URL comes from option 0, while the StreamItem is looked up at position in
                // the episode's streams.
                final String streamUrl = ((QualityOption) ((ArrayList) items).get(0)).url;
                final Episode entry = (Episode) payload;
                final List<StreamItem> streams = entry.getStreams();
                final int streamIndex = position;
                final StreamItem streamItem = streams.get(streamIndex);

                // Mode 0 plays nothing here; it hands index, URL, episode and stream to the owning
                // SourceClickHandler.
                actionHolder.owner.onStreamSelected(streamIndex, streamUrl, entry, streamItem);

                dialog.hide();
                return;
            }
            case 1: {
                final StreamResolveCallback qualityPickerCallback = (StreamResolveCallback) source;
                final FragmentActivity activity = qualityPickerCallback.owner.outer.outer.activity;
                // position must lie within the options list; for example, position 2 with three
                // options picks the third URL.
                final String streamUrl = ((QualityOption) ((ArrayList) items).get(position)).url;
                final Episode entry2 = ((tf.HomeContent) payload).getEpisodes().get(0);
                final AppSettings settings = qualityPickerCallback.owner.outer.outer.settings;

                PlaybackLauncher.playEpisode(activity, streamUrl, entry2);

                dialog.hide();
                return;
            }
            case 2: {
                final DetailsPresenter.EpisodeViewHolder episodeViewHolder = (DetailsPresenter.EpisodeViewHolder) source;
                final Episode mediaEntry = (Episode) payload;
                // Mode 2 always passes the episode's first stream, whatever position is.
                final StreamItem streamItem = (StreamItem) mediaEntry.getStreams().get(0);

                // items is cast to String here, so mode 2 callers must pass the URL rather than a
                // list.
                episodeViewHolder.playInEasyPlex(position, (String) items, mediaEntry, streamItem);

                dialog.hide();
                return;
            }
            case 3: {
                // Mode 3 plays a LatestEpisodes payload with the activity of the adapter's outer
                // object.
                final EpisodeAdapter.LatestEpisodesActions holder = ((QualitySelectionCallback2) source).owner;
                final FragmentActivity activity = holder.outer.activity;
                final String streamUrl = ((QualityOption) ((ArrayList) items).get(position)).url;
                final AppSettings settings = holder.outer.settings;

                PlaybackLauncher.playLatestEpisode(activity, streamUrl, (LatestEpisodes) payload);

                dialog.hide();
                return;
            }
            default: {
                final EpisodeDetailController.EpisodeListOwner owner =
                        ((EpisodeDetailController.EpisodeListOwner.EpisodeListBridge) source).outer;
                final FragmentActivity activity = owner.outer.activity;
                final String streamUrl = ((QualityOption) ((ArrayList) items).get(position)).url;
                // The default branch plays season 0, episode 0 of the Media; an empty season or
                // episode list throws.
                final Episode episodeEntry =
                        (Episode) ((MediaSource2) ((Media) payload).getSeasons().get(0)).getEpisodes().get(0);
                final AppSettings settings = owner.outer.settings;

                PlaybackLauncher.playEpisode(activity, streamUrl, episodeEntry);

                dialog.hide();
                return;
            }
        }
    }
}
