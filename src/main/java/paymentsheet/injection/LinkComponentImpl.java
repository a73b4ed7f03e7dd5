/*
 * Link component that LinkConfigurationBuilder creates over PaymentSheetComponentImpl. The
 * constructor wraps the configuration with AppConfig.create and chains providers: an account view
 * model factory feeds the API repository factory, which joins a controller provider in
 * LinkAccountManagerFactory to produce the authenticator. createLinkViewModel pulls the
 * authenticator, the controller and the parent's StripeRepository from these providers and pairs
 * them with the raw configuration.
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

public final class LinkComponentImpl extends LinkComponent {
    public final LinkConfiguration linkConfiguration;

    public final PaymentSheetComponentImpl paymentSheetComponent;

    /**
     * The configuration as wrapped by AppConfig.create. Only LinkAccountManagerFactory consumes
     * this form, while getLinkConfiguration returns the raw field.
     */
    public final AppConfig linkAccountHolder;

    public final ProviderValue<LinkAccountViewModel> linkAccountViewModel;

    public final ProviderValue<ApiRepository> linkViewModel;

    public final ProviderValue<LinkController> linkController;

    public final ProviderValue<LinkAuthenticator> linkAuthenticator;

    public LinkComponentImpl(PaymentSheetComponentImpl paymentSheetComponent,
                             LinkConfiguration linkConfigurationParam) {
        this.paymentSheetComponent = paymentSheetComponent;
        this.linkConfiguration = linkConfigurationParam;

        this.linkAccountHolder = AppConfig.create(linkConfigurationParam);
        // Must come first, because the repository factory in the next statement takes it. Reading
        // the final field before it is assigned would not compile.
        this.linkAccountViewModel = ProviderSingleton.provider(new LinkAccountViewModelFactory(paymentSheetComponent.workContext, paymentSheetComponent.coroutineContext));
        this.linkViewModel = ProviderSingleton.provider(
                new LinkApiRepositoryFactory(paymentSheetComponent.dependencyProvider, paymentSheetComponent.moduleProvider, paymentSheetComponent.appComponent, linkAccountViewModel, paymentSheetComponent.coroutineContext, paymentSheetComponent.localeProvider));
        this.linkController = ProviderSingleton.provider(new LinkControllerFactory((ValueProvider) paymentSheetComponent.contextBoundProvider, paymentSheetComponent.elementsRepository, paymentSheetComponent.coroutineContext, paymentSheetComponent.workContext, paymentSheetComponent.paymentMethodRepository));
        // Depends on the wrapped configuration, the repository provider and the controller
        // provider, so it has to be assigned last.
        this.linkAuthenticator = ProviderSingleton.provider(
                new LinkAccountManagerFactory(linkAccountHolder, linkViewModel, linkController));
    }

    @Override
    public final LinkConfiguration getLinkConfiguration() {
        return linkConfiguration;
    }

    @Override
    public final LinkViewModelCreator createLinkViewModel() {
        LinkAuthenticator a = linkAuthenticator.get();
        LinkController b = linkController.get();
        // The StripeRepository comes from the parent's workContext provider, not from a provider
        // belonging to this component.
        StripeRepository c = paymentSheetComponent.workContext.get();
        LinkConfiguration d = linkConfiguration;
        // The arguments go in as configuration, authenticator, controller, repository, which is
        // not the order in which they were fetched.
        return new LinkViewModelCreator(d, a, b, c);
    }

    @Override
    public final LinkAuthenticator getLinkAuthenticator() {
        return linkAuthenticator.get();
    }

}
