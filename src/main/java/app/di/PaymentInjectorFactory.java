/*
 * Creates the injector for a payment screen: after checking the argument, it returns a
 * PaymentMembersInjector that holds the shared component.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;

import com.torvalix.ui.payment.Payment;
import dagger.android.AndroidInjector;

public final class PaymentInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponentImpl component;

  public PaymentInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // A wrong type fails at the cast and null fails in checkNotNull, before any injector is built.
    checkNotNull((Payment) callbacks);
    return new PaymentMembersInjector(component);
  }
}
