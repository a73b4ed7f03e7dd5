/*
 * RxJava observer that opens SerieDetailsActivity for each Media it receives, passing the Media
 * under the "movie" extra. Subscription, completion and errors are ignored, so a failed load
 * leaves the screen unchanged.
 */
package app.ads.ui;

import app.ads.ui.CastPlayerController.AnimeItemHolder;
import android.content.Intent;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.ads.ui.CastPlayerController.AnimeItemHolder;

public final class SerieDetailsObserver implements Observer {
    public final AnimeItemHolder presenter;
    public SerieDetailsObserver(AnimeItemHolder holder) {
        presenter = holder;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // Emitted items must be Media; anything else throws ClassCastException here.
        Media movie = (Media) o;
        AnimeItemHolder holder = presenter;

        Intent intent = new Intent(presenter.controller.activity, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        holder.controller.activity.startActivity(intent);
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable throwable) {

    }
}
