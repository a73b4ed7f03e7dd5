package downloads;

import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.ads.internal.util.a_2;
import com.torvalix.R;
import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import com.torvalix.ui.downloadmanager.core.storage.AppDatabase;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import wm.DownloadStatus;

/**
 * The download manager's process-wide holder, made once by the app when the server enables
 * downloads: the app context, the notification manager for the download channels, the downloads
 * store over the downloads database, and the subscriptions that live as long as the holder. Each
 * change of the downloads table (update) brings the downloads' notifications up to date.
 */
public final class DownloadManagerHolder {
	public static volatile DownloadManagerHolder instance;

	public final Context context;
	public final NotificationManager notificationManager;
	public final DownloadRepository downloadStore;
	/** The downloads store under the name the bookmark and download actions read it. */
	public final DownloadRepository engine;
	public final CompositeDisposable disposables = new CompositeDisposable();
	/** The status each download's notification last showed. */
	private final Map<UUID, Integer> notifiedStatus = new HashMap<>();

	public DownloadManagerHolder(@NonNull Context context) {
		this.context = context.getApplicationContext();
		this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
		this.downloadStore = new DownloadRepository(this.context, AppDatabase.getInstance(this.context));
		this.engine = this.downloadStore;
	}

	/**
	 * Shows a waiting or running download in its channel, a finished or failed one once in the
	 * finished channel, and takes down the notification of a paused or deleted one.
	 */
	public final void update(List<?> downloads) {
		Map<UUID, Integer> seen = new HashMap<>();
		for (Object item : downloads) {
			DownloadInfo info = (DownloadInfo) item;
			seen.put(info.id, info.status);
			Integer before = notifiedStatus.get(info.id);
			if (before != null && before == info.status) {
				continue;
			}
			int id = info.id.hashCode();
			if (DownloadStatus.isStatusPaused(info.status)) {
				notificationManager.cancel(id);
				continue;
			}
			String channel;
			int icon;
			String text;
			if (DownloadStatus.isStatusCompleted(info.status)) {
				channel = FinishedDownloadsChannel.FINISHED_CHANNEL_ID;
				icon = android.R.drawable.stat_sys_download_done;
				text = DownloadStatus.isStatusError(info.status)
						? context.getString(R.string.error_template, info.errorMessage) : context.getString(R.string.finished);
			} else if (info.status == DownloadStatus.STATUS_PENDING) {
				channel = PendingDownloadsChannel.PENDING_CHANNEL_ID;
				icon = android.R.drawable.stat_sys_download;
				text = context.getString(R.string.pending);
			} else {
				channel = a_2.RUNNING_CHANNEL_ID;
				icon = android.R.drawable.stat_sys_download;
				text = context.getString(R.string.download_running);
			}
			notificationManager.notify(id, new NotificationCompat.Builder(context, channel)
					.setSmallIcon(icon)
					.setContentTitle(info.fileName)
					.setContentText(text)
					.setOngoing(!DownloadStatus.isStatusCompleted(info.status))
					.build());
		}
		for (UUID gone : notifiedStatus.keySet()) {
			if (!seen.containsKey(gone)) {
				notificationManager.cancel(gone.hashCode());
			}
		}
		notifiedStatus.clear();
		notifiedStatus.putAll(seen);
	}
}
