package app.di;

import android.content.ComponentCallbacks;

import app.browse.NetworksFragment;
import dagger.android.a_2;

public final class NetworksFragmentInjectorFactory implements a_2.a_3 {
    public final AppComponentImpl component;

    public NetworksFragmentInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final a_2 a(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((NetworksFragment) instance).getClass();
        // Returns PlayerMembersInjector for this fragment type; the cast above only checks the
        // instance.
        return new PlayerMembersInjector(component);
    }
}
