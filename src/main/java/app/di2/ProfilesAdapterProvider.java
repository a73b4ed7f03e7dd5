package app.di2;

import app.profiles.ProfileViewModel;
import app.profiles.ProfilesAdapter;

public final class ProfilesAdapterProvider implements jp.d_2 {
    @Override
    public final Object get() {
        // Each adapter gets its own new ProfileViewModel rather than a shared one.
        return new ProfilesAdapter(new ProfileViewModel());
    }
}
