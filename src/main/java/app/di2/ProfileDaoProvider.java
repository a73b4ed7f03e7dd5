package app.di2;

import com.torvalix.data.local.EasyPlexDatabase;

import dao.ProfileDao;
import handler.HandlerProvider;

/**
 * Kind 0 returns a HandlerProvider and kind 1 returns a ProfileDao, so the type held in source
 * depends on kind.
 */
public final class ProfileDaoProvider implements jp.d_2 {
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
                    // This cast holds only for instances built through the two-argument
                    // constructor.
                    ProfileDao dao = ((EasyPlexDatabase) ((hr.a_2) source).get()).profileDao();
                    g4.v0_2.f(dao);
                    return dao;
                }
        }
    }

    public ProfileDaoProvider(DiModule module, hr.a_2 databaseProvider) {
        kind = 1;
        this.source = databaseProvider;
    }
}
