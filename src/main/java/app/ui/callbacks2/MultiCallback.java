/*
 * Shared callback whose behaviour depends on the interface it is invoked through and, for accept,
 * on kind. As a Consumer, kind 9 logs an error and every other kind treats the value as a
 * WorkRecord for a DownloadEngine: the finished work leaves the active set, a queued download may
 * start, and finished, paused or stopped states get follow-up handling. The scroll, client-config
 * and Action entry points ignore kind and cast target to DiscoverFragment, MainPaysheetViewModel
 * and ResumeFragment, so target's type must match the path that will call it.
 */
package app.ui.callbacks2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.torvalix.R;
import com.torvalix.data.local.entity.Download;
import com.torvalix.ui.downloadmanager.core.model.ChangeableParams;
import com.torvalix.ui.search.DiscoverFragment;
import com.torvalix.ui.viewmodels.HomeViewModel;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.UUID;

import downloadengine.DownloadEngine;
import engine.DownloadTask;
import engine.EngineListener;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import timber.log.Timber;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleMap;
import app.prefs.AppPreferences;
import queue.PendingQueue;
import app.media.manager.MediaManager;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import work.WorkRecord;

/**
 * Shared callback; what it does depends on the kind it was created with
 * and on the interface through which it is invoked.
 */
public final class MultiCallback implements Action,
        UpdateClientConfigListener,
        NestedScrollView.OnScrollChangeListener, Consumer {
    public final Object target;
    public final int kind;

    public MultiCallback(final Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        Object object = this.target;
        switch (kind) {
            case 9: {
                final HomeViewModel model = (HomeViewModel) object;
                final Throwable error = (Throwable) o;
                // Message and cause are joined with " - "; an error with message timeout and no
                // cause logs In onError()timeout - null.
                final Object[] args = new Object[]{error.getMessage() + " - " + error.getCause()};
                Timber.d("In onError()%s", args);
                return;
            }
            default: {
                final WorkRecord record = (WorkRecord) o;
                final DownloadEngine engine = (DownloadEngine) object;
                // A null record is ignored, so nothing is removed and no queued download is
                // started.
                if (record != null) {
                    final HashMap<UUID, DownloadTask> tasks = engine.activeTasks;
                    final UUID uuid = record.workId;
                    // tasks is the engine's own activeTasks map, so this removal is what both the
                    // size check below and the isEmpty check for paused or stopped work see.
                    tasks.remove(uuid);
                    final int size = engine.activeTasks.size();
                    final AppPreferences preferences = engine.preferences;
                    final String key = preferences.context.getString(R.string.pref_key_max_active_downloads);
                    // The limit defaults to 3 when the preference is unset. A queued download
                    // starts only when the active count is below the limit. With a limit of 3
                    // and 2 still active, one queued id is started; with 3 active, none is.
                    if (size < preferences.prefs.getInt(key, 3)) {
                        final PendingQueue pendingQueue = engine.pendingQueue;
                        // take the next queued download, if any
                        UUID next = null;
                        // ArrayDeque.pop throws NoSuchElementException on an empty queue, which
                        // breaks out with next still null so no download runs; ArrayDeque holds no
                        // nulls, so a successful pop ends the loop after one pass.
                        while (next == null) {
                            try {
                                next = (UUID) ((ArrayDeque) pendingQueue.items).pop();
                            } catch (final NoSuchElementException ignored) {
                                break;
                            }
                        }
                        if (next != null) engine.runDownload(next);
                    }
                    // State handling runs whether or not a queued download was started.
                    switch (record.state) {
                        case FINISHED: {
                            // The finished download's info is loaded on the io scheduler,
                            // delivered on the main thread, mapped by
                            // FinishedDownloadStatusFunction and passed to the success or error
                            // consumer, both bound to this engine and id.
                            final Single infoSource = engine.dataRepository.database.downloadDao()
                                    .getInfoByIdSingle(uuid).subscribeOn(Schedulers.io());
                            final Scheduler mainScheduler = AndroidSchedulers.mainThread();
                            final SingleObserveOn observed = new SingleObserveOn<>(infoSource, mainScheduler);
                            final FinishedDownloadStatusFunction mapper = new FinishedDownloadStatusFunction(7);
                            final Single mapped = new SingleMap<>(observed, mapper);
                            final FinishedDownloadInfoConsumer successHandler = new FinishedDownloadInfoConsumer(engine, uuid);
                            final FinishedDownloadInfoErrorConsumer errorHandler = new FinishedDownloadInfoErrorConsumer(engine, uuid);
                            final ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successHandler, errorHandler);
                            mapped.subscribe(observer);
                            // The observer is kept in the engine's disposables so the pending
                            // lookup can be disposed along with the engine's other subscriptions.
                            engine.disposables.add(observer);
                            break;
                        }
                        case PAUSED:
                        case STOPPED: {
                            final ChangeableParams params = engine.changeableParams.get(uuid);
                            // With no pending params for this id, listeners get onAllFinished only
                            // once no task is active; null entries in the listener list are
                            // skipped.
                            if (params == null) {
                                if (tasks.isEmpty()) {
                                    for (final EngineListener listener : engine.listeners) {
                                        if (listener != null) listener.onAllFinished();
                                    }
                                }
                                break;
                            }
                            engine.applyParams(uuid, params, true);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        final DiscoverFragment fragment = (DiscoverFragment) target;
        // Only a downward scroll, where scrollY grows, hides the filters; scrolling up leaves
        // their visibility unchanged.
        if (scrollY > oldScrollY) {
            fragment.binding.filtersLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUpdateClientConfig() {
        MainPaysheetViewModel.q((MainPaysheetViewModel) target);
    }

    @Override
    public void run() {
        final ResumeFragment fragment = (ResumeFragment) this.target;
        final MediaManager manager = fragment.mediaManager;
        final Download download = fragment.download;
        manager.localMediaDao.handleDownload(download);
    }
}
