/*
 * Thin wrapper that hands the shared address component implementation to whoever called build.
 */
package paymentsheet.injection;

public final class AddressElementComponent {
    public final AddressElementComponentImpl component;

    public AddressElementComponent(AddressElementComponentImpl component) {
        this.component = component;
    }

}
