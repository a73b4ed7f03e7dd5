/*
 * Rx Action that seeds a new database. It fetches the AppDatabase singleton and runs
 * ActionRunnable kind 0 in one transaction.
 */
package downloads;

import android.content.Context;

import com.torvalix.ui.downloadmanager.core.storage.AppDatabase;

import io.reactivex.functions.Action;

public final class DbInitTask implements Action {
	public final Context context;

	public DbInitTask(Context context) {
		this.context = context;
	}

	@Override
	public final void run() {
		Context context = this.context;
		AppDatabase db = AppDatabase.getInstance(context);
		db.runInTransaction(new downloads.ActionRunnable(0, context, db));
		// The flag is posted only after the transaction returns, so observers see databaseCreated
		// only once seeding has committed.
		db.databaseCreated.postValue(true);
	}
}
