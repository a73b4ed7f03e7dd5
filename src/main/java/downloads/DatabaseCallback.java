package downloads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.p_2;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import observers.EmptyObserver;
import schedulers.SchedulerPool;
import sqlite.SqlDatabase;

public final class DatabaseCallback extends p_2.b_2{
	public final Context context;

	public DatabaseCallback(Context context) {
		this.context = context;
	}

	@Override
	public final void a(@NonNull SqlDatabase db) {
		super.a(db);
		DbInitTask dbInitTask = new DbInitTask(this.context);
		new CompletableFromAction(dbInitTask).subscribeOn(SchedulerPool.IO).subscribe(new EmptyObserver());
	}
}
