/*
 * Immutable wrapper that carries one non-null AppDatabase reference.
 */
package downloads;

import androidx.annotation.NonNull;

import com.torvalix.ui.downloadmanager.core.storage.AppDatabase;

public final class DatabaseHolder {
	public final AppDatabase database;

	public DatabaseHolder(@NonNull AppDatabase database) {
		this.database = database;
	}
}
