/*
 * Creates the injector for StreamingActivity. create casts and null-checks the instance, then
 * returns a LoginMembersInjector holding this factory's component.
 */
package app.di;

import android.content.ComponentCallbacks;

import java.util.Objects;

import app.streaming.ui.StreamingActivity;
import dagger.android.AndroidInjector;

public final class LoginBuilderFactoryTwo implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public LoginBuilderFactoryTwo(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // A ClassCastException or NullPointerException here stops the injector from being created
        // at all.
        Objects.requireNonNull((StreamingActivity) instance);
        return new LoginMembersInjector(appComponent);
    }
}
