/*
 * Creates a new ProfileViewModel on each get call, so each call yields a separate instance; a null
 * module throws.
 */
package app.di2;

import app.profiles.ProfileViewModel;
import dagger.internal.Factory;

public final class ProfileViewModelProvider implements Factory {
    public final DiModule module;

    public ProfileViewModelProvider(DiModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new ProfileViewModel();
    }
}
