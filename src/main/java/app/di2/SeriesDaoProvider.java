package app.di2;

import com.torvalix.data.local.EasyPlexDatabase;

import dao.SeriesDao;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SeriesDaoProvider implements Factory {
    public final Provider<EasyPlexDatabase> dbProvider;

    public SeriesDaoProvider(DiModule module, Provider<EasyPlexDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        // The provider is asked again on every call, and the DAO comes from whichever database it
        // returns.
        SeriesDao seriesDao = dbProvider.get().seriesDao();
        g4.v0_2.f(seriesDao);
        return seriesDao;
    }
}
