/*
 * Creates the injector for UserDevicesManagement, bound to the held AppComponentImpl.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.devices.UserDevicesManagement;
import dagger.android.AndroidInjector;

public final class UserDevicesManagementInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl component;

    public UserDevicesManagementInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((UserDevicesManagement) instance).getClass();
        // A fresh injector is returned on each call. The instance is only type-checked, and one of
        // another class throws ClassCastException at the cast above.
        return new UserDevicesManagementInjector(component);
    }
}
