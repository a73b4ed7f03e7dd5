package app.module;

import app.common.AppConfig;
import dagger.internal.Factory;

/** The app's id as AppConfig holds it; the component scopes it to one. */
public final class LiteralStringFactory implements Factory {
    @Override
    public final Object get() {
        return AppConfig.appId;
    }
}
