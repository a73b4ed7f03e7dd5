/*
 * Reacts to the latest watch-history entry on the details screen. A null entry hides the history
 * block; otherwise the block shows the episode title, wires the play button and starts loading
 * resume progress. Progress comes from the remote API unless offline resume is on and the entry
 * has an episode id; in that case a local resume record is observed, picked by main account or by
 * profile. The single local LiveData is kept in resumeData, so each change drops the previous
 * change's observers.
 */
package app.anime.details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;

import app.ui.callbacks.HistoryClickListener2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class HistoryObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final Media media;
    /**
     * Set only in the two offline branches; null when the last change used the API or had no
     * history.
     */
    private LiveData resumeData;

    public HistoryObserver(AnimeDetailsActivity animeDetailsActivity, Media media2) {
        this.activity = animeDetailsActivity;
        this.media = media2;
    }

    @Override
    public final void onChanged(Object obj) {
        History history = (History) obj;
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // The previous change's local resume observer is removed before a new one is added.
        if (resumeData != null) {
            resumeData.removeObservers(animeDetailsActivity);
            resumeData = null;
        }
        if (history != null) {
            animeDetailsActivity.binding.historyLayout.setVisibility(0);
            animeDetailsActivity.binding.historyTitle.setText(history.getEpisodeTitle());
            // Offline mode means getResumeOffline() == 1; a null episodeId always takes the API
            // branch, because the local lookups parse it with Integer.parseInt.
            if (animeDetailsActivity.settings.getSettings().getResumeOffline() != 1 || history.episodeId == null) {
                animeDetailsActivity.apiService.apiRepository.fetchResume(String.valueOf(history.episodeId), animeDetailsActivity.settings.getSettings().token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResumeProgressObserver2(animeDetailsActivity, history));
            } else if (animeDetailsActivity.preferences.getBoolean("main_account", false)) {
                resumeData = animeDetailsActivity.apiService.genreDao.getResume(Integer.parseInt(history.episodeId));
                resumeData.observe(animeDetailsActivity, new MultiModeObserver(0, animeDetailsActivity, history));
            } else {
                // With profile selection 1 the user's id is used; otherwise the current profile's
                // id is used.
                resumeData = animeDetailsActivity.apiService.genreDao.getResumeForProfile(Integer.parseInt(history.episodeId), animeDetailsActivity.settings.getSettings().getProfileSelection() == 1 ? animeDetailsActivity.subscriptionState.getUser().getId() : animeDetailsActivity.subscriptionState.getProfile().getId());
                resumeData.observe(animeDetailsActivity, new ResumeObserver(animeDetailsActivity, history));
            }
            animeDetailsActivity.binding.historyPlayButton.setOnClickListener(new HistoryClickListener2(animeDetailsActivity, this.media, history, 1));
            return;
        }
        // 8 is View.GONE, and the 0 above is View.VISIBLE.
        animeDetailsActivity.binding.historyLayout.setVisibility(8);
    }
}
