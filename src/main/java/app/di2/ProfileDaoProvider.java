/*
 * One class serves two bindings: the module-only constructor sets kind 0, which returns a new
 * HandlerProvider, and the constructor with a database provider sets kind 1, which returns that
 * database's profile DAO.
 */
package app.di2;

import com.torvalix.data.local.EasyPlexDatabase;

import dao.ProfileDao;
import handler.HandlerProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProfileDaoProvider implements Factory {
    public final int kind;
    public final Object source;

    public ProfileDaoProvider(DiModule module) {
        kind = 0;
        this.source = module;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    ((DiModule) source).getClass();
                    return new HandlerProvider();
                }
            default:
                {
                    // The source is a raw provider, so its result is cast to the Room database;
                    // the check below throws if the DAO is null.
                    ProfileDao dao = ((EasyPlexDatabase) ((Provider) source).get()).profileDao();
                    Preconditions.checkNotNullFromProvides(dao);
                    return dao;
                }
        }
    }

    public ProfileDaoProvider(DiModule module, Provider databaseProvider) {
        kind = 1;
        this.source = databaseProvider;
    }
}
