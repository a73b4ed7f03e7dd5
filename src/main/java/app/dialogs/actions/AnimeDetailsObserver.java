/*
 * Opens the anime details screen for each Media item emitted by an RxJava stream. The presenter's
 * activity is used both to build the Intent and to start it. Subscription, completion and errors
 * are ignored, so a failed stream opens nothing.
 */
package app.dialogs.actions;

import android.content.Intent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class AnimeDetailsObserver implements Observer {

    public final DetailsPresenter.DetailsHistoryHandler owner;

    public AnimeDetailsObserver(DetailsPresenter.DetailsHistoryHandler detailsHandler) {
        this.owner = detailsHandler;
    }

    @Override
    public void onNext(@NotNull Object value) {
        Media movie = (Media) value;
        Intent intent = new Intent(this.owner.presenter.activity, AnimeDetailsActivity.class);
        // Passing Media as an extra requires it to be Parcelable or Serializable, since putExtra
        // has no other overload for an object.
        intent.putExtra("movie", movie);
        this.owner.presenter.activity.startActivity(intent);
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable error) {
    }
}
