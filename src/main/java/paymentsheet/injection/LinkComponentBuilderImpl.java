/*
 * Builds the Link root component for PaymentSheetComponent. Each build creates a new
 * EmbedActivityInjector and sets its appComponent to a provider wrapping a LinkControllerFactory,
 * which is assembled from the parent component's shared values.
 */
package paymentsheet.injection;

import hr.ValueProvider;
import jp.ProviderSingleton;
import app.di.EmbedActivityInjector;
import qk.LinkControllerFactory;
import rk.LinkRootComponent;

public final class LinkComponentBuilderImpl implements LinkRootComponent.Builder {
    public final PaymentSheetComponent paymentSheetComponent;

    public LinkComponentBuilderImpl(PaymentSheetComponent paymentSheetComponent) {
        this.paymentSheetComponent = paymentSheetComponent;
    }

    @Override
    public final LinkRootComponent build() {
        EmbedActivityInjector instance = new EmbedActivityInjector();
        // Passes the same five parent values, in the same order, as the link controller providers
        // in LinkComponentImpl and LinkComponentImpl2. All five are assigned in
        // PaymentSheetComponent before this provider is created.
        instance.appComponent = ProviderSingleton.provider(new LinkControllerFactory((ValueProvider) paymentSheetComponent.contextBoundProvider, paymentSheetComponent.elementsRepository, paymentSheetComponent.coroutineContext, paymentSheetComponent.workContext, paymentSheetComponent.paymentMethodRepository));
        return instance;
    }

}
