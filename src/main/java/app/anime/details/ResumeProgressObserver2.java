/*
 * Shows or hides the resume indicator on the details screen from a fetched Resume record. The bar,
 * remaining time and resume layout appear only when four things hold: the record has a type, it
 * has progress, its type equals the history's type, and its device id equals this device's. Any
 * other record resets the bar to 0 and hides all three. Errors and completion change nothing.
 */
package app.anime.details;

import android.annotation.SuppressLint;
import android.view.View;

import com.applovin.impl.zw_2;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.model.media.Resume;
import com.torvalix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.common.PlaybackLauncher;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ResumeProgressObserver2 implements Observer {
    public final AnimeDetailsActivity activity;
    public final History history;

    public ResumeProgressObserver2(AnimeDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable subscription) {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable th) {
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public final void onNext(@NotNull Object re) {
        Resume resume = (Resume) re;
        // The type is null-checked before equals, and equals is called on the local device id, so
        // a null device id in the record just fails the match.
        if (resume.getType() != null && resume.getProgress() != null && resume.getType().equals(history.type) && PlaybackLauncher.getDeviceId(activity).equals(resume.getDeviceId())) {
            // This is the share watched in percent. For example, progress 1800 of duration 3600
            // gives 50.0, which the bar receives as 50.
            double round = (resume.getProgress() * 100.0) / resume.getDuration();
            activity.binding.resumeLayout.setVisibility(View.VISIBLE);
            activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            activity.binding.resumeProgressBar.setProgress((int) round);
            String formatDuration = PlaybackLauncher.formatDuration(zw_2.b(resume, resume.getDuration()), true);
            activity.binding.timeRemaining.setText(formatDuration);
            activity.binding.timeRemaining.setVisibility(View.VISIBLE);
        } else {
            activity.binding.resumeProgressBar.setProgress(0);
            activity.binding.resumeProgressBar.setVisibility(View.GONE);
            activity.binding.timeRemaining.setVisibility(View.GONE);
            activity.binding.resumeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onComplete() {
    }
}
