/*
 * Data access over AppDatabase for download records and the user-agent list. The constructor
 * resolves a DownloadPlaybackHandler through ServiceLocator and wires downloadList to the
 * user-agent DAO's observable query through DownloadsObserver. That observer forwards changes only
 * after the database is marked created. The other methods delete, read and write DownloadInfo rows
 * through the download DAO, and deletion can also remove the stored file.
 */
package downloads;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import app.storage.DownloadPlaybackHandler;
import app.storage.ServiceLocator;

import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torvalix.ui.downloadmanager.core.storage.AppDatabase;

import timber.log.Timber;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.UUID;

import useragent.UserAgentRecord;

public final class DownloadRepository {
	public final Context context;
	public final AppDatabase database;
	public final DownloadPlaybackHandler downloadManager;
	public final MediatorLiveData<List<UserAgentRecord>> downloadList;

	public DownloadRepository(@NonNull Context context, @NonNull AppDatabase database) {
		this.context = context;
		this.database = database;
		this.downloadManager = ServiceLocator.getDocumentStorage(context);
		this.downloadList = new MediatorLiveData<>();
		// Every emission of the DAO query passes through DownloadsObserver before it reaches
		// downloadList.
		this.downloadList.addSource(database.userAgentDao().observeAll(), new DownloadsObserver(this, database));
	 }

	public final void deleteDownload(DownloadInfo download, boolean deleteFileFromStorage) {
		DownloadPlaybackHandler downloadManager = this.downloadManager;
		// The row is deleted before the file. If file removal then fails, the record is already
		// gone.
		this.database.downloadDao().delete(download);
		if (deleteFileFromStorage) {
			try {
				Uri uri = downloadManager.resolveUri(download.dirPath, download.fileName);
				// An unresolvable location ends quietly; the row stays deleted but no file is
				// touched.
				if (uri == null) {
					return;
				}
				downloadManager.storage.openDocument(uri).delete(uri);
			} catch (FileNotFoundException | SecurityException e) {
				String stackTraceString = Log.getStackTraceString(e);
				Timber.tag("f").d(stackTraceString);
			}
		}
	}

	public final DownloadInfo getDownloadInfo(UUID downloadId) {
		return this.database.downloadDao().getInfoById(downloadId);
	}

	public final void updateDownload(DownloadInfo info, boolean relaxed, boolean emptyDatabase) {
		AppDatabase database = this.database;
		// With relaxed true, the write is skipped when no row with info.id exists. For example, a
		// download deleted meanwhile is not written back.
		if (relaxed && database.downloadDao().getInfoById(info.id) == null) {
			return;
		}
		// emptyDatabase selects the DAO's replace call instead of update.
		if (emptyDatabase) {
			database.downloadDao().replace(info);
		} else {
			database.downloadDao().update(info);
		}
	}
}
