package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.notifications.NotificationManager;

import java.util.Objects;

public final class NotificationManagerBuilderFactory implements dagger.android.a_2.a_3 {
    public final AppComponentImpl appComponent;

    public NotificationManagerBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Rejects a null instance with NullPointerException. Anything other than this
     * NotificationManager type fails the cast first.
     */
    @Override
    public final dagger.android.a_2 a(ComponentCallbacks instance) {
        Objects.requireNonNull((NotificationManager) instance);
        return new NotificationManagerMembersInjector(appComponent);
    }
}
