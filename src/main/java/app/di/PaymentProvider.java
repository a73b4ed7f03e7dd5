/*
 * Each get() returns a new PaymentInjectorFactory built from selfComponent, which starts the chain
 * to the payment injector.
 */
package app.di;

import dagger.internal.Factory;

public final class PaymentProvider implements Factory<Object> {
  public final AppComponentImpl component;

  public PaymentProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override public Object get() {
    return new PaymentInjectorFactory(component.selfComponent);
  }
}
