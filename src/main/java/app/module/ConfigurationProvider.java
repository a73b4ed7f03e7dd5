package app.module;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.di2.DiModule;
import app.di2.EncodedValueProvider;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * The app's kinds of payments.ConfigurationProvider (its other kinds belong to the payment
 * library's own component): with the app holder (kind 1), the app's signing certificate as
 * characters, the last one when there are several, null when the package is not found; with kind
 * 3, the value EncodedValueProvider gives.
 */
public final class ConfigurationProvider implements Factory {
    public final DiModule module;
    public final InstanceFactory appHolder;

    public ConfigurationProvider(DiModule module, int kind) {
        this.module = module;
        this.appHolder = null;
    }

    public ConfigurationProvider(DiModule module, InstanceFactory appHolder, int kind) {
        this.module = module;
        this.appHolder = appHolder;
    }

    @Override
    public final Object get() {
        if (appHolder == null) {
            return new EncodedValueProvider(module).get();
        }
        Application app = (Application) appHolder.get();
        String signature = null;
        try {
            Signature[] signatures = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            for (Signature each : signatures == null ? new Signature[0] : signatures) {
                signature = each.toCharsString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return signature;
    }
}
