package app.ads.ui;

import com.torvalix.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Opens the live channel's details screen for a tapped featured slide once the channel is fetched; errors and completion are ignored.
 */
public final class FeaturedClickCallback implements Observer {
    public final EpisodeDetailController.EpisodeListOwner holder;
    /** The slide again, under the name the web ad's countdown reads. */
    public final EpisodeDetailController.EpisodeListOwner listOwner;

    public FeaturedClickCallback(EpisodeDetailController.EpisodeListOwner holder) {
        this.holder = holder;
        this.listOwner = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object obj) {
        holder.openStreaming((Media) obj);
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
