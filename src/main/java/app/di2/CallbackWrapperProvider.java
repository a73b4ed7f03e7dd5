package app.di2;

import callback.ProviderFunction;
import kotlin.jvm.functions.Function1;
import app.network.RetrofitProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Kind 0 returns a new result of HttpClients.create(). Other kinds wrap the Function1 from a
 * Provider target in a ProviderFunction.
 */
public final class CallbackWrapperProvider implements Factory {
    public final int kind;
    public final Object target;

    /**
     * The target must match kind, or the cast in get throws ClassCastException.
     */
    public CallbackWrapperProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    ((DiModule) target).getClass();
                    return RetrofitProvider.getApiService();
                }
            default:
                {
                    Function1 function = (Function1) ((Provider) target).get();
                    return new ProviderFunction(function);
                }
        }
    }
}
