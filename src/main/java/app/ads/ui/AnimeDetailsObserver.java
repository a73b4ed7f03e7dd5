/*
 * An RxJava observer that opens the anime details screen for each emitted item, passing the item
 * as the "movie" extra. Each item must be a Media, or the cast in onNext throws
 * ClassCastException. Subscription, completion and errors are all ignored, so a failed source
 * opens nothing and reports nothing.
 */
package app.ads.ui;

import android.content.Intent;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class AnimeDetailsObserver implements Observer {
    public final EpisodeDetailController.EpisodeListOwner owner;

    public AnimeDetailsObserver(EpisodeDetailController.EpisodeListOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object o) {
        Media it = (Media) o;
        // The controller's activity serves as both the Intent context and the launcher, so it must
        // still be alive when the item arrives.
        Intent intent = new Intent(owner.getController().activity, AnimeDetailsActivity.class);
        intent.putExtra("movie", it);
        owner.getController().activity.startActivity(intent);
    }

    @Override public void onSubscribe(@NotNull Disposable d) {}
    @Override public void onComplete() {}
    @Override public void onError(Throwable e) {}
}
