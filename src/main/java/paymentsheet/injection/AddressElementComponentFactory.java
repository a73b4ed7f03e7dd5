/*
 * Contract for a factory whose one step takes a non-null Application and returns the concrete
 * factory so that calls can be chained.
 */
package paymentsheet.injection;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public interface AddressElementComponentFactory {
    @NotNull
    AddressElementComponentFactoryImpl setApplication(@NotNull Application application);
}
