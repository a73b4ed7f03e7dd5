/*
 * Injects a GenresFragment with a view-model factory and an adapter from one AppComponentImpl.
 * inject casts the argument, and injectMembers sets the fields.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.browse.GenresFragment;
import app.media.manager.MediaManager;
import dagger.android.AndroidInjector;

public final class GenresFragmentInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl component;

    public GenresFragmentInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(ComponentCallbacks componentCallbacks) {
        injectMembers((GenresFragment) componentCallbacks);
    }

    private GenresFragment injectMembers(GenresFragment genresFragment) {
        genresFragment.viewModelFactory = component.viewModelMapProvider.get();
        // The MediaManager provider runs here, between the two field assignments, though its
        // result is not stored on the fragment.
        MediaManager mediaManager = component.mediaManagerProvider.get();
        genresFragment.adapter = component.mediaListProvider.get();
        return genresFragment;
    }
}
