package app.di;

import android.content.ComponentCallbacks;

import java.util.Objects;

import app.browse.NetworksAltFragment;

public final class PlayerBuilderFactory implements dagger.android.a_2.a_3 {
    public final AppComponentImpl appComponent;

    public PlayerBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Rejects a null instance with NullPointerException. Any type other than NetworksAltFragment
     * fails the cast.
     */
    @Override
    public final dagger.android.a_2 a(ComponentCallbacks instance) {
        Objects.requireNonNull((NetworksAltFragment) instance);
        return new PlayerSubMembersInjector(appComponent);
    }
}
