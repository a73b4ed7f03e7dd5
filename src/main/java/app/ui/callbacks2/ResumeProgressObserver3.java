/*
 * Shows or hides the resume badge, progress bar, its container, the time label and the resume
 * container for one episode row, based on a Resume value. These views are shown only when the
 * Resume exists, has an episode id and a position, names this episode, and carries this device's
 * id. Otherwise every one of them is hidden and the progress is reset to 0.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.common.PlaybackLauncher;
import episodes.Episode;
import com.torvalix.databinding.ResumeBinding;
import com.applovin.impl.zw_2;
import com.torvalix.data.model.media.Resume;

/**
 * Observer for resume progress updates.
 */
public final class ResumeProgressObserver3 implements androidx.lifecycle.Observer {

    public final CommentsFragment.SourceClickHandler holder;
    public final Episode media;
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final TextView timeLabel;
    public final LinearLayout resumeContainer;

    public ResumeProgressObserver3(CommentsFragment.SourceClickHandler holder, Episode media,
                                   ProgressBar progressBar, LinearLayout progressContainer,
                                   TextView timeLabel, LinearLayout resumeContainer) {
        this.holder = holder;
        this.media = media;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.timeLabel = timeLabel;
        this.resumeContainer = resumeContainer;
    }

    @Override
    public final void onChanged(Object o) {
        Resume resume = (Resume) o;
        ResumeBinding binding = this.holder.binding;

        ProgressBar progressBar = this.progressBar;
        View progressContainer = this.progressContainer;
        TextView timeLabel = this.timeLabel;
        View resumeContainer = this.resumeContainer;

        // A null value means nothing is saved.
        if (resume == null) {
            binding.resumeBadge.setVisibility(View.GONE);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            timeLabel.setVisibility(View.GONE);
            resumeContainer.setVisibility(View.GONE);
        } else if (resume.getEpisodeId() == null || resume.getPosition() == null
                || !resume.getEpisodeId().equals(String.valueOf(media.getId()))
                || !PlaybackLauncher.getDeviceId(holder.fragment.context).equals(resume.getDeviceId())) {
            // A saved position for another episode or from another device is treated the same as
            // having none; the ids are compared as strings, using String.valueOf(media.getId()).
            binding.resumeBadge.setVisibility(View.GONE);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            timeLabel.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            resumeContainer.setVisibility(View.GONE);
        } else {
            binding.resumeBadge.setVisibility(View.VISIBLE);
            // The percentage of the duration reached; for example, position 1800 and duration 3600
            // give 50. A zero duration gives Infinity or NaN, which the int cast turns into
            // Integer.MAX_VALUE or 0.
            int progress = (int) ((double) resume.getPosition() * 100.0 / resume.getDuration());
            progressBar.setVisibility(View.VISIBLE);
            progressContainer.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
            // The label text is computed from the resume and its duration, then formatted by
            // PlaybackLauncher.formatDuration with true.
            timeLabel.setText(PlaybackLauncher.formatDuration(
                    zw_2.b(resume, resume.getDuration().intValue()), true));
            timeLabel.setVisibility(View.VISIBLE);
            resumeContainer.setVisibility(View.VISIBLE);
        }
    }
}
