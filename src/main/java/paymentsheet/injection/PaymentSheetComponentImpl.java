/*
 * Dependency graph for the payment sheet in Complete event-reporting mode, built entirely in its
 * constructor from a work scheduler module, a coroutine module, a payment module and the
 * Application. Its central product is paymentSheetViewModelFactory, a provider fed by customer
 * options, the work scheduler, the state manager and state, the locale repository, the
 * StripeRepository, the event reporter, the coroutine context, the Link UI coordinator and the
 * Link account store. Link support comes from two coordinator factories that receive providers
 * holding this component. Those providers build Link objects that read its fields later, including
 * fields assigned only at the end of the constructor.
 */
package paymentsheet.injection;

import android.app.Application;
import android.content.res.Resources;

import androidx.activity.CoroutineContextModule;
import androidx.work.WorkSchedulerModule;

import al.LocaleRepository;
import al.ResourceProvider;
import app.payment.di.AppDependencyFactory;
import app.network.retry.ContextBoundProviderFactory;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter_Factory;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationLauncherFactory;
import com.stripe.android.paymentsheet.state.DefaultPaymentSheetLoader;

import dn.ResourcesProvider;
import fk.PaymentMethodRepository;
import fl.AppComponent;
import fl.ElementsRepository;
import fm.PaymentSheetState;
import fm.PaymentSheetStateFactory;
import fm.PaymentSheetStateManager;
import gm.LinkUiCoordinator;
import gm.PaymentSheetViewModelFactory;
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
import nk.PaymentSheetWorkScheduler;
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

import java.util.Locale;
import java.util.Set;

public final class PaymentSheetComponentImpl {
    // Handed to the builders and providers created by this component.
    public final PaymentSheetComponentImpl self = this;

    public final Application application;

    public final ProviderValue<EventReporter.Mode> eventReporterMode;

    public final ProviderValue<Boolean> isDebug;

    public final ProviderValue<StripeRepository> workContext;

    public final ProviderValue<CoroutineContext> coroutineContext;

    public final ContextBoundProviderFactory contextBoundProvider;

    public final AppConfig appConfig;

    public final AppDependencyFactory appDependency;

    public final DependencyProvider dependencyProvider;

    /**
     * Key set provider backed by PaymentSheetSetProvider, unlike PaymentSheetComponent, which
     * wraps a caller-supplied set. The elements repository, app component and state factory take
     * it.
     */
    public final ProviderValue<Set<String>> paymentSheetKeys;

    public final ElementsRepository elementsRepository;

    public final ProviderValue<PaymentMethodRepository> paymentMethodRepository;

    public final ProviderValue<DefaultEventReporter> eventReporter;

    public final ProviderValue<Function1<PaymentSheet.CustomerConfiguration, CustomerPaymentOptions>> customerConfigurationProvider;

    /**
     * Built from the WorkSchedulerModule, appConfig and workContext. Within the shown code, only
     * the view model factory consumes it.
     */
    public final PaymentSheetWorkScheduler workScheduler;

    public final AppComponent appComponent;

    /**
     * Built directly, not as a provider, from the app component, app dependency and coroutine
     * context. It is passed alongside paymentSheetState into the view model factory.
     */
    public final PaymentSheetStateManager paymentSheetStateManager;

    public final ProviderValue<PaymentSheetState> paymentSheetState;

    public final ProviderValue<Resources> resources;

    public final ProviderValue<LocaleRepository> localeRepository;

    public final ProviderValue<RealLinkConfigurationCoordinator> realLinkConfigurationCoordinator;

    /**
     * Wraps realLinkConfigurationCoordinator, so it has to be created after that provider.
     */
    public final LinkUiCoordinator linkUiCoordinator;

    public final ProviderValue<LinkAccountStore> linkAccountStore;

    /**
     * Provider of DefaultPaymentSheetLoader assembled by PaymentSheetViewModelFactory from ten
     * inputs.
     */
    public final ProviderValue<DefaultPaymentSheetLoader> paymentSheetViewModelFactory;

    public final ProviderValue<BacsMandateConfirmationLauncherFactory> bacsMandateConfirmationLauncherFactory;

    public final ProviderValue<LinkConfigurationCoordinator> linkConfigurationCoordinator;

    /**
     * Backed by FalseBooleanProvider2, whose get returns Boolean.FALSE.
     */
    public final ProviderValue<Boolean> isLinkEnabled;

    public final LinkAnalyticsProvider linkAnalyticsProvider;

    public final ProviderValue<BottomSheetController.ControllerFactory> bottomSheetControllerFactory;

    public final ModuleProvider moduleProvider;

    public final ProviderValue<Locale> localeProvider;

    public PaymentSheetComponentImpl(WorkSchedulerModule workManager,
                                     CoroutineContextModule componentActivity,
                                     PaymentModule paymentModule,
                                     Application applicationParam) {
        this.application = applicationParam;

        // Complete mode from the shared holder. It must be set before the event reporter, which
        // takes it.
        this.eventReporterMode = ProviderSingleton.provider(EventReporterModeCompleteProvider.SingletonHolder.instance);
        this.isDebug = ProviderSingleton.provider(FalseBooleanProvider.SingletonHolder.instance);
        // Needs isDebug from the line above. Reading it before assignment would not compile.
        this.workContext = ProviderSingleton.provider(new StripeRepositoryProvider(paymentModule, isDebug));
        this.coroutineContext = ProviderSingleton.provider(new CoroutineContextProvider(componentActivity, 1));
        // Pairs the repository provider with the coroutine context. The event reporter, app
        // component and Link controller factories take this factory.
        this.contextBoundProvider = new ContextBoundProviderFactory(workContext, coroutineContext);
        this.appConfig = AppConfig.create(applicationParam);
        this.appDependency = new AppDependencyFactory(appConfig, 2);
        this.dependencyProvider = new DependencyProvider(appDependency, 2);
        // The key provider has to precede the elements repository on the next line, which takes
        // it.
        this.paymentSheetKeys = ProviderSingleton.provider(PaymentSheetSetProvider.SingletonHolder.instance);
        this.elementsRepository = new ElementsRepository(appConfig, dependencyProvider, paymentSheetKeys);
        this.paymentMethodRepository = ProviderSingleton.provider(PaymentMethodProvider.SingletonHolder.instance);
        this.eventReporter = ProviderSingleton.provider(new DefaultEventReporter_Factory(this.eventReporterMode, contextBoundProvider, elementsRepository, paymentMethodRepository, coroutineContext));
        this.customerConfigurationProvider = ProviderSingleton.provider(new PaymentOptionsProvider(appConfig, coroutineContext, 1));
        // The work scheduler needs both appConfig and workContext, so it comes after both.
        this.workScheduler = new PaymentSheetWorkScheduler(workManager, appConfig, workContext);
        this.appComponent = new AppComponent(appConfig, dependencyProvider, coroutineContext, paymentSheetKeys, elementsRepository, contextBoundProvider, workContext);
        // The state manager takes the app component from the line above.
        this.paymentSheetStateManager = new PaymentSheetStateManager(appComponent, appDependency, coroutineContext);
        this.paymentSheetState = ProviderSingleton.provider(new PaymentSheetStateFactory(appComponent, appDependency, workContext, coroutineContext, paymentSheetKeys));
        this.resources = ProviderSingleton.provider(new ResourcesProvider(appConfig));
        this.localeRepository = ProviderSingleton.provider(new ResourceProvider(resources));
        // Hands over a LinkConfigurationBuilderProvider holding this. The LinkComponentImpl it
        // builds also reads moduleProvider and localeProvider, which are assigned only at the end,
        // so no Link component may be built before the constructor returns.
        this.realLinkConfigurationCoordinator = ProviderSingleton.provider(new RealLinkConfigurationCoordinatorFactory(new LinkConfigurationBuilderProvider(this)));
        this.linkUiCoordinator = new LinkUiCoordinator(realLinkConfigurationCoordinator, 0);
        this.linkAccountStore = ProviderSingleton.provider(new CuepointUrlProvider(appConfig));
        // Placed after linkAccountStore, because the view model factory needs all ten of its
        // inputs assigned.
        this.paymentSheetViewModelFactory = ProviderSingleton.provider(new PaymentSheetViewModelFactory(customerConfigurationProvider, workScheduler, paymentSheetStateManager, paymentSheetState, localeRepository, workContext, eventReporter, coroutineContext, linkUiCoordinator, linkAccountStore));
        this.bacsMandateConfirmationLauncherFactory = ProviderSingleton.provider(BacsMandateProvider.SingletonHolder.instance);

        // Takes a LinkAccountProvider holding this, a VpnDetector created inline from appComponent
        // and not kept in a field, and the Link account store.
        this.linkConfigurationCoordinator = ProviderSingleton.provider(new LinkCoordinatorFactory(new LinkAccountProvider(this), new VpnDetector(appComponent, 2), linkAccountStore));
        this.isLinkEnabled = ProviderSingleton.provider(FalseBooleanProvider2.SingletonHolder.instance);
        this.linkAnalyticsProvider = new LinkAnalyticsProvider(this);
        this.bottomSheetControllerFactory = ProviderSingleton.provider(ResourceLocaleProvider.SingletonHolder.instance);
        // Assigned last, along with localeProvider. Only Link components read these two, and they
        // are built after construction.
        this.moduleProvider = new ModuleProvider(appDependency, 2);
        this.localeProvider = ProviderSingleton.provider(new LocaleProvider(paymentModule));
    }

}
