/*
 * Creates the injector for its payment screen type: after checking the argument, it returns a
 * PaypalMembersInjector that holds the shared component.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;

import com.torvalix.ui.payment.PaymentPaypal;
import dagger.android.AndroidInjector;

public final class PaypalInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponentImpl component;

  public PaypalInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // A wrong type throws ClassCastException at the cast, and null throws in checkNotNull.
    checkNotNull((PaymentPaypal) callbacks);
    return new PaypalMembersInjector(component);
  }
}
