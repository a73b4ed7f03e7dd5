package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.splash.ConfiigurationFirstLaunch;
import dagger.android.a_2;

public final class FirstLaunchInjectorFactory implements a_2.a_3 {
    public final AppComponentImpl component;

    public FirstLaunchInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final a_2 a(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((ConfiigurationFirstLaunch) instance).getClass();
        // The cast above also throws ClassCastException for any other type, so only matching
        // instances get an injector.
        return new FirstLaunchInjector(component);
    }
}
