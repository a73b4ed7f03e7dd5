/*
 * Provider whose get returns a new AddressElementComponentFactoryImpl on every call. Each one is
 * bound to the same owning address component, reached through its self field.
 */
package paymentsheet.injection;

import jp.ProviderValue;

public final class AddressElementViewModelProvider implements ProviderValue {
    public final AddressElementComponentImpl component;

    public AddressElementViewModelProvider(AddressElementComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AddressElementComponentFactoryImpl(component.self);
    }

}
