/*
 * Creates the injector for SplashActivity. create checks type and non-nullness, then returns a
 * SplashMembersInjector bound to this component.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.splash.SplashActivity;

import java.util.Objects;
import dagger.android.AndroidInjector;

public final class SplashBuilderFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public SplashBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // A wrong type throws ClassCastException; null throws NullPointerException.
        Objects.requireNonNull((SplashActivity) instance);
        return new SplashMembersInjector(appComponent);
    }
}
