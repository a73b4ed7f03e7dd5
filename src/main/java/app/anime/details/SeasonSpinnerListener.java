/*
 * Rebuilds the episode list when a season is picked in the spinner. It reads the selected
 * MediaSource2's number, name and id and creates a new DetailsPresenter from them plus the media
 * and collaborators held by the activity. The new presenter gets the season's episodes and is
 * installed on the episodes RecyclerView. The method also marks the player ready, schedules the
 * activity's delayed init and rewires the action button.
 */
package app.anime.details;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;

import seasons.MediaSource2;

public final class SeasonSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public SeasonSpinnerListener(AnimeDetailsActivity animeDetailsActivity, Media media2) {
        this.activity = animeDetailsActivity;
        this.media = media2;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        animeDetailsActivity.playerReady = true;
        animeDetailsActivity.scheduleDelayedInit();
        if (!animeDetailsActivity.isAdRequested) {
            animeDetailsActivity.finishAffinity();
        }
        MediaSource2 seasonOption = (MediaSource2) adapterView.getItemAtPosition(i);
        String seasonNumber = String.valueOf(seasonOption.getSeasonNumber());
        String seasonName = seasonOption.getSeasonName();
        String seasonId = seasonOption.getSeasonId();
        animeDetailsActivity.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(animeDetailsActivity));
        animeDetailsActivity.binding.episodesRecyclerView.setHasFixedSize(true);
        AnimeDetailsActivity animeDetailsActivity2 = this.activity;
        Media media2 = this.media;
        // A new presenter replaces the old one on every selection, including the spinner's
        // automatic first selection, so any state held by the previous presenter is dropped.
        animeDetailsActivity.adapter = new DetailsPresenter(media2.getId(), seasonNumber, seasonId, seasonName, animeDetailsActivity.preferences, animeDetailsActivity.subscriptionState, animeDetailsActivity.settings, animeDetailsActivity.apiService, media2.getName(), media2.getPremium(), animeDetailsActivity2.castHelper, animeDetailsActivity, media2.getPosterPath(), media2, animeDetailsActivity2.mediaUrl, animeDetailsActivity2.mediaKey, animeDetailsActivity2.bindingHelper, animeDetailsActivity2.dataHolder);
        // Episodes are assigned after construction; notifyDataSetChanged runs before the adapter
        // is attached, and setAdapter then binds from the assigned list.
        animeDetailsActivity.adapter.episodes = seasonOption.getEpisodes();
        animeDetailsActivity.adapter.notifyDataSetChanged();
        animeDetailsActivity.binding.episodesRecyclerView.setAdapter(animeDetailsActivity.adapter);
        animeDetailsActivity.binding.actionButton.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.e_2(this, 5));
    }

    /**
     * Nothing happens when the selection is cleared; the current episode list stays.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
