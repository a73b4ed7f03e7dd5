package app.di2;

import callback.ProviderFunction;
import kotlin.jvm.functions.Function1;
import network.HttpClients;

/**
 * Kind 0 returns a new result of HttpClients.create(). Other kinds wrap the Function1 from a
 * jp.h_2 target in a ProviderFunction.
 */
public final class CallbackWrapperProvider implements jp.d_2 {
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
                    return HttpClients.create();
                }
            default:
                {
                    Function1 function = (Function1) ((jp.h_2) target).get();
                    return new ProviderFunction(function);
                }
        }
    }
}
