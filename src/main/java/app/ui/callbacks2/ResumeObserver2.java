/*
 * Forwards each Resume value from the observed source to
 * SerieDetailsActivity.updateResumeProgress, paired with the History captured at construction, so
 * every emission updates that same entry.
 */
package app.ui.callbacks2;

import androidx.lifecycle.Observer;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.model.media.Resume;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

public final class ResumeObserver2 implements Observer<Resume> {

    public final SerieDetailsActivity activity;
    public final History history;

    public ResumeObserver2(SerieDetailsActivity serieDetailsActivity, History history) {
        this.activity = serieDetailsActivity;
        this.history = history;
    }

    @Override
    public final void onChanged(Resume resume) {
        this.activity.updateResumeProgress(this.history, resume);
    }
}
