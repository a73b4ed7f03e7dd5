package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.register.RegisterActivity;
import dagger.android.a_2;

public final class RegisterActivityInjectorFactory implements a_2.a_3 {
    public final AppComponentImpl component;

    public RegisterActivityInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final a_2 a(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((RegisterActivity) instance).getClass();
        // Any other type fails at the cast with ClassCastException before an injector is built.
        return new RegisterActivityInjector(component);
    }
}
