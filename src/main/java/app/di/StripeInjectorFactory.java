/*
 * Creates the injector for its payment screen type: after checking the argument, it returns a
 * StripeMembersInjector that holds the shared component.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;

import com.torvalix.ui.payment.PaymentStripe;
import dagger.android.AndroidInjector;

public final class StripeInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponentImpl component;

  public StripeInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // A wrong type fails at the cast and null fails in checkNotNull, before any injector exists.
    checkNotNull((PaymentStripe) callbacks);
    return new StripeMembersInjector(component);
  }
}
