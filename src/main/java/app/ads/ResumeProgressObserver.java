/*
 * Shows a resume bar and a remaining-time text on an episode row when an emitted resume record
 * matches that episode and this device, and hides both otherwise. Each emitted Resume is checked
 * against the episode's id and the device id from PlaybackLauncher, and the parent holder's
 * binding is changed in place.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.view.View;

import app.common.PlaybackLauncher;
import app.disposables.Disposable;
import app.episodes.Episode;
import app.observers.MediaObserver;
import app.ui.binding.ResumeItemBinding;

import com.applovin.impl.zw_2;
import com.torvalix.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressObserver implements MediaObserver {
    public final EpisodeAdapter.AppLovinAdsHolder parent; public final Episode holder;
    public ResumeProgressObserver(EpisodeAdapter.AppLovinAdsHolder layout, Episode e) {
        parent = layout; holder = e;
    }
    @Override
    public final void onSubscribe(@NotNull Disposable d) {}
    @SuppressLint("TimberArgCount")
    @Override
    public final void onNext(@NotNull Object value) {
        Resume resume = (Resume)value;
        // All four checks must pass: the episode id and position are present, the ids are equal as
        // text, and the device ids are equal. Any failure falls through to the code that clears
        // and hides the bar.
        if (resume.getEpisodeId() != null && resume.getPosition() != null && resume.getEpisodeId().equals(String.valueOf(holder.getId()))
                && PlaybackLauncher.getDeviceId(parent.outer.context).equals(resume.getDeviceId())) {
            ResumeItemBinding progressItemBinding = parent.binding;
            // Example: position 30 of duration 120 gives 25.0, so the bar reads 25; the text shows
            // the 90 left as a time.
            double db = resume.getPosition() * 100.0 / resume.getDuration();
            int remainingTime = (int) Math.round(db);
            progressItemBinding.progressBar.setVisibility(View.VISIBLE);
            progressItemBinding.remainingText.setVisibility(View.VISIBLE);
            // The cast truncates, so 33.9 percent shows as 33.
            progressItemBinding.progressBar.setProgress((int)(db));
            progressItemBinding.remainingText.setText(PlaybackLauncher.formatDuration(zw_2.b(resume, resume.getDuration()), true));
            return;
        }
        // Progress is reset to 0 as well as hidden, so a row that shows the bar again later starts
        // from an empty bar.
        parent.binding.progressBar.setProgress(0);
        parent.binding.progressBar.setVisibility(View.GONE);
        parent.binding.remainingText.setVisibility(View.GONE);
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable e) {}
    @Override
    public final void onComplete() {}
}
