package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.splash.SplashActivity;

import java.util.Objects;

public final class SplashBuilderFactory implements dagger.android.a_2.a_3 {
    public final AppComponentImpl appComponent;

    public SplashBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Rejects a null instance with NullPointerException. Anything other than SplashActivity fails
     * the cast first.
     */
    @Override
    public final dagger.android.a_2 a(ComponentCallbacks instance) {
        Objects.requireNonNull((SplashActivity) instance);
        return new SplashMembersInjector(appComponent);
    }
}
