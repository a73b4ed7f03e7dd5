/*
 * Creates the injector for the PasswordForget screen. create rejects null and other types, then
 * returns a PasswordForgetMembersInjector bound to the same component.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.login.PasswordForget;

import java.util.Objects;
import dagger.android.AndroidInjector;

public final class PasswordForgetBuilderFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public PasswordForgetBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // The cast throws ClassCastException on a wrong type and requireNonNull throws
        // NullPointerException on null.
        Objects.requireNonNull((PasswordForget) instance);
        return new PasswordForgetMembersInjector(appComponent);
    }
}
