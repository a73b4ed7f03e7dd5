package app.di2;

import com.torvalix.data.local.EasyPlexDatabase;

import dao.GenreDao;

public final class GenreDaoProvider implements jp.d_2 {
    public final jp.h_2 dbProvider;

    public GenreDaoProvider(DiModule module, jp.h_2 dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        // The cast assumes dbProvider yields an EasyPlexDatabase, and any other value throws
        // ClassCastException.
        GenreDao dao = ((EasyPlexDatabase) dbProvider.get()).genreDao();
        g4.v0_2.f(dao);
        return dao;
    }
}
