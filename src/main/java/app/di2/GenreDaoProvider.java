/*
 * Supplies the genre DAO by casting the dbProvider result to the Room database and asking it for
 * genreDao.
 */
package app.di2;

import com.torvalix.data.local.EasyPlexDatabase;

import dao.GenreDao;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GenreDaoProvider implements Factory {
    public final Provider dbProvider;

    public GenreDaoProvider(DiModule module, Provider dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        // The provider is raw, so a binding of another type fails here with a ClassCastException.
        GenreDao dao = ((EasyPlexDatabase) dbProvider.get()).genreDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
