package com.torvalix.di;

import com.torvalix.EasyPlexApp;

import app.di.AppComponentImpl;
import app.di2.DiModule;
import app.resolver.ChoiceDialogBuilder;

/**
 * Builds the application component once and fills EasyPlexApp's injected fields from it, as the
 * component's generated members injector for the application would. Activities and fragments are
 * then injected through the dispatching injector the app hands out (dagger-android's
 * AndroidInjection finds it because the app is a HasAndroidInjector).
 */
public final class AppInjector {
    private static AppComponentImpl component;

    private AppInjector() {
    }

    public static synchronized void inject(EasyPlexApp app) {
        if (component == null || component.appContext.get() != app) {
            component = new AppComponentImpl(new DiModule(), app);
        }
        app.androidInjector = component.activityInjector();
        app.sdkConfig = new ChoiceDialogBuilder(app);
        app.appSettings = component.userPreferencesProvider.get();
    }
}
