/*
 * Each get() returns a new StripeInjectorFactory built from selfComponent, so callers never share
 * a factory.
 */
package app.di;

import dagger.internal.Factory;

public final class StripeProvider implements Factory<Object> {
  public final AppComponentImpl component;

  public StripeProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override public Object get() {
    return new StripeInjectorFactory(component.selfComponent);
  }
}
