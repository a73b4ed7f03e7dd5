/*
 * Responds to a season choice in a spinner by showing that season's name and rebuilding the
 * episode list. It configures the horizontal recycler view and creates a new EpisodeAdapter from
 * the media id, the season's id, name and poster, and the player's managers. It then gives the
 * adapter the season's episodes and attaches it. Every selection, and also an empty selection,
 * shows the player controls for 5000 ms.
 */
package app.player.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import app.common.GridSpacingDecoration;
import app.common.PlaybackLauncher;
import app.data.seasons.MediaSource2;
import app.player.adapters.EpisodeAdapter;

public final class ServerSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final Media media;
    public final EasyPlexMainPlayer player;


    public ServerSpinnerListener(EasyPlexMainPlayer easyPlexMainPlayer, Media media) {

        this.player = easyPlexMainPlayer;
        this.media = media;


    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        // The position is saved on the player so the genre observers can restore the same index in
        // their spinners.
        easyPlexMainPlayer.spinnerPosition = i;
        PlaybackLauncher.showControls(easyPlexMainPlayer, true, 5000);
        // The spinner items must be MediaSource2 objects, otherwise this cast throws.
        MediaSource2 showsSource = (MediaSource2) adapterView.getItemAtPosition(i);
        String valueOf = String.valueOf(showsSource.getId());
        String videoName = showsSource.getName();
        String valueOf2 = String.valueOf(media.getId());
        String imageUrl = showsSource.getPosterPath();
        easyPlexMainPlayer.binding.textViewSeasonName.setText(showsSource.getName());
        easyPlexMainPlayer.binding.recyclerViewEpisodes.setHasFixedSize(true);
        easyPlexMainPlayer.binding.recyclerViewEpisodes.setNestedScrollingEnabled(false);
        // Orientation 0 is horizontal for LinearLayoutManager, and the list is not reversed.
        easyPlexMainPlayer.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer, 0, false));
        easyPlexMainPlayer.binding.recyclerViewEpisodes.addItemDecoration(new GridSpacingDecoration(1, PlaybackLauncher.dpToPx(easyPlexMainPlayer, 0)));
        easyPlexMainPlayer.binding.recyclerViewEpisodes.setItemViewCacheSize(20);
        easyPlexMainPlayer.episodeAdapter = new EpisodeAdapter(valueOf2, imageUrl, valueOf, videoName, easyPlexMainPlayer.activePlayer, easyPlexMainPlayer.authManager, easyPlexMainPlayer.settingsManager, easyPlexMainPlayer.playbackManager, easyPlexMainPlayer.sessionManager, easyPlexMainPlayer);
        easyPlexMainPlayer.episodeAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        EpisodeAdapter adapter = easyPlexMainPlayer.episodeAdapter;
        // The episodes list is assigned directly to the adapter's field rather than passed to its
        // constructor. notifyDataSetChanged follows so the adapter reports the new data.
        adapter.episodes = showsSource.getEpisodes();
        adapter.notifyDataSetChanged();
        easyPlexMainPlayer.binding.recyclerViewEpisodes.setAdapter(easyPlexMainPlayer.episodeAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        PlaybackLauncher.showControls(this.player, true, 5000);
    }
}
