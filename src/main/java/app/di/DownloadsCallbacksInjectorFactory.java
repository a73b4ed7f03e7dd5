/*
 * Creates the injector for DownloadsCallbacks. Unlike the other factories here, it holds no
 * component and builds the injector with no arguments.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.downloads.ui.DownloadsCallbacks;
import dagger.android.AndroidInjector;

public final class DownloadsCallbacksInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((DownloadsCallbacks) instance).getClass();
        return new DownloadsCallbacksInjector();
    }
}
