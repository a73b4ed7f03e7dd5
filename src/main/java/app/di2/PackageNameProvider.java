/*
 * Returns the application's package name, logging it at debug level through Timber first and
 * throwing if the name is null.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import timber.log.Timber;
import dagger.internal.Preconditions;

public final class PackageNameProvider implements Factory {
    public final InstanceFactory appHolder;

    public PackageNameProvider(DiModule module, InstanceFactory appHolder) {
        this.appHolder = appHolder;
    }

    @Override
    public final Object get() {
        Context context = (Application) appHolder.get();
        Object[] args = {context.getPackageName()};
        // Passing the name as an argument to %s keeps it from being parsed as a format string.
        Timber.d("%s", args);
        String packageName = context.getPackageName();
        Preconditions.checkNotNullFromProvides(packageName);
        return packageName;
    }
}
