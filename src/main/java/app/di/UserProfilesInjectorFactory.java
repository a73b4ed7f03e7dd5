/*
 * Creates a UserProfilesInjector bound to the held AppComponentImpl for each UserProfiles passed
 * to create. Any other type throws ClassCastException at the cast.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.users.UserProfiles;
import dagger.android.AndroidInjector;

public final class UserProfilesInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl component;

    public UserProfilesInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((UserProfiles) instance).getClass();
        return new UserProfilesInjector(component);
    }
}
