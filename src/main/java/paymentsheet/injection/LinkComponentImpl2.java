/*
 * Link component that LinkComponentBuilder creates over PaymentSheetComponent, with the same
 * wiring as LinkComponentImpl. The wrapped configuration, an API repository provider and a
 * controller provider feed LinkAccountManagerFactory, and createLinkViewModel combines the
 * resulting authenticator, the controller and the parent's StripeRepository with the raw
 * configuration. It reads the parent's dependencyProvider, moduleProvider, appComponent and
 * localeProvider, so it must only be built once the parent has finished construction.
 */
package paymentsheet.injection;

import com.stripe.android.link.LinkConfiguration;

import hr.ValueProvider;
import jp.AppConfig;
import jp.ProviderSingleton;
import jp.ProviderValue;
import lm.LinkAccountViewModel;
import account.link.LinkAccountManagerFactory;
import account.link.LinkAuthenticator;
import qk.LinkController;
import qk.LinkControllerFactory;
import rk.LinkAccountViewModelFactory;
import rk.LinkComponent;
import payments.link.ApiRepository;
import payments.link.LinkApiRepositoryFactory;
import wj.StripeRepository;
import payment.LinkViewModelCreator;

public final class LinkComponentImpl2 extends LinkComponent {
    public final PaymentSheetComponent paymentSheetComponent;

    public final LinkConfiguration linkConfiguration;

    /**
     * Holds the ApiRepository provider built by LinkApiRepositoryFactory.
     */
    public final ProviderValue<ApiRepository> linkAccountProvider;

    /**
     * Holds the LinkController provider, which both the authenticator factory and
     * createLinkViewModel use.
     */
    public final ProviderValue<LinkController> linkSessionProvider;

    /**
     * Holds the LinkAccountViewModel provider, which the repository factory takes as an input.
     */
    public final ProviderValue<LinkAccountViewModel> linkViewModelProvider;

    public final AppConfig linkConfigurationHolder;

    public final ProviderValue<LinkAuthenticator> linkAuthenticatorProvider;

    public LinkComponentImpl2(PaymentSheetComponent paymentSheetComponent,
                              LinkConfiguration linkConfiguration) {
        this.paymentSheetComponent = paymentSheetComponent;
        this.linkConfiguration = linkConfiguration;

        this.linkConfigurationHolder = AppConfig.create(linkConfiguration);
        // Assigned before linkAccountProvider, because the repository factory takes it. Reversing
        // the two would read a final field before it is assigned, which does not compile.
        this.linkViewModelProvider = ProviderSingleton.provider(new LinkAccountViewModelFactory(paymentSheetComponent.workContext, paymentSheetComponent.coroutineContext));
        this.linkAccountProvider = ProviderSingleton.provider(
                new LinkApiRepositoryFactory(paymentSheetComponent.dependencyProvider, paymentSheetComponent.moduleProvider, paymentSheetComponent.appComponent, linkViewModelProvider, paymentSheetComponent.coroutineContext, paymentSheetComponent.localeProvider));
        this.linkSessionProvider = ProviderSingleton.provider(new LinkControllerFactory((ValueProvider) paymentSheetComponent.contextBoundProvider, paymentSheetComponent.elementsRepository, paymentSheetComponent.coroutineContext, paymentSheetComponent.workContext, paymentSheetComponent.paymentMethodRepository));
        // Assigned last, because it needs the wrapped configuration plus both providers above.
        this.linkAuthenticatorProvider = ProviderSingleton.provider(
                new LinkAccountManagerFactory(linkConfigurationHolder, linkAccountProvider, linkSessionProvider));
    }

    @Override
    public final LinkConfiguration getLinkConfiguration() {
        return linkConfiguration;
    }

    @Override
    public final LinkViewModelCreator createLinkViewModel() {
        LinkAuthenticator a = linkAuthenticatorProvider.get();
        LinkController b = linkSessionProvider.get();
        // Fetched from the parent's workContext, not from this component.
        StripeRepository c = paymentSheetComponent.workContext.get();
        LinkConfiguration d = linkConfiguration;
        return new LinkViewModelCreator(d, a, b, c);
    }

    @Override
    public final LinkAuthenticator getLinkAuthenticator() {
        return linkAuthenticatorProvider.get();
    }

}
