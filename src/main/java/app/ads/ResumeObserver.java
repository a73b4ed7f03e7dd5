/*
 * Shows an episode row's resume progress when a Resume value is observed. The progress bar and
 * formatted time appear only if the resume matches this episode's id and the host's resume owner
 * id. Any other case, including a null resume, resets the bar to 0 and hides both views.
 */
package app.ads;

import android.view.View;

import androidx.lifecycle.Observer;

import com.applovin.impl.zw_2;
import com.torvalix.data.model.media.Resume;

import app.common.PlaybackLauncher;
import app.ui.binding.ResumeItemBinding;
import episode.Episode;

public final class ResumeObserver implements Observer<Resume> {
    public final EpisodeListAdapter.AppLovinAdsHolder resumeLoader;
    public final Episode streamSource;

    public ResumeObserver(EpisodeListAdapter.AppLovinAdsHolder resumeLoader, Episode streamSource) {
        this.resumeLoader = resumeLoader;
        this.streamSource = streamSource;
    }

    @Override
    public final void onChanged(Resume resume) {
        ResumeItemBinding ui = resumeLoader.binding;
        if (resume != null) {
            if (resume.getEpisodeId() != null && resume.getPosition() != null) {
                // The stored episode id is a string, so the numeric episode id is converted before
                // comparing.
                boolean sameEpID = resume.getEpisodeId().equals(String.valueOf(streamSource.getId()));
                boolean sameServer = sameEpID
                        && PlaybackLauncher.resumeOwnerId(resumeLoader.adapter.host).equals(resume.getOwnerId());
                if (sameEpID && sameServer) {
                    // This is the position as a percentage of the duration; for example, 30 of 120
                    // gives 25.0, which is truncated to an int for the bar.
                    double progress = (resume.getPosition() * 100.0) / resume.getDuration();

                    ui.resumeProgressBar.setVisibility(View.VISIBLE);
                    ui.resumeProgressBar.setProgress((int) progress);

                    String resumeText = PlaybackLauncher.formatTime(zw_2.b(resume, resume.getDuration()), true);

                    ui.resumeTimeText.setText(resumeText);
                    ui.resumeTimeText.setVisibility(View.VISIBLE);
                } else {
                    ui.resumeProgressBar.setProgress(0);
                    ui.resumeProgressBar.setVisibility(View.GONE);
                    ui.resumeTimeText.setVisibility(View.GONE);
                }
            } else {
                // A missing episode id or position is handled the same way as a mismatch.
                ui.resumeProgressBar.setProgress(0);
                ui.resumeProgressBar.setVisibility(View.GONE);
                ui.resumeTimeText.setVisibility(View.GONE);
            }
        } else {
            ui.resumeProgressBar.setProgress(0);
            ui.resumeProgressBar.setVisibility(View.GONE);
            ui.resumeTimeText.setVisibility(View.GONE);
        }
    }
}
