/*
 * Shows or hides the resume bar on one episode row from an emitted Resume. The bar, its layout and
 * the remaining-time label appear only when all of these hold: the record has an episode id and a
 * position, that id matches this row's episode, and its device id equals this device's. In every
 * other case, including a null record, all three are hidden and the progress is reset to 0.
 */
package app.anime.details;

import androidx.lifecycle.Observer;

import com.applovin.impl.zw_2;
import com.torvalix.data.model.media.Resume;

import app.common.PlaybackLauncher;
import app.ui.binding.EpisodeItemBinding;
import episodes.Episode;

public final class ResumeProgressObserver implements Observer {
    public final DetailsPresenter.EpisodeViewHolder holder;
    public final Episode episode;

    public ResumeProgressObserver(DetailsPresenter.EpisodeViewHolder episodeItemHolder, Episode episode2) {
        this.holder = episodeItemHolder;
        this.episode = episode2;
    }

    @Override
    public final void onChanged(Object obj) {
        Resume resume = (Resume) obj;
        DetailsPresenter.EpisodeViewHolder episodeItemHolder = this.holder;
        EpisodeItemBinding episodeItemBinding = episodeItemHolder.binding;
        if (resume != null) {
            // The episode id is compared as a string, so episode 42 matches a record whose id is
            // "42".
            if (resume.getEpisodeId() != null && resume.getPosition() != null && resume.getEpisodeId().equals(String.valueOf(this.episode.getId())) && PlaybackLauncher.getDeviceId(episodeItemHolder.outer.context).equals(resume.getDeviceId())) {
                episodeItemBinding.resumeLayout.setVisibility(0);
                // Percentage of position over duration: position 1800 of duration 2400 gives 75.0,
                // which the cast below turns into progress 75.
                double progress = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
                episodeItemBinding.resumeProgressBar.setVisibility(0);
                episodeItemBinding.resumeProgressBar.setProgress((int) progress);
                String remaining = PlaybackLauncher.formatDuration(zw_2.b(resume, resume.getDuration()), true);
                episodeItemBinding.timeRemaining.setText(remaining);
                episodeItemBinding.timeRemaining.setVisibility(0);
                return;
            }
            // Resetting to 0 and GONE clears progress that an earlier emission may have left on
            // this row.
            episodeItemBinding.resumeLayout.setVisibility(8);
            episodeItemBinding.resumeProgressBar.setProgress(0);
            episodeItemBinding.resumeProgressBar.setVisibility(8);
            episodeItemBinding.timeRemaining.setVisibility(8);
            return;
        }
        episodeItemBinding.resumeLayout.setVisibility(8);
        episodeItemBinding.resumeProgressBar.setProgress(0);
        episodeItemBinding.resumeProgressBar.setVisibility(8);
        episodeItemBinding.timeRemaining.setVisibility(8);
    }
}
