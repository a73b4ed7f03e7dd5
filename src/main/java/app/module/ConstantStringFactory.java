package app.module;

import app.common.AppConfig;
import dagger.internal.Factory;

/** The app's device id as AppConfig holds it; the component scopes it to one. */
public final class ConstantStringFactory implements Factory {
    @Override
    public final Object get() {
        return AppConfig.deviceId;
    }
}
