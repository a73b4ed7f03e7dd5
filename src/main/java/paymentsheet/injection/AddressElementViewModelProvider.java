package paymentsheet.injection;

import dagger.internal.Factory;

public final class AddressElementViewModelProvider implements Factory {
    public final AddressElementComponentImpl component;

    public AddressElementViewModelProvider(AddressElementComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AddressElementComponentFactoryImpl(component.self);
    }

}
