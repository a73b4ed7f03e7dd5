/*
 * Builds a DiscoverFragment injector bound to one AppComponentImpl and returns a new one on each
 * call.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.search.DiscoverFragment;
import dagger.android.AndroidInjector;

public final class DiscoverFragmentInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl component;

    public DiscoverFragmentInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((DiscoverFragment) instance).getClass();
        // The injector keeps only the component, so the fragment reaches it later through inject.
        // An instance of another type has already failed the cast above with ClassCastException.
        return new DiscoverFragmentInjector(component);
    }
}
