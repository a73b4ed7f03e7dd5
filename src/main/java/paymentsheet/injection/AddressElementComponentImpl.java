/*
 * Dependency graph for the address element screen, assembled entirely in the constructor from a
 * coroutine module, a payment module, a dependencies object, the application context and the
 * launch args. The StripeRepository and coroutine context providers feed a context-bound factory.
 * The args feed the publishable key provider, which feeds the networking provider. Those three
 * feed the interactor, which in turn feeds the state provider. Three small providers hold self and
 * hand out a fresh activity builder, component builder or component factory on each get, so all of
 * them share this one graph.
 */
package paymentsheet.injection;

import android.content.Context;
import android.content.res.Resources;

import androidx.activity.CoroutineContextModule;

import al.ResourceProvider;
import app.network.retry.ContextBoundProviderFactory;
import com.stripe.android.core.networking.AnalyticsRequestFactory;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;
import com.stripe.android.paymentsheet.addresselement.AddressElementNavigator;

import dn.ResourcesProvider;
import jp.AppConfig;
import jp.ProviderSingleton;
import jp.ProviderValue;
import kotlin.coroutines.CoroutineContext;
import app.di2.CoroutineContextProvider;
import sl.AddressElementModule;
import tl.AddressElementInteractor;
import tl.AddressElementInteractorProvider;
import tl.AddressElementState;
import wj.StripeRepository;
import zj.PaymentModule;
import zj.StripeRepositoryProvider;
import zm.AddressElementInputs;

public final class AddressElementComponentImpl {
    // Handed to the builders and providers created by this component.
    public final AddressElementComponentImpl self = this;

    /**
     * These are the launch args as received. argsInstance below is the AppConfig-wrapped form that
     * the key and inputs factories take.
     */
    public final AddressElementActivityContract.Args addressElementArgs;

    public final Context context;

    public final ProviderValue<AddressElementNavigator> addressElementLauncher;

    public final AddressElementPayloadProvider payloadProvider;

    public final AddressElementViewModelProvider viewModelProvider;

    public final ProviderValue<Boolean> isDebug;

    public final ProviderValue<StripeRepository> workManagerFactory;

    public final ProviderValue<CoroutineContext> coroutineContext;

    public final ContextBoundProviderFactory contextBoundProvider;

    /**
     * The application context wrapped by AppConfig.create. The networking, inputs and resources
     * factories take this form, not the raw context.
     */
    public final AppConfig contextInstance;

    public final AppConfig argsInstance;

    public final ProviderValue<String> publishableKey;

    public final ProviderValue<AnalyticsRequestFactory> networkingProvider;

    public final ProviderValue<AddressElementInteractor> addressElementInteractor;

    public final ProviderValue<AddressElementState> addressElementState;

    public final AddressElementFormProvider formProvider;

    public final ProviderValue<AddressElementInputs> addressElementInputs;

    public final ProviderValue<Resources> resources;

    public AddressElementComponentImpl(CoroutineContextModule component,
                                       PaymentModule paymentModule,
                                       AddressElementDependencies creator,
                                       Context applicationParam,
                                       AddressElementActivityContract.Args argsParam) {
        this.addressElementArgs = argsParam;

        this.context = applicationParam;
        this.addressElementLauncher = ProviderSingleton.provider(AddressElementModule.SingletonHolder.instance);
        // These three providers hold self and read component.self in get. Field initializers run
        // before the constructor body, so self is already set when they are created.
        this.payloadProvider = new AddressElementPayloadProvider(self);
        this.viewModelProvider = new AddressElementViewModelProvider(self);
        // isDebug must be assigned before the StripeRepository provider on the next line takes it.
        // Java rejects reading a blank final field before its assignment, so moving these lines
        // breaks compilation.
        this.isDebug = ProviderSingleton.provider(FalseBooleanProvider.SingletonHolder.instance);
        this.workManagerFactory = ProviderSingleton.provider(new StripeRepositoryProvider(paymentModule, isDebug));
        this.coroutineContext = ProviderSingleton.provider(new CoroutineContextProvider(component, 1));
        // Needs both the repository provider and the coroutine context provider, which are
        // assigned just above. The interactor factory below takes this factory.
        this.contextBoundProvider = new ContextBoundProviderFactory(workManagerFactory, coroutineContext);
        this.contextInstance = AppConfig.create(applicationParam);
        this.argsInstance = AppConfig.create(argsParam);
        // The publishable key provider is built from the dependencies object and the wrapped args,
        // and the networking provider on the next line depends on it.
        this.publishableKey = ProviderSingleton.provider(new ResourceProvider(creator, argsInstance));
        this.networkingProvider = ProviderSingleton.provider(new AddressElementNetworkingProvider(creator, contextInstance, publishableKey));
        // The interactor combines the context-bound factory, the networking provider and the
        // coroutine context. The state provider on the next line is built on top of it.
        this.addressElementInteractor = ProviderSingleton.provider(new AddressElementInteractorProvider(contextBoundProvider, networkingProvider, coroutineContext));
        this.addressElementState = ProviderSingleton.provider(new AddressElementStateProvider(creator, addressElementInteractor));
        this.formProvider = new AddressElementFormProvider(self);
        // The inputs provider takes the dependencies object plus both wrapped values: the context
        // and the args.
        this.addressElementInputs = ProviderSingleton.provider(new AddressElementInputsProvider(creator, contextInstance, argsInstance));
        this.resources = ProviderSingleton.provider(new ResourcesProvider(contextInstance));
    }

}
