/*
 * Builds the injector for PaymentDetails through method a, which checks the instance and hands
 * this factory's component to a new PaymentDetailsMembersInjector.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.payment.PaymentDetails;

import java.util.Objects;

public final class PaymentDetailsBuilderFactory implements dagger.android.a_2.a_3 {
    public final AppComponentImpl appComponent;

    public PaymentDetailsBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.a_2 a(ComponentCallbacks instance) {
        // A wrong type throws ClassCastException; null throws NullPointerException.
        Objects.requireNonNull((PaymentDetails) instance);
        return new PaymentDetailsMembersInjector(appComponent);
    }
}
