/*
 * Creates the injector for HomeFragment2. It rejects null and other types, then returns a
 * MainMembersInjector bound to the same component.
 */
package app.di;

import android.content.ComponentCallbacks;

import java.util.Objects;

import app.home.HomeFragment2;
import dagger.android.AndroidInjector;

public final class MainBuilderFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public MainBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // The cast throws ClassCastException for a wrong type; requireNonNull throws for null.
        Objects.requireNonNull((HomeFragment2) instance);
        return new MainMembersInjector(appComponent);
    }
}
