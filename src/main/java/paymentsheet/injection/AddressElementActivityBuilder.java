/*
 * Fluent builder tied to one AddressElementComponentImpl. It collects form arguments through
 * setFormArguments, which stores the value and returns this same builder so that calls can be
 * chained. AddressElementFormProvider creates a new one on each get.
 */
package paymentsheet.injection;

import ym.WebCastClickListener2;

import en.AddressElementActivityBuilderContract;

import o5.AddressElementFormArguments;

public final class AddressElementActivityBuilder implements AddressElementActivityBuilderContract {
    /**
     * The component that created this builder. It is fixed at construction and shared with every
     * other builder made from that component.
     */
    public final AddressElementComponentImpl component;

    public String tag;

    public WebCastClickListener2 viewModelStore;

    public AddressElementFormArguments formArguments;

    public Object argument;

    public AddressElementActivityBuilder(AddressElementComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AddressElementActivityBuilder setFormArguments(AddressElementFormArguments addressElementFormArguments) {
        this.formArguments = addressElementFormArguments;
        return this;
    }

}
