/*
 * RxJava observer that reflects a saved Resume in the details screen's resumeHolder. A Resume is
 * displayed when it has a position, the signed-in user id is set and equals the resume's user id,
 * and the resume was saved on this device; the progress bar then gets the watched percentage and
 * the time text a formatted value. If a condition fails, or the stream errors, only the time text
 * is hidden.
 */
package app.dialogs.actions;

import android.annotation.SuppressLint;
import android.view.View;

import app.common.PlaybackLauncher;
import app.ui.binding.ResumeViewHolder;
import com.applovin.impl.zw_2;
import com.torvalix.data.model.media.Resume;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Observer showing the saved resume progress for the current user and device
 */
public final class ResumeProgressTracker implements Observer {
    public final DetailsPresenter.DetailsHistoryHandler owner;

    public ResumeProgressTracker(DetailsPresenter.DetailsHistoryHandler owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint("TimberArgCount")
    public final void onNext(@NotNull Object object) {
        Resume resume = (Resume) object;
        // The resume itself is not null-checked; RxJava 2 does not deliver null items, so only its
        // position needs the check.
        if (resume.getPosition() != null && owner.presenter.authManager.getUser().getId() != null
                && owner.presenter.authManager.getUser().getId() == resume.getUserId()
                && resume.getDeviceId().equals(PlaybackLauncher.getDeviceId(owner.presenter.activity))) {
            // Floating-point percentage: position 300 of duration 1200 gives 300 * 100.0 / 1200 =
            // 25.0, cast to 25 for setProgress.
            double duration = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
            ResumeViewHolder holder = owner.resumeHolder;
            holder.progressLayout.setVisibility(View.VISIBLE);
            holder.progressBar.setProgress((int) duration);
            holder.timeText.setText(PlaybackLauncher.formatDuration(
                    zw_2.b(resume, resume.getDuration()), true));
            holder.timeText.setVisibility(View.VISIBLE);
        } else {
            // The progress layout is left as it was; only the time text disappears.
            owner.resumeHolder.timeText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable container) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable o) {
        owner.resumeHolder.timeText.setVisibility(View.GONE);
    }
}
