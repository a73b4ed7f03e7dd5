/*
 * Declares a single build step that yields an AddressElementComponent marked as non-null.
 */
package paymentsheet.injection;

import org.jetbrains.annotations.NotNull;

public interface AddressElementComponentBuilder {
    @NotNull
    AddressElementComponent build();
}
