package app.ads;

import androidx.annotation.NonNull;

import com.torvalix.data.local.entity.Media;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives a live stream's details requested from the player's list and plays it through the
 * list's host. A failed request plays nothing.
 */
public final class StreamResultObserver implements Observer<Media> {
    public final MediaPlayerHost.StreamClickHandler callback;

    public StreamResultObserver(MediaPlayerHost.StreamClickHandler callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull Media media) {
        MediaPlayerHost.playMedia(callback.host, media);
    }

    @Override
    public void onError(@NonNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
