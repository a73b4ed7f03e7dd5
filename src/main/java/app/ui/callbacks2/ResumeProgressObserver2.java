package app.ui.callbacks2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.applovin.impl.zw_2;
import com.torvalix.data.model.media.Resume;

import app.common.PlaybackLauncher;
import episodes.Episode;

/**
 * The mini-play sheet's resume views for the main account, whose resume points this device keeps
 * by episode id alone: shown with the watched share and the time left when the record is this
 * episode's, hidden otherwise.
 */
public final class ResumeProgressObserver2 implements androidx.lifecycle.Observer<Resume> {
    public final CommentsFragment.SourceClickHandler holder;
    public final Episode episode;
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final TextView timeLabel;
    public final LinearLayout resumeContainer;

    public ResumeProgressObserver2(CommentsFragment.SourceClickHandler holder, Episode episode,
                                   ProgressBar progressBar, LinearLayout progressContainer,
                                   TextView timeLabel, LinearLayout resumeContainer) {
        this.holder = holder;
        this.episode = episode;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.timeLabel = timeLabel;
        this.resumeContainer = resumeContainer;
    }

    @Override
    public void onChanged(Resume resume) {
        boolean shown = resume != null && resume.getPosition() != null && resume.getDuration() != null
                && resume.getDuration() > 0 && String.valueOf(episode.getId()).equals(resume.getEpisodeId());
        int visibility = shown ? View.VISIBLE : View.GONE;
        progressBar.setProgress(shown ? (int) (resume.getPosition() * 100.0 / resume.getDuration()) : 0);
        progressBar.setVisibility(visibility);
        progressContainer.setVisibility(visibility);
        timeLabel.setVisibility(visibility);
        resumeContainer.setVisibility(visibility);
        if (shown) {
            timeLabel.setText(PlaybackLauncher.formatDuration(zw_2.b(resume, resume.getDuration().intValue()), true));
        }
    }
}
