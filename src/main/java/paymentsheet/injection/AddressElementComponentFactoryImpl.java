/*
 * Factory tied to one AddressElementComponentImpl. setApplication records the Application and
 * returns this same object for chaining. AddressElementViewModelProvider creates a new one on each
 * get.
 */
package paymentsheet.injection;

import android.app.Application;

import java.util.Objects;

import sl.LinkLauncherModule;

public final class AddressElementComponentFactoryImpl implements AddressElementComponentFactory {
    public final AddressElementComponentImpl component;

    public LinkLauncherModule.LinkLauncher linkLauncher;

    public Application application;

    public AddressElementComponentFactoryImpl(AddressElementComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AddressElementComponentFactoryImpl setApplication(Application application) {
        // Objects.requireNonNull throws NullPointerException before the field is written, so a
        // null argument leaves any earlier application in place.
        Objects.requireNonNull(application);
        this.application = application;
        return this;
    }

}
