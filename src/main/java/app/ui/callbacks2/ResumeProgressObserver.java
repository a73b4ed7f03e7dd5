/*
 * An RxJava observer that shows saved watch progress for one episode in a comments-fragment item.
 * Each emitted Resume is checked against this episode's id and this device's id. A match shows the
 * progress bar and the time text. Anything else hides them and resets the bar to 0. An error hides
 * only the container.
 */
package app.ui.callbacks2;

import android.annotation.SuppressLint;
import android.view.View;

import com.applovin.impl.zw_2;
import com.torvalix.data.model.media.Resume;

import app.common.PlaybackLauncher;
import episodes.Episode;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressObserver implements Observer {
    public final  CommentsFragment.SourceClickHandler holder;
    public final Episode episodes;

    public ResumeProgressObserver(CommentsFragment.SourceClickHandler holder, Episode episodes) {
        this.holder = holder;
        this.episodes=episodes;
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object o) {
        Resume it = (Resume) o;
        // The null checks come first so the equals calls never meet a null id or position. The
        // episode id is compared as text through String.valueOf, and the device id must equal the
        // one PlaybackLauncher reports for this activity.
        if (it.getEpisodeId() != null &&
                it.getPosition() != null &&
                it.getEpisodeId().equals(String.valueOf(episodes.getId())) &&
                PlaybackLauncher.getDeviceId(holder.fragment.activity).equals(it.getDeviceId())) {

            // Progress is a percentage. For example, position 1800 with duration 3600 gives 50.0,
            // which the int cast below truncates to 50 for the bar.
            double progressPercentage = ((double) it.getPosition() * 100) / it.getDuration();
            holder.binding.progressContainer.setVisibility(View.VISIBLE);
            holder.binding.progressBar.setVisibility(View.VISIBLE);
            holder.binding.progressBar.setProgress((int) progressPercentage);
            holder.binding.timeText.setText(PlaybackLauncher.formatDuration(zw_2.b(it, it.getDuration()), true));
            holder.binding.timeText.setVisibility(View.VISIBLE);
        } else {
            // The bar is reset to 0 as well as hidden, so a row that is reused does not keep an
            // earlier episode's progress.
            holder.binding.progressContainer.setVisibility(View.GONE);
            holder.binding.progressBar.setProgress(0);
            holder.binding.progressBar.setVisibility(View.GONE);
            holder.binding.timeText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
        holder.binding.progressContainer.setVisibility(View.GONE);
    }


}
