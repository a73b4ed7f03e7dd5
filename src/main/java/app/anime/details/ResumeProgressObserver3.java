/*
 * LiveData observer that shows resume progress like ResumeObserver2, but on separately passed
 * views (progress bar, container, time text and resume layout) as well as the binding's resume
 * container. A null value, or a record for another episode or device, hides these views and resets
 * their progress. A matching record shows them with the truncated percentage and the formatted
 * time.
 */
package app.anime.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.applovin.impl.zw_2;
import com.torvalix.data.model.media.Resume;

import app.common.PlaybackLauncher;
import episodes.Episode;

public final class ResumeProgressObserver3 implements Observer {

    public final DetailsPresenter.EpisodeViewHolder holder; public final Episode episode;
    public final ProgressBar progressBar; public final LinearLayout container; public final TextView timeText;
    public final LinearLayout resumeLayout;

    public ResumeProgressObserver3(DetailsPresenter.EpisodeViewHolder holder, Episode episode,
                                   ProgressBar progressBar, LinearLayout container, TextView timeText, LinearLayout resumeLayout) {
        this.holder = holder; this.episode = episode; this.progressBar = progressBar;
        this.container = container; this.timeText = timeText; this.resumeLayout = resumeLayout;
    }

    @Override
    public final void onChanged(Object t) {
        Resume resume = (Resume) t;
        // LiveData can emit null; only that branch also hides binding.resumeContainer.
        if (resume != null) {
            // A match needs both ids to be non-null, the episode id to equal this episode's id as
            // a string, and the device id to equal PlaybackLauncher's.
            if (resume.getEpisodeId() != null && resume.getPosition() != null && resume.getEpisodeId().equals(String.valueOf(episode.getId()))
                    && PlaybackLauncher.getDeviceId(holder.presenter.context).equals(resume.getDeviceId())) {
                holder.binding.resumeContainer.setVisibility(View.VISIBLE);
                // For example, position 90 of 360 gives 25.0, which the int cast shows as 25.
                double percent = (resume.getPosition() * 100.0) / resume.getDuration();
                progressBar.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) percent);
                timeText.setText(PlaybackLauncher.formatDuration(
                        zw_2.b(resume, resume.getDuration()), true));
                timeText.setVisibility(View.VISIBLE);
                resumeLayout.setVisibility(View.VISIBLE);
            } else {
                // A non-matching record hides the passed views but leaves binding.resumeContainer
                // unchanged.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                timeText.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
                resumeLayout.setVisibility(View.GONE);
            }
        } else {
            holder.binding.resumeContainer.setVisibility(View.GONE);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);
            resumeLayout.setVisibility(View.GONE);
        }
    }
}
