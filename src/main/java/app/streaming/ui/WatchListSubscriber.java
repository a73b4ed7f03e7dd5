/*
 * RxJava observer that shows a short remove_watch_list toast on the activity for each emitted
 * ExpiryStatus. Subscription, error and completion events are ignored, so a failed request shows
 * nothing.
 */
package app.streaming.ui;

import android.widget.Toast;

import status.ExpiryStatus;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.torvalix.R;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class WatchListSubscriber implements Observer {
    public final StreamingetailsActivity activity;

    public WatchListSubscriber(StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {}

    @Override
    public final void onNext(@NotNull Object element) {
        // The cast throws ClassCastException for other element types; no field of the status is
        // read.
        ExpiryStatus status = (ExpiryStatus) element;
        final StreamingetailsActivity watchList;
        final app.streaming.ui.WatchListSubscriber context3 = this;
        watchList = activity;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context3.activity, watchList.getString(R.string.remove_watch_list), 0).show();
    }

    @Override
    public final void onError(@NotNull Throwable t) {}

    @Override
    public final void onComplete() {}
}
