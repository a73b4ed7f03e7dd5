package app.di;

import android.content.ComponentCallbacks;

import app.downloads.ui.DownloadsCallbacks;
import dagger.android.a_2;
import io.sentry.hints.m_2;

/**
 * Holds no component reference, so the injector it returns is built without one.
 */
public final class DownloadsCallbacksInjectorFactory implements a_2.a_3 {
    @Override
    public final a_2 a(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((DownloadsCallbacks) instance).getClass();
        return new m_2();
    }
}
