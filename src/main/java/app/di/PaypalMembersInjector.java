/*
 * Sets the app config and then the view model factory on the payment screen, reading both from the
 * shared component. PaypalInjectorFactory creates this injector.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.payment.PaymentPaypal;
import dagger.android.AndroidInjector;

public final class PaypalMembersInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponentImpl component;

  public PaypalMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void inject(ComponentCallbacks callbacks) {
    // Another callbacks type throws ClassCastException here, before either field is set.
    PaymentPaypal paymentPaypal = (PaymentPaypal) callbacks;
    paymentPaypal.appConfig = component.userPreferencesProvider.get();
    paymentPaypal.viewModelFactory = component.viewModelMapProvider.get();
  }
}
