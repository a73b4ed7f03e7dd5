/*
 * Rx consumer that gets whether a service is already running. If it is not running, the consumer
 * starts it with the stored intent and then sends a local notification-processed broadcast through
 * the owning receiver's fragment. A true value does nothing. The TMDB id appears only in log
 * messages.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;


import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ForegroundServiceStarter implements Consumer {
    public final LocalNotificationReceiver owner;
    public final Context context;
    public final Intent intent;
    public final String tmdbId;

    public ForegroundServiceStarter(LocalNotificationReceiver owner, Context context, Intent intent, String tmdbId) {
        this.owner = owner;
        this.context = context;
        this.intent = intent;
        this.tmdbId = tmdbId;
    }

    @Override
    public final void accept(Object obj) {
        // Unboxing a null emission would throw NullPointerException at the check below.
        Boolean isRunning = (Boolean) obj;
        LocalNotificationReceiver owner = this.owner;
        if (!isRunning) {
            // From API 26 a service started this way must be launched with startForegroundService
            // and must then call startForeground promptly.
            if (Build.VERSION.SDK_INT >= 26) {
                this.context.startForegroundService(this.intent);
                Timber.tag("TAG").d("Starting foreground service for TMDB: %s", this.tmdbId);
            } else {
                this.context.startService(this.intent);
                Timber.tag("TAG").d("Starting background service for TMDB: %s", this.tmdbId);
            }
            // Sent only after a start attempt; requireContext throws if the fragment has detached
            // by then.
            LocalBroadcastManager.getInstance(owner.fragment.requireContext()).sendBroadcast(new Intent("com.mediaapp.ACTION_NOTIFICATION_PROCESSED"));
        }
    }
}
