package app.module;

import javax.inject.Provider;

import app.ads.ui.GenreListAdapter;
import app.di2.DiModule;
import app.media.manager.MediaManager;
import dagger.internal.Factory;
import languages.LanguagesAdapter;

/**
 * The app's kind (0) of app.di2.ComponentProvider, whose other kind builds a payment-library
 * object: the LanguagesAdapter over the media manager and the genre list adapter.
 */
public final class ComponentProvider implements Factory {
    public final Provider mediaManagerProvider;
    public final Provider genreListProvider;

    public ComponentProvider(DiModule module, Provider mediaManagerProvider,
                             Provider genreListProvider) {
        this.mediaManagerProvider = mediaManagerProvider;
        this.genreListProvider = genreListProvider;
    }

    @Override
    public final Object get() {
        return new LanguagesAdapter((MediaManager) mediaManagerProvider.get(),
                (GenreListAdapter) genreListProvider.get());
    }
}
