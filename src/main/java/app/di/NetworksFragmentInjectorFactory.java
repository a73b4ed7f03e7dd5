/*
 * Type-checks the instance as a NetworksFragment, then returns a new PlayerMembersInjector built
 * with the held AppComponentImpl. Any other type throws ClassCastException at the cast.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.browse.NetworksFragment;
import dagger.android.AndroidInjector;

public final class NetworksFragmentInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl component;

    public NetworksFragmentInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((NetworksFragment) instance).getClass();
        return new PlayerMembersInjector(component);
    }
}
