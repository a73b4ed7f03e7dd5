/*
 * RxJava observer that shows or hides the saved resume progress on the details screen through the
 * handler's resumeHolder. A Resume is shown only when it and its position are non-null, the
 * signed-in user has an id equal to the resume's user id, and the resume's device id equals this
 * device's; otherwise, and on any stream error, the time text is hidden.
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
public final class ResumeProgressObserver implements Observer {
    public final DetailsPresenter.DetailsHistoryHandler owner;

    public ResumeProgressObserver(DetailsPresenter.DetailsHistoryHandler owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint("TimberArgCount")
    public final void onNext(@NotNull Object object) {
        Resume resume = (Resume) object;
        DetailsPresenter.DetailsHistoryHandler detailsHandler = owner;
        // The conditions are joined by ||, which stops at the first true one, so a null resume or
        // position is caught before any of its other fields are read.
        if (resume == null || resume.getPosition() == null ||
                detailsHandler.presenter.authManager.getUser().getId() == null ||
                detailsHandler.presenter.authManager.getUser().getId() != resume.getUserId() ||
                !resume.getDeviceId().equals(PlaybackLauncher.getDeviceId(detailsHandler.presenter.activity))) {
            // Only the time text is hidden; the progress layout keeps whatever visibility it
            // already had.
            detailsHandler.resumeHolder.timeText.setVisibility(View.GONE);
            return;
        }
        // Multiplying by 100.0 first keeps the division in floating point: position 1200 of
        // duration 4800 gives 25.0, which the cast below truncates to 25.
        double duration = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
        ResumeViewHolder holder = detailsHandler.resumeHolder;
        holder.progressLayout.setVisibility(View.VISIBLE);
        holder.progressBar.setProgress((int) duration);
        holder.timeText.setText(PlaybackLauncher.formatDuration(
                zw_2.b(resume, resume.getDuration()), true));
        holder.timeText.setVisibility(View.VISIBLE);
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
