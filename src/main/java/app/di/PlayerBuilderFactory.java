/*
 * Creates the injector for NetworksAltFragment. create checks type and non-nullness, then returns
 * a PlayerSubMembersInjector that holds this component.
 */
package app.di;

import android.content.ComponentCallbacks;

import java.util.Objects;

import app.browse.NetworksAltFragment;
import dagger.android.AndroidInjector;

public final class PlayerBuilderFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public PlayerBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // The cast throws ClassCastException for another type; requireNonNull throws
        // NullPointerException for null.
        Objects.requireNonNull((NetworksAltFragment) instance);
        return new PlayerSubMembersInjector(appComponent);
    }
}
