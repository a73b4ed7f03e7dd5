/*
 * Handles clicks for three kinds of row or button, chosen by the type passed at construction. The
 * objects in first and second are cast back in onClick to suit that type. Type 0 opens the details
 * screen for a Media from a StreamingAdapter2 row. Type 2 forwards a cancel for a DownloadItem to
 * a download list listener, and type 1 does nothing. Any other type runs a background action for a
 * HomeFragment2, refreshes it and dismisses a dialog.
 */
package app.streaming.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.criteo.publisher.a1_2;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.downloadmanager.ui.main.DownloadItem;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import app.downloads.ui.DownloadListAdapter;
import app.home.HomeFragment2;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.schedulers.Schedulers;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only type selects the onClick branch. first and second must have the runtime classes that
     * branch casts them to, or the click throws ClassCastException.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public ActionClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0 -> {
                final StreamingAdapter2.ViewHolder viewHolder = (StreamingAdapter2.ViewHolder) first;
                final StreamingAdapter2 adapter = viewHolder.getAdapter();
                final Media media = (Media) second;
                // The Media goes in the "movie" extra, and the Intent is built from the adapter's
                // activity rather than from the clicked view's context.
                final Intent intent = new Intent(adapter.activity, StreamingetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.activity.startActivity(intent);
            }
            case 1 -> { }
            case 2 -> {
                DownloadListAdapter.ItemActionListener listener = (DownloadListAdapter.ItemActionListener) first;
                // A null listener makes the click have no effect.
                if (listener != null) {
                    listener.onCancel((DownloadItem) second);
                }
            }
            default -> {
                final HomeFragment2 fragment = (HomeFragment2) first;
                // Runs the action on the io scheduler and observes the result on the main thread.
                a1_2 action = new a1_2(fragment, 8);
                Completable subscribed = new CompletableFromAction(action).subscribeOn(Schedulers.io());
                Scheduler mainThread = AndroidSchedulers.mainThread();
                Completable completable = new CompletableObserveOn(subscribed, mainThread);
                ClearNotificationsListAction onComplete = new ClearNotificationsListAction(fragment);
                ClearNotificationsErrorConsumer onError = new ClearNotificationsErrorConsumer(6);
                // RxJava's CallbackCompletableObserver takes the error consumer first and the
                // completion action second.
                CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
                completable.subscribe(observer);
                // The observer is also a Disposable, so it is kept in fragment.disposables with
                // the fragment's other subscriptions instead of being dropped.
                fragment.disposables.add(observer);
                // refresh runs right after subscribe on the click thread, so it does not wait for
                // the background action to finish. The dialog in second is dismissed last.
                fragment.refresh();
                ((Dialog) second).dismiss();
            }
        }
    }
}
