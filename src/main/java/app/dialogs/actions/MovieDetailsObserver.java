/*
 * Reacts to each item emitted by an RxJava stream by treating it as a Media and opening the movie
 * details screen on the host's activity.
 */
package app.dialogs.actions;

import android.content.Intent;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/** Opens the movie details screen for each received media. */
public final class MovieDetailsObserver implements Observer<Object> {
    public final HistoryDeletionHandler.HistoryRemovalHost observer;

    // Constructor

    public MovieDetailsObserver(HistoryDeletionHandler.HistoryRemovalHost observer) {
        this.observer = observer;
    }

    /**
     * The disposable is not kept, so this observer cannot cancel its own subscription.
     */
    @Override
    public void onSubscribe(@NotNull Disposable disposable) { }

    /**
     * Starts the movie details screen for the received media.
     */
    @Override
    public void onNext(@NotNull Object o) {
        // A non-Media item throws ClassCastException here.
        Media media = (Media) o;
        Intent intent = new Intent(this.observer.owner.activity, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        this.observer.owner.activity.startActivity(intent);
    }

    /**
     * Errors end the stream with no screen opened and nothing reported.
     */
    @Override
    public void onError(@NotNull Throwable throwable) { }

    @Override
    public void onComplete() { }
}
