package app.di2;

import com.torvalix.data.local.EasyPlexDatabase;

import dao.LocalMediaDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The watchlist's DAO (MediaManager's first argument), from the app's database. */
public final class DatabaseDaoProvider implements Factory {
    public final Provider<EasyPlexDatabase> dbProvider;

    public DatabaseDaoProvider(DiModule module, Provider<EasyPlexDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        LocalMediaDao dao = dbProvider.get().localMediaDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
