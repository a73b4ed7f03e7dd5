/*
 * RxJava observer that opens MovieDetailsActivity for each Media it receives, passing it under the
 * "movie" extra. The screen is started from the row adapter's activity. The subscribe, complete
 * and error callbacks do nothing, so a failed request opens no screen.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class MovieDetailsObserver implements Observer {
    public final MovieAdapter.MovieViewHolder holder;

    public MovieDetailsObserver(MovieAdapter.MovieViewHolder holder) {
        this.holder = holder;
    }

    /** A saved-titles row's tap; every such row is a favourites row. */
    public MovieDetailsObserver(HistoryFragment.HistoryViewHolder holder) {
        // A HistoryViewHolder of any other subtype throws ClassCastException here.
        this((MovieAdapter.MovieViewHolder) holder);
    }

    @Override
    public void onNext(@NotNull Object sItem) {
        Media movie = (Media) sItem;
        Intent intent = new Intent(holder.adapter.activity, MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        holder.adapter.activity.startActivity(intent);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }
}
