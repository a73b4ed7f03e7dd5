/*
 * Dependency graph for the payment sheet in Custom event-reporting mode, assembled entirely in the
 * constructor from dependencies, a coroutine module, a payment module, the Application and a
 * caller-supplied set. Providers are created in dependency order: coroutine context and
 * StripeRepository first, then the context-bound factory, the dependency chain and the elements
 * repository, then the event reporter, app component, state, resources, and finally Link
 * coordination. Builders made on demand receive self and later read its public fields. Because
 * some of those fields are assigned at the very end, nothing may call their get until the
 * constructor returns.
 */
package paymentsheet.injection;

import android.app.Application;
import android.content.res.Resources;

import androidx.activity.CoroutineContextModule;

import al.LocaleRepository;
import al.ResourceProvider;
import app.payment.di.AppDependencyFactory;
import app.network.retry.ContextBoundProviderFactory;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter_Factory;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import dn.ResourcesProvider;
import fk.PaymentMethodRepository;
import fl.AppComponent;
import fl.ElementsRepository;
import fm.PaymentSheetState;
import fm.PaymentSheetStateFactory;
import app.paymentform.BottomSheetController;
import payments.ModuleProvider;
import jp.AppConfig;
import jp.ProviderSingleton;
import jp.ProviderValue;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import app.di2.CoroutineContextProvider;
import app.di2.CuepointUrlProvider;
import app.di2.DependencyProvider;
import app.di2.VpnDetector;
import app.link.LinkConfigurationCoordinator;
import app.link.LinkCoordinatorFactory;
import app.link.RealLinkConfigurationCoordinator;
import app.link.RealLinkConfigurationCoordinatorFactory;
import ol.PaymentOptionsProvider;
import account.link.LinkAccountStore;
import rl.CustomerPaymentOptions;
import wj.StripeRepository;
import zj.LocaleProvider;
import zj.PaymentModule;
import zj.StripeRepositoryProvider;

import java.util.LinkedHashSet;
import java.util.Locale;

public final class PaymentSheetComponent {
    // Handed to the builders and providers created by this component.
    public final PaymentSheetComponent self = this;

    /**
     * The Application wrapped by AppConfig.create. It is shared by the customer options, app
     * dependency, elements repository, app component, resources and Link account store factories.
     */
    public final AppConfig appConfig;

    public final Application application;

    public final ProviderValue<CoroutineContext> coroutineContext;

    /**
     * Holds the StripeRepository provider built from the payment module and isDebug.
     */
    public final ProviderValue<StripeRepository> workContext;

    public final ProviderValue<DefaultEventReporter> eventReporter;

    public final ProviderValue<EventReporter.Mode> eventReporterMode;

    public final ProviderValue<Function1<PaymentSheet.CustomerConfiguration, CustomerPaymentOptions>> customerConfigurationProvider;

    public final ProviderValue<BottomSheetController.ControllerFactory> bottomSheetControllerFactory;

    public final ProviderValue<LocaleRepository> localeRepository;

    public final ProviderValue<Resources> resources;

    public final ProviderValue<PaymentSheetState> paymentSheetState;

    public final ProviderValue<Locale> localeProvider;

    public final DependencyProvider dependencyProvider;

    /**
     * The constructor's LinkedHashSet wrapped by AppConfig.create. The elements repository, app
     * component and state factory all take it.
     */
    public final AppConfig paymentSheetKeys;

    public final AppComponent appComponent;

    public final ModuleProvider moduleProvider;

    public final AppDependencyFactory appDependency;

    public final ProviderValue<Boolean> isDebug;

    public final ProviderValue<LinkConfigurationCoordinator> linkConfigurationCoordinator;

    public final ProviderValue<LinkAccountStore> linkAccountStore;

    public final ContextBoundProviderFactory contextBoundProvider;

    public final VpnDetector vpnDetector;

    public final ProviderValue<PaymentMethodRepository> paymentMethodRepository;

    public final PaymentFormProvider paymentFormBuilderProvider;

    public final ProviderValue<RealLinkConfigurationCoordinator> realLinkConfigurationCoordinator;

    public final LinkViewModelProvider linkComponentBuilderProvider;

    public final ElementsRepository elementsRepository;

    public PaymentSheetComponent(PaymentSheetDependencies dispatcher,
                                 CoroutineContextModule component1,
                                 PaymentModule paymentModule1,
                                 Application applicationParam,
                                 LinkedHashSet value1) {
        this.application = applicationParam;

        this.appConfig = AppConfig.create(applicationParam);
        // The coroutine context comes first, because the customer options factory on the next line
        // and most later factories take it.
        this.coroutineContext = ProviderSingleton.provider(new CoroutineContextProvider(component1, 1));
        this.customerConfigurationProvider = ProviderSingleton.provider(new PaymentOptionsProvider(appConfig, coroutineContext, 1));
        // Custom mode, created as a new provider instance because EventReporterModeCustomProvider
        // has no holder.
        this.eventReporterMode = ProviderSingleton.provider(new EventReporterModeCustomProvider());
        this.isDebug = ProviderSingleton.provider(FalseBooleanProvider.SingletonHolder.instance);
        // The repository provider needs isDebug from the line above. The context-bound factory,
        // app component and Link factories read the result.
        this.workContext = ProviderSingleton.provider(new StripeRepositoryProvider(paymentModule1, isDebug));
        this.contextBoundProvider = new ContextBoundProviderFactory(workContext, coroutineContext);
        // AppDependencyFactory feeds DependencyProvider here and, at the end of the constructor,
        // ModuleProvider too.
        this.appDependency = new AppDependencyFactory(appConfig, 2);
        this.dependencyProvider = new DependencyProvider(appDependency, 2);
        this.paymentSheetKeys = AppConfig.create(value1);
        // Needs the wrapped key set from the line above, which is why paymentSheetKeys is assigned
        // first.
        this.elementsRepository = new ElementsRepository(appConfig, dependencyProvider, paymentSheetKeys);
        this.paymentMethodRepository = ProviderSingleton.provider(PaymentMethodProvider.SingletonHolder.instance);
        // Every input to the event reporter, including the Custom mode, is assigned above. Moving
        // this line higher would read an unassigned final field and fail to compile.
        this.eventReporter = ProviderSingleton.provider(new DefaultEventReporter_Factory(eventReporterMode, contextBoundProvider, elementsRepository, paymentMethodRepository, coroutineContext));
        this.appComponent = new AppComponent(appConfig, dependencyProvider, coroutineContext, paymentSheetKeys, elementsRepository, contextBoundProvider, workContext);
        // The state factory is built from the app component on the line above plus the shared
        // dependency, repository, context and key values.
        this.paymentSheetState = ProviderSingleton.provider(new PaymentSheetStateFactory(appComponent, appDependency, workContext, coroutineContext, paymentSheetKeys));
        this.resources = ProviderSingleton.provider(new ResourcesProvider(appConfig));
        // The locale repository is built from the resources provider on the previous line, so the
        // two must stay in this order.
        this.localeRepository = ProviderSingleton.provider(new ResourceProvider(resources));
        // Passes this while moduleProvider and localeProvider are still unassigned. The
        // LinkComponentBuilderImpl it creates reads only contextBoundProvider, elementsRepository,
        // coroutineContext, workContext and paymentMethodRepository, and all five are set by now.
        this.linkComponentBuilderProvider = new LinkViewModelProvider(this);
        this.vpnDetector = new VpnDetector(appComponent, 2);
        this.linkAccountStore = ProviderSingleton.provider(new CuepointUrlProvider(appConfig));
        // Combines the Link component builder provider, the VPN detector and the Link account
        // store, all of which are assigned just above.
        this.linkConfigurationCoordinator = ProviderSingleton.provider(new LinkCoordinatorFactory(linkComponentBuilderProvider, vpnDetector, linkAccountStore));
        // A separate LinkBuilderProvider that is not kept in a field. The LinkComponentImpl2 it
        // builds reads dependencyProvider, moduleProvider, appComponent and localeProvider, and
        // the last two are only assigned below.
        this.realLinkConfigurationCoordinator = ProviderSingleton.provider(new RealLinkConfigurationCoordinatorFactory(new LinkBuilderProvider(this)));
        this.paymentFormBuilderProvider = new PaymentFormProvider(this);
        this.bottomSheetControllerFactory = ProviderSingleton.provider(ResourceLocaleProvider.SingletonHolder.instance);
        // moduleProvider and localeProvider are assigned last. Link components read both, so they
        // must not be built until the constructor has returned.
        this.moduleProvider = new ModuleProvider(appDependency, 2);
        this.localeProvider = ProviderSingleton.provider(new LocaleProvider(paymentModule1));
    }

}
