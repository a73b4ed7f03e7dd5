package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.users.UserProfiles;
import dagger.android.a_2;

public final class UserProfilesInjectorFactory implements a_2.a_3 {
    public final AppComponentImpl component;

    public UserProfilesInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final a_2 a(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((UserProfiles) instance).getClass();
        // Any other type fails at the cast before an injector is built.
        return new UserProfilesInjector(component);
    }
}
