/*
 * Opens the details screen for a media item delivered by a reactive stream. Each emitted Media
 * starts the movie details activity with the media under the "movie" extra, and a stream error
 * shows the no-stream dialog instead.
 */
package app.ads.ui;

import android.content.Intent;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.common.DialogHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class MovieDetailsObserver implements Observer {
    public final EpisodeDetailController.EpisodeListOwner owner;

    public MovieDetailsObserver(EpisodeDetailController.EpisodeListOwner episodeListOwner) {
        this.owner = episodeListOwner;
    }

    public final void onNext(Object result) {
        // The cast assumes the stream emits Media; any other type throws a ClassCastException.
        Media media = (Media) result;
        EpisodeDetailController.EpisodeListOwner episodeListOwner = this.owner;
        Intent intent = new Intent(episodeListOwner.outer.activity, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        episodeListOwner.outer.activity.startActivity(intent);
    }

    public final void onComplete() {
    }

    public final void onError(Throwable error) {
        DialogHelper.showNoStreamDialog(this.owner.outer.activity);
    }

    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
