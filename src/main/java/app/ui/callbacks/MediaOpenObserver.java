/*
 * Receives a Media from an Rx request and opens the streaming details screen for it, passing it
 * under the "movie" extra and starting from the stream row's adapter activity. Errors,
 * subscription and completion are ignored, so a failed lookup opens nothing.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class MediaOpenObserver implements Observer {
    public final StreamAdapter.StreamViewHolder host;

    public MediaOpenObserver(StreamAdapter.StreamViewHolder host) {
        this.host = host;
    }

    @Override
    public final void onNext(@NotNull Object value) {
        Media media = (Media) value;
        StreamAdapter.StreamViewHolder streamViewHolder = this.host;
        // The activity comes from StreamAdapter, which must have set it before this result
        // arrives.
        Intent intent = new Intent(((StreamAdapter) streamViewHolder.adapter).activity, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        ((StreamAdapter) streamViewHolder.adapter).activity.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
