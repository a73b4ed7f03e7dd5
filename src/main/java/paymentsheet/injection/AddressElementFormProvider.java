/*
 * Provider whose get returns a new AddressElementActivityBuilder bound to the owning component on
 * every call. As a result, form arguments set on one builder never reach another.
 */
package paymentsheet.injection;

import jp.ProviderValue;

public final class AddressElementFormProvider implements ProviderValue {
    public final AddressElementComponentImpl component;

    public AddressElementFormProvider(AddressElementComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AddressElementActivityBuilder(component.self);
    }

}
