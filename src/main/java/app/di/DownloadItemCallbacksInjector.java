/*
 * Injects a DownloadItemCallbacks with three values from one AppComponentImpl. inject casts the
 * argument, and injectMembers writes the fields through the ItemCallbacks type.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.downloads.ui.DownloadItemCallbacks;
import app.downloads.ui.ItemCallbacks;
import dagger.android.AndroidInjector;

public final class DownloadItemCallbacksInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl component;

    public DownloadItemCallbacksInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(ComponentCallbacks componentCallbacks) {
        injectMembers((DownloadItemCallbacks) componentCallbacks);
    }

    /**
     * This method takes ItemCallbacks, so only fields reachable from that type are filled. The
     * cast in inject still rejects any ItemCallbacks that is not a DownloadItemCallbacks.
     */
    private ItemCallbacks injectMembers(ItemCallbacks itemCallbacks) {
        itemCallbacks.dbHelper = component.mediaManagerProvider.get();
        itemCallbacks.editor = component.sharedPreferencesEditorProvider.get();
        itemCallbacks.prefs = component.userPreferencesProvider.get();
        return itemCallbacks;
    }
}
