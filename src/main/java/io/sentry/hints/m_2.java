package io.sentry.hints;

import android.content.ComponentCallbacks;

import dagger.android.AndroidInjector;

/**
 * The app's injector of the downloads callbacks, under the name DownloadsCallbacksInjectorFactory
 * gives it. The callbacks take nothing from the component, so it injects nothing.
 */
public final class m_2 implements AndroidInjector<ComponentCallbacks> {
    @Override
    public void inject(ComponentCallbacks instance) {
    }
}
