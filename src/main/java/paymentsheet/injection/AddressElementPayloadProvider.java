package paymentsheet.injection;

import dagger.internal.Factory;

public final class AddressElementPayloadProvider implements Factory {
    public final AddressElementComponentImpl component;

    public AddressElementPayloadProvider(AddressElementComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AddressElementComponentBuilderImpl(component.self);
    }

}
