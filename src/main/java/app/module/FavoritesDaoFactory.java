package app.module;

import com.torvalix.data.local.EasyPlexDatabase;

import app.di2.DiModule;
import dao.UserDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The user and favourite-anime DAO (MediaManager's UserDao), from the app's database. */
public final class FavoritesDaoFactory implements Factory {
    public final Provider<EasyPlexDatabase> dbProvider;

    public FavoritesDaoFactory(DiModule module, Provider<EasyPlexDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        UserDao dao = dbProvider.get().userDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
