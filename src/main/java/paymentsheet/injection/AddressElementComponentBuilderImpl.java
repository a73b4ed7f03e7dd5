/*
 * Implements the builder contract by wrapping the component it was given.
 */
package paymentsheet.injection;

public final class AddressElementComponentBuilderImpl implements AddressElementComponentBuilder {
    public final AddressElementComponentImpl component;

    public AddressElementComponentBuilderImpl(AddressElementComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AddressElementComponent build() {
        // Each call makes a new wrapper, but every wrapper points at the same component instance.
        return new AddressElementComponent(component);
    }

}
