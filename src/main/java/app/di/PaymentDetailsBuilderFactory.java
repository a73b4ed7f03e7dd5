package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.payment.PaymentDetails;

import java.util.Objects;
import dagger.android.AndroidInjector;

public final class PaymentDetailsBuilderFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public PaymentDetailsBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Rejects a null instance with NullPointerException. Anything other than PaymentDetails fails
     * the cast first.
     */
    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        Objects.requireNonNull((PaymentDetails) instance);
        return new PaymentDetailsMembersInjector(appComponent);
    }
}
