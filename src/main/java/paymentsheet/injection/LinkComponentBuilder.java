/*
 * Builder that collects a LinkConfiguration and turns it into a LinkComponentImpl2 over
 * PaymentSheetComponent. setLinkConfiguration rejects null by throwing NullPointerException and
 * returns this for chaining. Each build call constructs a new component from the stored
 * configuration.
 */
package paymentsheet.injection;

import com.stripe.android.link.LinkConfiguration;

import g4.Preconditions;

import java.util.Objects;

import rk.LinkComponent;

public final class LinkComponentBuilder implements LinkComponent.Builder {
    public final PaymentSheetComponent paymentSheetComponent;

    public LinkConfiguration linkConfiguration;

    public LinkComponentBuilder(PaymentSheetComponent paymentSheetComponent) {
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
        // Guards against build being called before setLinkConfiguration, when the field is still
        // null.
        Preconditions.checkBuilderRequirement(LinkConfiguration.class, linkConfiguration);
        return new LinkComponentImpl2(paymentSheetComponent, linkConfiguration);
    }

}
