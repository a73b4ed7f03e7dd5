/*
 * Observer fed by the user-agent DAO's query. It forwards each emitted list into the repository's
 * downloadList.
 */
package downloads;

import androidx.lifecycle.Observer;

import com.torvalix.ui.downloadmanager.core.storage.AppDatabase;

import java.util.List;

public final class DownloadsObserver implements Observer {
	public final DownloadRepository repository;
	public final AppDatabase database;

	public DownloadsObserver(DownloadRepository repository, AppDatabase database) {
		this.repository = repository;
		this.database = database;
	}

	@Override
	public final void  onChanged(Object list) {
		List downloads = (List) list;
		DownloadRepository repository = this.repository;
		// Lists emitted before DbInitTask posts databaseCreated are dropped, so subscribers never
		// see a half-seeded table.
		if (this.database.databaseCreated.getValue() != null) {
			repository.downloadList.postValue(downloads);
		}
	}
}
