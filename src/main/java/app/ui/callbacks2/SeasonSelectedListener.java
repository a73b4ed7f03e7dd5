/*
 * Rebuilds the episode list when a season is chosen in the series screen's spinner. onItemSelected
 * first marks the view ready and calls postWhenReady on the activity, then reads number, name and
 * id from the selected MediaSource2. It builds a new CommentsFragment from them plus many of the
 * activity's services and the media's id, name, poster and backdrop. It installs that fragment as
 * activity.adapter with the season's episodes and rebinds the season button.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import seasons.MediaSource2;

public final class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SerieDetailsActivity activity;
    public final Media media;
    public SeasonSelectedListener(SerieDetailsActivity serieDetailsActivity, Media media) {
        this.activity = serieDetailsActivity;
        this.media = media;
    }
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        activity.viewReady = true;
        activity.postWhenReady();
        // When adRequested is false, finishAffinity finishes the activity's task, and the rest of
        // this method still runs.
        if (!activity.adRequested) {
            activity.finishAffinity();
        }
        MediaSource2 item2 = (MediaSource2) adapterView.getItemAtPosition(i);
        // The number becomes a string, so 2 becomes "2". getId() is held as logo and passed third
        // to the constructor.
        String valueOf = String.valueOf(item2.getNumber());
        String name = item2.getName();
        String logo = item2.getId();
        activity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.recyclerViewEpisodes.setHasFixedSize(true);
        CommentsFragment episodeAdapter = new CommentsFragment(this.media.getId(), logo, valueOf, name, activity.preferences, activity.userSettings, activity.settingsManager, activity.apiService, this.media.getName(), this.media.getPosterPath(), activity.sessionHelper, activity,this.media.getBackdropPath(), activity.media, activity.mediaKey, activity.lastUrl, activity.repository, activity.dataSource);
        activity.adapter = episodeAdapter;
        // The episodes are set directly on the field after construction, and notifyDataSetChanged
        // runs before the adapter is attached to the recycler.
        episodeAdapter.episodes=item2.getEpisodes();
        activity.adapter.notifyDataSetChanged();
        activity.binding.recyclerViewEpisodes.setAdapter(activity.adapter);
        activity.binding.seasonButton.setOnClickListener(new SeasonClickListener(this, 0));
    }
}
