/*
 * Injects an EditProfileActivity with a view-model factory, preferences, a repository and a
 * session value, all taken from one AppComponentImpl when inject is called.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.profile.EditProfileActivity;
import dagger.android.AndroidInjector;

public final class EditProfileActivityInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl component;

    public EditProfileActivityInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(ComponentCallbacks componentCallbacks) {
        injectMembers((EditProfileActivity) componentCallbacks);
    }

    private EditProfileActivity injectMembers(EditProfileActivity editProfileActivity) {
        editProfileActivity.viewModelFactory = component.viewModelMapProvider.get();
        editProfileActivity.prefs = component.userPreferencesProvider.get();
        // userRepository is built by a static call on AppComponentImpl with this component rather
        // than read from a provider field, so its construction follows that method.
        editProfileActivity.userRepository = AppComponentImpl.injectDetailsFragment(component);
        editProfileActivity.sessionManager = component.apiConfigProvider.get();
        return editProfileActivity;
    }
}
