/*
 * Reacts to a season chosen in the player's season spinner by rebuilding the horizontal episode
 * list for that season. It records the index as seasonPosition, shows the season name and
 * configures the recycler. It then creates a new EpisodeAdapter from the media id, the season's
 * number, id and name, and the player's services. Episodes are filled in only when the media has a
 * non-empty season list, and the adapter is attached last.
 */
package app.player.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import app.ads.EpisodeAdapter;
import app.common.GridSpacingDecoration;
import app.common.PlaybackLauncher;
import seasons.MediaSource2;

/** @noinspection ALL*/
public final class SpinnerSelectionListener
        implements AdapterView.OnItemSelectedListener {
    public final Media media;
    public final MediaObserver presenter;

    public SpinnerSelectionListener(MediaObserver mediaObserver, Media media) {
        this.presenter = mediaObserver;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view1, int i2, long l2) {
        MediaObserver presenter = this.presenter;
        EasyPlexMainPlayer player = presenter.player;
        player.seasonPosition = i2;
        PlaybackLauncher.configureWindow(player, true, 5000);
        MediaSource2 mediaSource2 = (MediaSource2) adapterView.getItemAtPosition(i2);
        String id2 = String.valueOf(mediaSource2.getSeasonId());
        String name = mediaSource2.getSeasonName();
        Media data = this.media;
        String mediaId = String.valueOf(data.getId());
        String seasonNumber = mediaSource2.getNumber();
        player.binding.seasonName.setText(mediaSource2.getSeasonName());
        player.binding.episodesRecycler.setHasFixedSize(true);
        player.binding.episodesRecycler.setNestedScrollingEnabled(false);
        // Orientation 0 is horizontal, and false keeps the layout from being reversed.
        player.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(player, 0, false));
        player.binding.episodesRecycler.addItemDecoration(new GridSpacingDecoration(3, PlaybackLauncher.dpToPx(player, 0)));
        player.binding.episodesRecycler.setItemViewCacheSize(8);
        // A new adapter is built on every selection, keyed by media id, season number, season id and
        // season name.
        player.episodeAdapter = new EpisodeAdapter(mediaId, seasonNumber, id2, name, player.activePlayer, player.mediaRepository, player.settingsManager,  player.authManager, player.mediaManager, player);
        // With a null or empty season list, no episodes are assigned before the adapter is
        // attached.
        if (data.getSeasons() != null && !data.getSeasons().isEmpty()) {
            EpisodeAdapter adapter = player.episodeAdapter;
            adapter.episodes = mediaSource2.getEpisodes();
            adapter.notifyDataSetChanged();
        }
        player.binding.episodesRecycler.setAdapter(player.episodeAdapter);
    }

    /**
     * Clearing the selection leaves the last episode list in place.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
