package downloads;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's outline for the default download notification channel (EasyPlexApp).
 */
public final class DefaultDownloadsChannel {

    public static final String DEFAULT_CHANNEL_ID = "com.torvalix.downloads.DEFAULT";

    private DefaultDownloadsChannel() {
    }

    public static NotificationChannel create(CharSequence name) {
        return new NotificationChannel(DEFAULT_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
