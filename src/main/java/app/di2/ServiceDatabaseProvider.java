package app.di2;

import com.torvalix.data.local.EasyPlexDatabase;

import app.certification.CertificationAdapter;
import dao.SeriesDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Two bindings by constructor: with the database provider, the series DAO; with the module
 * alone, a new CertificationAdapter.
 */
public final class ServiceDatabaseProvider implements Factory {
    public final Provider<EasyPlexDatabase> dbProvider;

    public ServiceDatabaseProvider(DiModule module, Provider<EasyPlexDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    public ServiceDatabaseProvider(DiModule module) {
        this.dbProvider = null;
    }

    @Override
    public final Object get() {
        if (dbProvider == null) {
            return new CertificationAdapter();
        }
        SeriesDao dao = dbProvider.get().seriesDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
