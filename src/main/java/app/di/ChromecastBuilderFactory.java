/*
 * Builds the injector for MainActivity. Method a checks that the instance is a non-null
 * MainActivity, creates a ChromecastMembersInjector and stores this component in its public field.
 */
package app.di;

import android.content.ComponentCallbacks;

import java.util.Objects;

import app.main.MainActivity;

public final class ChromecastBuilderFactory implements dagger.android.a_2.a_3 {
    public final AppComponentImpl appComponent;

    public ChromecastBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.a_2 a(ComponentCallbacks instance) {
        Objects.requireNonNull((MainActivity) instance);
        ChromecastMembersInjector result = new ChromecastMembersInjector();
        // ChromecastMembersInjector takes no constructor argument, so this assignment must happen
        // before its d method runs, which casts the field back to AppComponentImpl.
        result.appComponent = appComponent;
        return result;
    }
}
