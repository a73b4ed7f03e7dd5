/*
 * RxJava observer that shows resume progress for the details handler's resumeHolder when an
 * emitted Resume belongs to the current user on this device. A matching Resume makes the progress
 * layout visible, sets the bar to the watched percentage and shows a formatted time, while a
 * non-matching one or a stream error hides just the time text; subscribe and completion are
 * ignored.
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
public final class ResumeProgressWatcher implements Observer {
    public final DetailsPresenter.DetailsHistoryHandler owner;

    public ResumeProgressWatcher(DetailsPresenter.DetailsHistoryHandler owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint("TimberArgCount")
    public final void onNext(@NotNull Object object) {
        Resume resume = (Resume) object;
        // All four checks must pass: a position exists, the user has an id, that id equals the
        // resume's user id, and the stored device id equals the current device id.
        if (resume.getPosition() != null && owner.presenter.authManager.getUser().getId() != null
                && owner.presenter.authManager.getUser().getId() == resume.getUserId()
                && resume.getDeviceId().equals(PlaybackLauncher.getDeviceId(owner.presenter.activity))) {
            // Worked example: position 45 with duration 90 gives 45 * 100.0 / 90 = 50.0, shown as
            // 50 on the bar; the 100.0 literal prevents integer division.
            double duration = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
            ResumeViewHolder holder = owner.resumeHolder;
            holder.progressLayout.setVisibility(View.VISIBLE);
            holder.progressBar.setProgress((int) duration);
            holder.timeText.setText(PlaybackLauncher.formatDuration(
                    zw_2.b(resume, resume.getDuration()), true));
            holder.timeText.setVisibility(View.VISIBLE);
        } else {
            // Progress layout visibility is untouched here, so a bar shown for an earlier Resume
            // stays visible.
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
