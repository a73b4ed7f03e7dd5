/*
 * Injects a payment screen with its app config and view model factory from the shared component.
 * PaymentInjectorFactory creates this injector after its own type and null checks.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.ComponentCallbacks;

import com.torvalix.ui.payment.Payment;
import dagger.android.AndroidInjector;

public final class PaymentMembersInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponentImpl component;

  public PaymentMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void inject(ComponentCallbacks callbacks) {
    Payment payment = (Payment) callbacks;
    // A null argument passes the cast, so this static helper runs before the null check on the
    // next line throws.
    AppComponentImpl.injectDetailsFragment(component);
    checkNotNull(payment);
    payment.appConfig = component.userPreferencesProvider.get();
    payment.viewModelFactory = component.viewModelMapProvider.get();
  }
}
