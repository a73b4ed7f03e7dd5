package app.di2;

import android.app.Application;
import android.content.Context;

public final class PackageNameProvider implements jp.d_2 {
    public final jp.e_2 appHolder;

    public PackageNameProvider(DiModule module, jp.e_2 appHolder) {
        this.appHolder = appHolder;
    }

    @Override
    public final Object get() {
        Context context = (Application) appHolder.a;
        // The package name is passed as an argument to a fixed "%s" pattern, never as the pattern
        // itself.
        Object[] args = {context.getPackageName()};
        oz.a_2.a.f("%s", args);
        String packageName = context.getPackageName();
        g4.v0_2.f(packageName);
        return packageName;
    }
}
