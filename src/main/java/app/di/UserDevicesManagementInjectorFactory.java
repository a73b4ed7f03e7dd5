package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.devices.UserDevicesManagement;
import dagger.android.a_2;

public final class UserDevicesManagementInjectorFactory implements a_2.a_3 {
    public final AppComponentImpl component;

    public UserDevicesManagementInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final a_2 a(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((UserDevicesManagement) instance).getClass();
        // Any other type fails at the cast with ClassCastException before an injector is created.
        return new UserDevicesManagementInjector(component);
    }
}
