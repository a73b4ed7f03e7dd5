package app.di2;

import app.profiles.ProfileViewModel;

public final class ProfileViewModelProvider implements jp.d_2 {
    public final DiModule module;

    public ProfileViewModelProvider(DiModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        // Every call returns a separate ProfileViewModel, so callers never share one.
        return new ProfileViewModel();
    }
}
