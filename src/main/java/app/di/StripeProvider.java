package app.di;

import app.inject.ProviderValue;

public final class StripeProvider implements ProviderValue<Object> {
  public final AppComponentImpl component;

  public StripeProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override public Object get() {
    // Each call builds a new StripeInjectorFactory on component.selfComponent.
    return new StripeInjectorFactory(component.selfComponent);
  }
}
