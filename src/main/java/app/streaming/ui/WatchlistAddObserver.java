package app.streaming.ui;

import android.widget.Toast;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import lq.j_2;
import mq.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a toast naming the media once a is called. The other callbacks do nothing, so an error
 * produces no message.
 */
public final class WatchlistAddObserver implements j_2 {
    public final StreamingetailsActivity activity;
    public final Media media;

    public WatchlistAddObserver(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void a(@NotNull Object value) {
        // The string resource takes the media title as its format argument.
        String message = activity.getString(R.string.added_to_watchlist, media.getTitle());
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(@NotNull b_2 d) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
