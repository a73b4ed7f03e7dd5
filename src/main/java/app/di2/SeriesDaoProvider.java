/*
 * Supplies the series DAO from the Room database given by dbProvider.
 */
package app.di2;

import com.torvalix.data.local.EasyPlexDatabase;

import dao.SeriesDao;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SeriesDaoProvider implements Factory {
    public final Provider<EasyPlexDatabase> dbProvider;

    public SeriesDaoProvider(DiModule module, Provider<EasyPlexDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        SeriesDao seriesDao = dbProvider.get().seriesDao();
        // Throws a NullPointerException if the database returns null, so no null series DAO is
        // injected.
        Preconditions.checkNotNullFromProvides(seriesDao);
        return seriesDao;
    }
}
