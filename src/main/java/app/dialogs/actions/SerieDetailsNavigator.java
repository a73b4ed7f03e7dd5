package app.dialogs.actions;

import android.content.Intent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the series details screen for each emitted Media (a history row of type "1"). Subscribe,
 * completion and error events are ignored, so a failed lookup shows nothing.
 */
public final class SerieDetailsNavigator implements Observer {

    public final DetailsPresenter.DetailsHistoryHandler owner;

    public SerieDetailsNavigator(DetailsPresenter.DetailsHistoryHandler detailsHandler) {
        this.owner = detailsHandler;
    }

    @Override
    public void onNext(@NotNull Object value) {
        Media movie = (Media) value;
        Intent intent = new Intent(this.owner.presenter.activity, SerieDetailsActivity.class);
        // The receiving side must read the Media under this same "movie" key.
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
