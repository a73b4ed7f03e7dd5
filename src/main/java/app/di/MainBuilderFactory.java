package app.di;

import android.content.ComponentCallbacks;

import java.util.Objects;

import app.home.HomeFragment2;

public final class MainBuilderFactory implements dagger.android.a_2.a_3 {
    public final AppComponentImpl appComponent;

    public MainBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Rejects a null instance with NullPointerException. Anything other than HomeFragment2 fails
     * the cast.
     */
    @Override
    public final dagger.android.a_2 a(ComponentCallbacks instance) {
        Objects.requireNonNull((HomeFragment2) instance);
        return new MainMembersInjector(appComponent);
    }
}
