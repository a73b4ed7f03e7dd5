/*
 * Receives a Media from an Rx stream and opens SerieDetailsActivity for it, passing the item under
 * the "movie" extra. Only onNext acts; subscribe, error and completion are empty, so a failed
 * stream opens nothing.
 */
package app.ads.ui;

import android.content.Intent;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SerieDetailsOpenObserver implements Observer {
    public final EpisodeDetailController.EpisodeListOwner owner;

    public SerieDetailsOpenObserver(EpisodeDetailController.EpisodeListOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public final void onNext(@NotNull Object o) {
        // Any emitted value that is not a Media throws ClassCastException here.
        Media media = (Media) o;
        EpisodeDetailController.EpisodeListOwner holder = this.owner;
        EpisodeDetailController fragment = holder.fragment;
        Intent intent = new Intent(fragment.activity, SerieDetailsActivity.class);
        // An object put as an Intent extra must be Serializable or Parcelable.
        intent.putExtra("movie", media);
        fragment.activity.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {

    }

    @Override
    public final void onComplete() {

    }
}
