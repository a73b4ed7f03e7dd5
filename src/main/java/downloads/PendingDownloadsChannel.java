package downloads;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's outline for the notification channel of downloads
 * that wait to start (EasyPlexApp).
 */
public final class PendingDownloadsChannel {

    public static final String PENDING_CHANNEL_ID = "com.torvalix.downloads.PENDING";

    private PendingDownloadsChannel() {
    }

    public static NotificationChannel create(CharSequence name) {
        return new NotificationChannel(PENDING_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }
}
