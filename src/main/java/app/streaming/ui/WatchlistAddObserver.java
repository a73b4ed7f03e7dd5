/*
 * RxJava observer that shows a short toast naming the media as added to the watchlist for each
 * emitted value. The value itself is not read. Subscription, error and completion are ignored, so
 * a failed add shows no message.
 */
package app.streaming.ui;

import android.widget.Toast;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class WatchlistAddObserver implements Observer {
    public final StreamingetailsActivity activity;
    public final Media media;

    public WatchlistAddObserver(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onNext(@NotNull Object value) {
        String message = activity.getString(R.string.added_to_watchlist, media.getTitle());
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
