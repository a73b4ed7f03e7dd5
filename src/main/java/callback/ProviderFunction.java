package callback;

import kotlin.jvm.functions.Function1;

/**
 * What CallbackWrapperProvider builds for kinds other than 0: the function its provider gives. No
 * binding of the app uses those kinds, so nothing builds or reads it.
 */
public final class ProviderFunction {
    public final Function1 function;

    public ProviderFunction(Function1 function) {
        this.function = function;
    }
}
