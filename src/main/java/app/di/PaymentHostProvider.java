package app.di;

import app.inject.ProviderValue;

public final class PaymentHostProvider implements ProviderValue<Object> {
  public final AppComponentImpl component;

  public PaymentHostProvider(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Each call builds a new FragmentInjectorFactory on component.selfComponent.
   */
  @Override public Object get() {
    return new FragmentInjectorFactory(component.selfComponent);
  }
}
