package app.di;

import android.content.ComponentCallbacks;

import java.util.Objects;

import app.streaming.ui.StreamingActivity;

public final class LoginBuilderFactoryTwo implements dagger.android.a_2.a_3 {
    public final AppComponentImpl appComponent;

    public LoginBuilderFactoryTwo(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Rejects a null instance with NullPointerException. Anything other than StreamingActivity
     * fails the cast first.
     */
    @Override
    public final dagger.android.a_2 a(ComponentCallbacks instance) {
        Objects.requireNonNull((StreamingActivity) instance);
        return new LoginMembersInjector(appComponent);
    }
}
