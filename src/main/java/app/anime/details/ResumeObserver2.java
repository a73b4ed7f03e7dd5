/*
 * RxJava observer that shows or hides an episode row's resume bar using a fetched Resume record.
 * The bar appears only when the record names this episode and was saved on this device; otherwise,
 * and on error, it is hidden.
 */
package app.anime.details;

import android.annotation.SuppressLint;
import android.view.View;

import com.applovin.impl.zw_2;
import com.torvalix.data.model.media.Resume;

import app.common.PlaybackLauncher;
import app.ui.binding.EpisodeItemBinding;
import io.reactivex.disposables.Disposable;
import episodes.Episode;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class ResumeObserver2 implements Observer {

    public final DetailsPresenter.EpisodeViewHolder holder; public final Episode episode;

    public ResumeObserver2(DetailsPresenter.EpisodeViewHolder holder, Episode episode) {
        this.holder = holder; this.episode = episode;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable s) {
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public final void onNext(@NotNull Object t) {
        Resume resume = (Resume) t;
        // Episode ids are compared as strings, so episode 42 matches only an id of "42". A record
        // with a different device id is treated as if none existed.
        if (resume.getEpisodeId() == null || resume.getPosition() == null || !resume.getEpisodeId().equals(String.valueOf(episode.getId()))
                || !PlaybackLauncher.getDeviceId(holder.presenter.context).equals(resume.getDeviceId())) {
            holder.binding.resumeContainer.setVisibility(View.GONE);
            EpisodeItemBinding eb = holder.binding;
            eb.resumeProgress.setProgress(0);
            eb.resumeProgress.setVisibility(View.GONE);
            eb.resumeTime.setVisibility(View.GONE);
            return;
        }
        // The percentage is position over duration; for example, position 300 of 1200 gives 25.0,
        // which the int cast turns into 25.
        double percent = (resume.getPosition() * 100.0) / resume.getDuration();
        EpisodeItemBinding eb = holder.binding;
        eb.resumeContainer.setVisibility(View.VISIBLE);
        eb.resumeProgress.setVisibility(View.VISIBLE);
        eb.resumeProgress.setProgress((int) percent);
        eb.resumeTime.setText(PlaybackLauncher.formatDuration(
                zw_2.b(resume, resume.getDuration()), true));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable e) {
        // On error only the container is hidden; the progress and time views keep their previous
        // values.
        holder.binding.resumeContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {
    }
}
