package paymentsheet.injection;

import dagger.internal.Factory;

public final class AddressElementFormProvider implements Factory {
    public final AddressElementComponentImpl component;

    public AddressElementFormProvider(AddressElementComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AddressElementActivityBuilder(component.self);
    }

}
