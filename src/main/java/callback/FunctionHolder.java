package callback;

import kotlin.jvm.functions.Function1;

/**
 * What PreferencesStoreProvider kind 1 builds: the function its provider gives. No binding of
 * the app uses that kind, so nothing builds or reads it.
 */
public final class FunctionHolder {
    public final Function1 function;

    public FunctionHolder(Function1 function) {
        this.function = function;
    }
}
