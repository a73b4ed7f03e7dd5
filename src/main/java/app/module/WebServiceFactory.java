package app.module;

import app.web.WebService;
import dagger.internal.Factory;

/** Provides a new WebService, which the component scopes to one. */
public final class WebServiceFactory implements Factory {
    @Override
    public final Object get() {
        return new WebService();
    }
}
