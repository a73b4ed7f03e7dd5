package app.home;

import android.app.ActivityManager;
import android.content.Context;

import com.torvalix.ui.notifications.NotificationHandlerService;

import java.util.concurrent.Callable;

/**
 * Tells, off the main thread, whether the notification service already runs, so that the receiver
 * (LocalNotificationReceiver, through ForegroundServiceStarter) starts it only when it does not.
 */
public final class NotificationItemLoader implements Callable<Boolean> {
    public final LocalNotificationReceiver owner;
    public final String tmdbId;

    public NotificationItemLoader(LocalNotificationReceiver owner, String tmdbId) {
        this.owner = owner;
        this.tmdbId = tmdbId;
    }

    @Override
    @SuppressWarnings("deprecation")
    public Boolean call() {
        ActivityManager manager = (ActivityManager) owner.fragment.requireContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (NotificationHandlerService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
