/*
 * Each get() returns a new FragmentInjectorFactory, which in turn builds the languages fragment
 * injector.
 */
package app.di;

import dagger.internal.Factory;

public final class PaymentHostProvider implements Factory<Object> {
  public final AppComponentImpl component;

  public PaymentHostProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override public Object get() {
    return new FragmentInjectorFactory(component.selfComponent);
  }
}
