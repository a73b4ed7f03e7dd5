package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.search.DiscoverFragment;
import dagger.android.a_2;

public final class DiscoverFragmentInjectorFactory implements a_2.a_3 {
    public final AppComponentImpl component;

    public DiscoverFragmentInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final a_2 a(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((DiscoverFragment) instance).getClass();
        // A non-DiscoverFragment instance fails at the cast, so no injector is returned.
        return new DiscoverFragmentInjector(component);
    }
}
