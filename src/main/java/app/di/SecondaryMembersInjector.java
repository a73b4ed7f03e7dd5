/*
 * Gives a GenresFragment2 its view-model factory and an adapter from mediaListProvider, the same
 * two providers PlayerSubMembersInjector uses for NetworksAltFragment.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.browse.GenresFragment2;
import dagger.android.AndroidInjector;

public final class SecondaryMembersInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public SecondaryMembersInjector(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(ComponentCallbacks instance) {
        // The cast precedes both assignments, so a wrong target type throws ClassCastException and
        // nothing is set.
        GenresFragment2 injectionTarget = (GenresFragment2) instance;
        AppComponentImpl component = appComponent;
        injectionTarget.viewModelFactory = component.viewModelMapProvider.get();
        injectionTarget.adapter = component.mediaListProvider.get();
    }
}
