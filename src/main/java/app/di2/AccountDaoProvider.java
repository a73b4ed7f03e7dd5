/*
 * Supplies the account DAO by asking the Room database from dbProvider for it on each get call.
 */
package app.di2;

import com.torvalix.data.local.EasyPlexDatabase;

import dao.AccountDao;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AccountDaoProvider implements Factory {
    public final Provider<EasyPlexDatabase> dbProvider;

    public AccountDaoProvider(DiModule module, Provider<EasyPlexDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        AccountDao dao = dbProvider.get().accountDao();
        // Throws a NullPointerException if the DAO is null, so no null is injected.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
