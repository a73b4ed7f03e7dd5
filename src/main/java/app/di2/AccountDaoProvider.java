package app.di2;

import com.torvalix.data.local.EasyPlexDatabase;

import dao.AccountDao;

public final class AccountDaoProvider implements jp.d_2 {
    public final hr.a_2<EasyPlexDatabase> dbProvider;

    public AccountDaoProvider(DiModule module, hr.a_2<EasyPlexDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        // The provider is asked on every call, and the DAO comes from whichever database it
        // returns.
        AccountDao dao = dbProvider.get().accountDao();
        g4.v0_2.f(dao);
        return dao;
    }
}
