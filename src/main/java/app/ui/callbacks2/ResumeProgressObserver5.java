/*
 * Updates the resume row of an episode item whenever observed Resume data changes. The layout,
 * progress bar and time text are shown only when the Resume matches this episode's ID and this
 * device's ID. Any other value, including null, hides them and resets the progress to 0.
 */
package app.ui.callbacks2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.applovin.impl.zw_2;
import com.torvalix.data.model.media.Resume;

import app.common.PlaybackLauncher;
import com.torvalix.databinding.ResumeBinding;
import episodes.Episode;

public final class ResumeProgressObserver5 implements Observer {

    private final CommentsFragment.SourceClickHandler holder;
    private final Episode episode;

    public ResumeProgressObserver5(CommentsFragment.SourceClickHandler b1, Episode c) {
        this.holder = b1;
        this.episode = c;
    }

    @Override
    public final void onChanged(Object obj) {
        Resume resume = (Resume) obj;
        ResumeBinding b = holder.binding;

        if (resume != null) {
            // The episode ID is compared as a string, so the Episode's ID is converted with
            // String.valueOf first; a missing ID or position counts as no match.
            if (resume.getEpisodeId() != null &&
                    resume.getPosition() != null &&
                    resume.getEpisodeId().equals(String.valueOf(episode.getId()))
                    && PlaybackLauncher.getDeviceId(holder.host.context).equals(resume.getDeviceId())) {

                b.resumeLayout.setVisibility(View.VISIBLE);

                // Percent watched: a position of 1800 out of a duration of 3600 gives 50.0, which
                // is cast to 50 for the bar.
                double d = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
                b.resumeProgressBar.setVisibility(View.VISIBLE);
                b.resumeProgressBar.setProgress((int)d);

                // The timeRemaining text comes from zw_2.b with the Resume and its duration,
                // formatted by formatDuration with true.
                String value = PlaybackLauncher.formatDuration(zw_2.b(resume, resume.getDuration()), true);
                b.timeRemaining.setText(value);
                b.timeRemaining.setVisibility(View.VISIBLE);
            }
            else {
                b.resumeLayout.setVisibility(View.GONE);
                b.resumeProgressBar.setProgress(0);
                b.resumeProgressBar.setVisibility(View.GONE);
                b.timeRemaining.setVisibility(View.GONE);
            }
        }
        else {
            b.resumeLayout.setVisibility(View.GONE);
            b.resumeProgressBar.setProgress(0);
            b.resumeProgressBar.setVisibility(View.GONE);
            b.timeRemaining.setVisibility(View.GONE);
        }
    }
}
