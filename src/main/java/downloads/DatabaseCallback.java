/*
 * Room callback that, only when the database is first created, schedules DbInitTask on the io
 * scheduler to seed default data.
 */
package downloads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.schedulers.Schedulers;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseCallback extends RoomDatabase.Callback{
	public final Context context;

	public DatabaseCallback(Context context) {
		this.context = context;
	}

	@Override
	public final void onCreate(@NonNull SupportSQLiteDatabase db) {
		super.onCreate(db);
		DbInitTask dbInitTask = new DbInitTask(this.context);
		// The subscription is not stored, so it cannot be cancelled, and onCreate returns before
		// seeding finishes.
		new CompletableFromAction(dbInitTask).subscribeOn(Schedulers.io()).subscribe(new EmptyCompletableObserver());
	}
}
