/*
 * Sets the app config and then the view model factory on the payment screen from the shared
 * component. StripeInjectorFactory creates this injector.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.payment.PaymentStripe;
import dagger.android.AndroidInjector;

public final class StripeMembersInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponentImpl component;

  public StripeMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void inject(ComponentCallbacks callbacks) {
    // Another callbacks type throws ClassCastException here, before either field is set.
    PaymentStripe paymentStripe = (PaymentStripe) callbacks;
    paymentStripe.appConfig = component.userPreferencesProvider.get();
    paymentStripe.viewModelFactory = component.viewModelMapProvider.get();
  }
}
