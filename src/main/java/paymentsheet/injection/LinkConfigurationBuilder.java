/*
 * Builder that collects a LinkConfiguration and builds a LinkComponentImpl over
 * PaymentSheetComponentImpl. setLinkConfiguration throws NullPointerException on null and returns
 * this for chaining. Each build constructs a new component, after first checking through
 * Preconditions that the configuration was set.
 */
package paymentsheet.injection;

import com.stripe.android.link.LinkConfiguration;
import g4.Preconditions;
import rk.LinkComponent;

import java.util.Objects;

public final class LinkConfigurationBuilder implements LinkComponent.Builder {
    public final PaymentSheetComponentImpl paymentSheetComponent;

    public LinkConfiguration linkConfiguration;

    public LinkConfigurationBuilder(PaymentSheetComponentImpl paymentSheetComponent) {
        this.paymentSheetComponent = paymentSheetComponent;
    }

    @Override
    public final LinkComponent.Builder setLinkConfiguration(LinkConfiguration linkConfiguration) {
        Objects.requireNonNull(linkConfiguration);
        this.linkConfiguration = linkConfiguration;
        return this;
    }

    @Override
    public final LinkComponent build() {
        // Guards against build being called before setLinkConfiguration, while the field is still
        // null.
        Preconditions.checkBuilderRequirement(LinkConfiguration.class, linkConfiguration);
        return new LinkComponentImpl(paymentSheetComponent, linkConfiguration);
    }
}
