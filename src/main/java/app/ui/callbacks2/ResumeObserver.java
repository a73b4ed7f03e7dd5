/*
 * An RxJava observer that shows or clears the resume-progress widgets on the series screen for one
 * History entry. Only onNext acts: a Resume for the same media and this device fills the progress
 * bar and remaining-time label, and anything else resets and hides them. Completion, subscription
 * and errors are ignored, so after an error the widgets keep their current state.
 */
package app.ui.callbacks2;

import android.annotation.SuppressLint;
import android.view.View;

import com.applovin.impl.zw_2;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.model.media.Resume;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import app.common.PlaybackLauncher;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class ResumeObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final History history;

    public ResumeObserver(SerieDetailsActivity serieDetailsActivity, History media) {
        this.activity = serieDetailsActivity;
        this.history = media;
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    @SuppressLint( {"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    @SuppressLint( {"TimberArgCount", "SetTextI18n"})
    public final void onNext(@NotNull Object obj) {
        Resume resume = (Resume) obj;
        SerieDetailsActivity serieDetailsActivity = this.activity;
        // Progress shows only when all four conditions hold: the media id is non-null, the
        // position is non-null, the media id equals history.mediaId, and the device id equals this
        // device's id from PlaybackLauncher.getDeviceId.
        if (!(resume.getMediaId() == null || resume.getPosition() == null || !resume.getMediaId().equals(history.mediaId) || !PlaybackLauncher.getDeviceId(serieDetailsActivity).equals(resume.getDeviceId()))) {
            // This is the percentage watched. For example, position 1800 and duration 3600 give
            // 1800*100.0/3600 = 50.0, cast to 50 for the bar, and the 100.0 double keeps the
            // division from being integer division.
            double doubleValue = resume.getPosition().intValue() * 100.0d;
            doubleValue /= resume.getDuration().intValue();
            serieDetailsActivity.binding.resumeProgressLayout.setVisibility(View.VISIBLE);
            serieDetailsActivity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            serieDetailsActivity.binding.resumeProgressBar.setProgress((int) doubleValue);
            serieDetailsActivity.binding.timeRemaining.setVisibility(View.VISIBLE);
            // The label text is formatDuration, with true, applied to the value zw_2.b returns for
            // the resume and its duration.
            serieDetailsActivity.binding.timeRemaining.setText(PlaybackLauncher.formatDuration(zw_2.b(resume, resume.getDuration().intValue()), true));
            return;
        }
        // The bar is reset to 0 before hiding, so a later emission does not start from stale
        // progress.
        serieDetailsActivity.binding.resumeProgressBar.setProgress(0);
        serieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
        serieDetailsActivity.binding.timeRemaining.setVisibility(View.GONE);
        serieDetailsActivity.binding.resumeProgressLayout.setVisibility(View.GONE);
    }
}
