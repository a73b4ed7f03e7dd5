/*
 * Rx observer that shows an episode row's resume progress. For each Resume it receives, it shows
 * the progress bar and remaining time when the record belongs to this episode on this device, and
 * otherwise resets and hides both. Errors and completion change nothing.
 */
package app.ads;

import android.annotation.SuppressLint;

import app.common.PlaybackLauncher;
import episodes.Episode;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.ui.binding.ResumeItemBinding;

import com.applovin.impl.zw_2;
import com.torvalix.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressObserver2 implements Observer {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode item;

    public ResumeProgressObserver2(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Episode episode) {
        this.holder = episodeViewHolder;
        this.item = episode;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onError(@NotNull Throwable th) {
    }

    @Override
    @SuppressLint({"TimberArgCount"})
    public void onNext(@NotNull Object obj) {
        Resume resume = (Resume) obj;
        // All four must hold: a media id and position exist, the id equals this episode's id as a
        // string, and the device id matches this device's.
        if (resume.getMediaId() != null && resume.getResumePosition() != null && resume.getMediaId().equals(String.valueOf(this.item.getId())) && PlaybackLauncher.getDeviceId(this.holder.adapter.host).equals(resume.getDeviceId())) {
            Integer position = resume.getResumePosition();
            Integer duration = resume.getDuration();
            // Example: position 300 and duration 1200 give 300 * 100 / 1200 = 25.0, so the bar is
            // set to 25.
            double intValue = (((double) position.intValue()) * 100.0d) / ((double) duration.intValue());
            EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
            // 0 is View.VISIBLE; 8, used below, is View.GONE.
            this.holder.binding.progressBar.setVisibility(0);
            episodeViewHolder.binding.progressBar.setProgress((int) intValue);
            // The remaining-time text comes from PlaybackLauncher.formatDuration applied to the
            // value zw_2.b returns for this resume and its duration.
            String remaining = PlaybackLauncher.formatDuration(zw_2.b(resume, resume.getDuration()), true);
            this.holder.binding.timeRemaining.setText(remaining);
            this.holder.binding.timeRemaining.setVisibility(0);
            return;
        }
        // Resetting to 0 and hiding both views keeps an earlier value from staying visible on this
        // row.
        this.holder.binding.progressBar.setProgress(0);
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder2 = this.holder;
        this.holder.binding.progressBar.setVisibility(8);
        ((ResumeItemBinding) episodeViewHolder2.binding).timeRemaining.setVisibility(8);
    }
}
