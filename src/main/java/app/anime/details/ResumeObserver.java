/*
 * Observer that forwards each emitted Resume, without any null check, to the activity's
 * updateResumeProgress together with the History captured at construction. HistoryObserver creates
 * it for the profile-based offline resume lookup.
 */
package app.anime.details;

import androidx.lifecycle.Observer;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.model.media.Resume;
import com.torvalix.ui.animes.AnimeDetailsActivity;

public final class ResumeObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final History history;

    public ResumeObserver(AnimeDetailsActivity animeDetailsActivity, History history2) {
        this.activity = animeDetailsActivity;
        this.history = history2;
    }

    @Override
    public final void onChanged(Object obj) {
        Resume resume = (Resume) obj;
        int i = AnimeDetailsActivity.ZERO;
        this.activity.updateResumeProgress(this.history, resume);
    }
}
