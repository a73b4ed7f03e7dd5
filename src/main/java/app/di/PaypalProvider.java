/*
 * Each get() returns a new PaypalInjectorFactory built from selfComponent, so each call gets a
 * separate factory.
 */
package app.di;

import dagger.internal.Factory;

public final class PaypalProvider implements Factory<Object> {
  public final AppComponentImpl component;

  public PaypalProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override public Object get() {
    return new PaypalInjectorFactory(component.selfComponent);
  }
}
