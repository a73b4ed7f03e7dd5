/*
 * Fills a NetworksFragment with a view-model factory, a genre list and the media manager, each
 * taken from its own component provider in that order.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.browse.NetworksFragment;
import dagger.android.AndroidInjector;

public final class PlayerMembersInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public PlayerMembersInjector(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(ComponentCallbacks instance) {
        // The cast precedes every assignment, so a wrong target type throws ClassCastException and
        // nothing is set.
        NetworksFragment injectionTarget = (NetworksFragment) instance;
        AppComponentImpl component = appComponent;
        injectionTarget.viewModelFactory = component.viewModelMapProvider.get();
        // networks is filled from genreListProvider, whereas the sibling NetworksAltFragment
        // injector uses mediaListProvider.
        injectionTarget.networks = component.genreListProvider.get();
        injectionTarget.loader = component.mediaManagerProvider.get();
    }
}
