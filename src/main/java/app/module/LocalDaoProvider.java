package app.module;

import com.torvalix.data.local.EasyPlexDatabase;

import app.di2.DiModule;
import dao.MediaDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The media table's DAO (MediaManager's second argument), from the app's database. */
public final class LocalDaoProvider implements Factory {
    public final Provider<EasyPlexDatabase> dbProvider;

    public LocalDaoProvider(DiModule module, Provider<EasyPlexDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        MediaDao dao = dbProvider.get().mediaDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
