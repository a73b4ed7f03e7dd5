package app.ads.ui;

import com.torvalix.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Opens the movie's details screen for a tapped featured slide once the movie is fetched; errors and completion are ignored.
 */
public final class singleObserver implements Observer {
    public final EpisodeDetailController.EpisodeListOwner holder;

    public singleObserver(EpisodeDetailController.EpisodeListOwner holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object obj) {
        holder.openMovie((Media) obj);
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
