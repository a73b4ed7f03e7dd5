package app.di2;

import com.torvalix.data.local.EasyPlexDatabase;

import dao.WatchProgressRepository;

public final class WatchProgressRepositoryProvider implements jp.d_2 {
    public final hr.a_2<EasyPlexDatabase> dbProvider;

    public WatchProgressRepositoryProvider(DiModule module, hr.a_2<EasyPlexDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        // The provider is asked again on every call, and the repository comes from whichever
        // database it returns.
        WatchProgressRepository repo = dbProvider.get().watchProgressRepository();
        g4.v0_2.f(repo);
        return repo;
    }
}
