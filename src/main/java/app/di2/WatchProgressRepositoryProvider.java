/*
 * Supplies the watch-progress repository from the Room database given by dbProvider, asking the
 * database again on each get call.
 */
package app.di2;

import com.torvalix.data.local.EasyPlexDatabase;

import dao.WatchProgressRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class WatchProgressRepositoryProvider implements Factory {
    public final Provider<EasyPlexDatabase> dbProvider;

    public WatchProgressRepositoryProvider(DiModule module, Provider<EasyPlexDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        WatchProgressRepository repo = dbProvider.get().watchProgressRepository();
        // Throws a NullPointerException if the database returns null, so no null repository is
        // injected.
        Preconditions.checkNotNullFromProvides(repo);
        return repo;
    }
}
