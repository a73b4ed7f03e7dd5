package downloads;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's outline for the notification channel of finished
 * downloads (EasyPlexApp).
 */
public final class FinishedDownloadsChannel {

    public static final String FINISHED_CHANNEL_ID = "com.torvalix.downloads.FINISHED";

    private FinishedDownloadsChannel() {
    }

    public static NotificationChannel create(CharSequence name) {
        return new NotificationChannel(FINISHED_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
