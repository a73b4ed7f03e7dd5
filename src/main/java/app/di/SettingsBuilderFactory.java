package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.settings.SettingsActivity;

import java.util.Objects;

public final class SettingsBuilderFactory implements dagger.android.a_2.a_3 {
    public final AppComponentImpl appComponent;

    public SettingsBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Rejects a null instance with NullPointerException. Anything other than SettingsActivity
     * fails the cast first.
     */
    @Override
    public final dagger.android.a_2 a(ComponentCallbacks instance) {
        Objects.requireNonNull((SettingsActivity) instance);
        return new SettingsMembersInjector(appComponent);
    }
}
