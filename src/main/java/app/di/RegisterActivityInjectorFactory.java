/*
 * Creates the injector for RegisterActivity, bound to the held AppComponentImpl.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.register.RegisterActivity;
import dagger.android.AndroidInjector;

public final class RegisterActivityInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl component;

    public RegisterActivityInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((RegisterActivity) instance).getClass();
        // Returns a new injector on each call. The instance only passes the type check here, and
        // one of another class throws ClassCastException at the cast above.
        return new RegisterActivityInjector(component);
    }
}
