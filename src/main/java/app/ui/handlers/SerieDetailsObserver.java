package app.ui.handlers;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import app.ads.ui.RewardedAdHolder;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Opens the series details screen for the show of a tapped latest episode (ContentClickListener's
 * last kind), with the fetched Media as the "movie" extra. Errors and completion do nothing.
 */
public final class SerieDetailsObserver implements Observer<Object> {
    public final RewardedAdHolder.RewardedAdActivityHolder holder;

    public SerieDetailsObserver(RewardedAdHolder.RewardedAdActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        FragmentActivity activity = holder.outer.activity;
        Intent intent = new Intent(activity, SerieDetailsActivity.class);
        intent.putExtra("movie", (Media) value);
        activity.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
