package app.splash;

import android.content.ComponentCallbacks;

import app.di.AppComponentImpl;
import app.downloads.ui.ItemCallbacks;
import dagger.android.AndroidInjector;

/**
 * The injector of the downloads list (ItemCallbacks): the media manager its finished rows play
 * through, and the settings, as DownloadItemCallbacksInjector fills them.
 */
public final class ItemCallbacksInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl component;

    public ItemCallbacksInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public void inject(ComponentCallbacks instance) {
        ItemCallbacks itemCallbacks = (ItemCallbacks) instance;
        itemCallbacks.dbHelper = component.mediaManagerProvider.get();
        itemCallbacks.editor = component.sharedPreferencesEditorProvider.get();
        itemCallbacks.prefs = component.userPreferencesProvider.get();
    }
}
