/*
 * Provider whose get returns a new AddressElementComponentBuilderImpl on every call. Each one
 * wraps the same owning address component, reached through its self field.
 */
package paymentsheet.injection;

import jp.ProviderValue;

public final class AddressElementPayloadProvider implements ProviderValue {
    public final AddressElementComponentImpl component;

    public AddressElementPayloadProvider(AddressElementComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AddressElementComponentBuilderImpl(component.self);
    }

}
