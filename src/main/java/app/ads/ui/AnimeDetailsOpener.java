/*
 * Rx observer that, for each Media value it receives, opens AnimeDetailsActivity with that media
 * under the "movie" extra, using the context held by the adapter actions holder's outer object.
 * Subscription, error and completion events are ignored, so a failed load produces no visible
 * result.
 */
package app.ads.ui;

import android.content.Intent;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class AnimeDetailsOpener implements Observer {
    public final EpisodeAdapter.LatestEpisodesActions holder;


    public AnimeDetailsOpener(EpisodeAdapter.LatestEpisodesActions holder) {
        this.holder = holder;
    }

    @Override // Observer
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // Observer
    public void onNext(@NotNull Object obj) {
        // The stream is untyped, so an item that is not a Media fails here with a
        // ClassCastException.
        Media media = (Media) obj;
        Intent intent = new Intent(this.holder.outer.context, (Class<?>) AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        this.holder.outer.context.startActivity(intent);
    }

    @Override // Observer
    public void onError(@NotNull Throwable throwable) {
    }

    @Override // Observer
    public void onComplete() {
    }
}
