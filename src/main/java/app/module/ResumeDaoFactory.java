package app.module;

import com.torvalix.data.local.EasyPlexDatabase;

import app.di2.DiModule;
import dao.DownloadDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The downloads DAO (MediaManager's last argument), from the app's database. */
public final class ResumeDaoFactory implements Factory {
    public final Provider<EasyPlexDatabase> dbProvider;

    public ResumeDaoFactory(DiModule module, Provider<EasyPlexDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        DownloadDao dao = dbProvider.get().downloadDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
