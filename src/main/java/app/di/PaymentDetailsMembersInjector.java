/*
 * Injects a payment details screen by setting only its view model factory from the shared
 * component; any other callbacks type throws ClassCastException at the cast.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.payment.PaymentDetails;
import dagger.android.AndroidInjector;

public final class PaymentDetailsMembersInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponentImpl component;

  public PaymentDetailsMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void inject(ComponentCallbacks callbacks) {
    ((PaymentDetails) callbacks).viewModelFactory = component.viewModelMapProvider.get();
  }
}
