package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.notifications.NotificationHandlerService;

import java.util.Objects;

public final class NotificationServiceBuilderFactory implements dagger.android.a_2.a_3 {
    public final AppComponentImpl appComponent;

    public NotificationServiceBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Rejects a null instance with NullPointerException before creating the injector. Any
     * non-NotificationHandlerService instance fails the cast.
     */
    @Override
    public final dagger.android.a_2 a(ComponentCallbacks instance) {
        Objects.requireNonNull((NotificationHandlerService) instance);
        return new NotificationServiceMembersInjector(appComponent);
    }
}
