package downloads;

import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.torvalix.ui.downloadmanager.core.storage.AppDatabase;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The download manager's process-wide holder, made once by the app when the server enables
 * downloads: the app context, the notification manager for the download channels, the downloads
 * store over the downloads database, and the subscriptions that live as long as the holder.
 */
public final class DownloadManagerHolder {
	public static volatile DownloadManagerHolder instance;

	public final Context context;
	public final NotificationManager notificationManager;
	public final DownloadRepository downloadStore;
	/** The downloads store under the name the bookmark and download actions read it. */
	public final DownloadRepository engine;
	public final CompositeDisposable disposables = new CompositeDisposable();

	public DownloadManagerHolder(@NonNull Context context) {
		this.context = context.getApplicationContext();
		this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
		this.downloadStore = new DownloadRepository(this.context, AppDatabase.getInstance(this.context));
		this.engine = this.downloadStore;
	}
}
