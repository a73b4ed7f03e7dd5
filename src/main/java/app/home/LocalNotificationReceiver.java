/*
 * Handles a local notification broadcast in three steps: it makes sure the broadcast carries a
 * "tmdb" id, copies its extras into an intent for NotificationHandlerService, and loads the
 * notification's data off the main thread. The load runs as a Single on the IO scheduler. Its
 * result is delivered on the main thread to ForegroundServiceStarter, which also receives the
 * service intent, and the subscription is kept in the fragment's disposables.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.amazon.aps.shared.util.c_2;
import com.torvalix.ui.notifications.NotificationHandlerService;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.common.PlaybackLauncher;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import java.util.Objects;

/**
 * BroadcastReceiver that hands local notification broadcasts to NotificationHandlerService.
 */
public final class LocalNotificationReceiver extends BroadcastReceiver {
    public final HomeFragment2 fragment;
    public LocalNotificationReceiver(HomeFragment2 fragment) { this.fragment = fragment;}

    @Override
    public final void onReceive(Context context, Intent intent) {
        Timber.tag("TAG").d("Received local notification broadcast");

        // Extract remote ID; if missing, generate one and put it back into the intent
        String remoteId = intent.getStringExtra("tmdb");
        // A missing or empty "tmdb" extra is replaced by a generated code. That code is written
        // back into the intent, so the extras copied below carry the same id the loader uses.
        if (remoteId == null || remoteId.isEmpty()) {
            remoteId = String.valueOf(PlaybackLauncher.generateCode(2));
            intent.putExtra("tmdb", remoteId);
        }

        // Prepare service intent for the notification handler
        Intent serviceIntent = new Intent(context, NotificationHandlerService.class);
        // putExtras copies every extra, including a generated "tmdb" id, so this copy must come
        // after the id check.
        serviceIntent.putExtras(intent); // pass original broadcast extras

        // Load on the IO scheduler, then start the service on the main thread
        CompositeDisposable disposables = fragment.disposables;
        NotificationItemLoader loader = new NotificationItemLoader(this, remoteId);
        SingleFromCallable source = new SingleFromCallable<>(loader);
        Scheduler ioScheduler = Schedulers.io();
        // Fails fast with NullPointerException if the IO scheduler is null, before the chain is
        // assembled.
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        SingleSubscribeOn subscribeOn = new SingleSubscribeOn<>(source, ioScheduler);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        // Nothing runs until subscribe(). Then the loader executes on an IO thread and its result
        // hops to the main thread.
        Single single = new SingleObserveOn<>(subscribeOn, mainThread);
        ForegroundServiceStarter onSuccess = new ForegroundServiceStarter(this, context, serviceIntent, remoteId);
        c_2 onError = new c_2(remoteId);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        single.subscribe(observer);
        disposables.add(observer);
    }
}
