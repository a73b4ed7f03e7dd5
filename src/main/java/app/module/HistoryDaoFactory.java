package app.module;

import com.torvalix.data.local.EasyPlexDatabase;

import app.di2.DiModule;
import dao.DbSeriesDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The saved-series DAO (MediaManager's DbSeriesDao), from the app's database. */
public final class HistoryDaoFactory implements Factory {
    public final Provider<EasyPlexDatabase> dbProvider;

    public HistoryDaoFactory(DiModule module, Provider<EasyPlexDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        DbSeriesDao dao = dbProvider.get().dbSeriesDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
