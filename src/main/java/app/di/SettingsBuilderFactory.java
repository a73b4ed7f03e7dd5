/*
 * Creates the injector for SettingsActivity. create rejects null and other types, then returns a
 * SettingsMembersInjector that holds this component.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.settings.SettingsActivity;

import java.util.Objects;
import dagger.android.AndroidInjector;

public final class SettingsBuilderFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public SettingsBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // ClassCastException for a wrong type, NullPointerException for null; either way no
        // injector is returned.
        Objects.requireNonNull((SettingsActivity) instance);
        return new SettingsMembersInjector(appComponent);
    }
}
