package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.login.PasswordForget;

import java.util.Objects;

public final class PasswordForgetBuilderFactory implements dagger.android.a_2.a_3 {
    public final AppComponentImpl appComponent;

    public PasswordForgetBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Rejects a null instance with NullPointerException. Anything other than PasswordForget fails
     * the cast first.
     */
    @Override
    public final dagger.android.a_2 a(ComponentCallbacks instance) {
        Objects.requireNonNull((PasswordForget) instance);
        return new PasswordForgetMembersInjector(appComponent);
    }
}
