/*
 * Creates a new ProfilesAdapter on each get call, backed by its own new ProfileViewModel.
 */
package app.di2;

import app.profiles.ProfileViewModel;
import app.profiles.ProfilesAdapter;
import dagger.internal.Factory;

public final class ProfilesAdapterProvider implements Factory {
    @Override
    public final Object get() {
        return new ProfilesAdapter(new ProfileViewModel());
    }
}
