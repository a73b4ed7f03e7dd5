/*
 * One class serves two bindings chosen by constructor: the module-only constructor sets kind 0,
 * which yields Boolean.FALSE, and the constructor with an application holder sets kind 1, which
 * builds a RelatedAdapter.
 */
package app.di2;

import android.app.Application;

import app.common.StateViewModel;
import app.ads.ui.RelatedAdapter;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class ConfigProvider implements Factory {
    public final int kind;
    public final Object target;

    public ConfigProvider(DiModule module) {
        this.kind = 0;
        this.target = module;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    ((DiModule) target).getClass();
                    return Boolean.FALSE;
                }
            default:
                {
                    // The application is read from the holder on each call, and the settings
                    // DiModule.provideSettings gives for it are passed with a new StateViewModel.
                    Application app = (Application) ((InstanceFactory) target).get();
                    return new RelatedAdapter(new StateViewModel(), DiModule.provideSettings(app));
                }
        }
    }

    public ConfigProvider(DiModule module, InstanceFactory appHolder) {
        this.kind = 1;
        this.target = appHolder;
    }
}
