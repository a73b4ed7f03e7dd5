/*
 * Gives a NetworksAltFragment its view-model factory and an adapter from mediaListProvider.
 * PlayerBuilderFactory creates it after checking the fragment type.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.browse.NetworksAltFragment;
import dagger.android.AndroidInjector;

public final class PlayerSubMembersInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public PlayerSubMembersInjector(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(ComponentCallbacks instance) {
        // A ClassCastException here comes before either assignment, so nothing is changed on a
        // wrong target.
        NetworksAltFragment injectionTarget = (NetworksAltFragment) instance;
        AppComponentImpl component = appComponent;
        injectionTarget.viewModelFactory = component.viewModelMapProvider.get();
        injectionTarget.adapter = component.mediaListProvider.get();
    }
}
