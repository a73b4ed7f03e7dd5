package com.torvalix.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torvalix.EasyPlexApp;

import app.di.AppComponentImpl;
import app.di2.DiModule;
import app.resolver.ChoiceDialogBuilder;
import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * Builds the application component once and fills EasyPlexApp's injected fields from it, as the
 * component's generated members injector for the application would. Activities and fragments are
 * then injected through the dispatching injector the app hands out (dagger-android's
 * AndroidInjection finds it because the app is a HasAndroidInjector): each {@link Injectable}
 * activity, and each activity that hands out its own injector (a HasAndroidInjector), as it is
 * created, and each {@link Injectable} fragment as it attaches.
 */
public final class AppInjector {
    private static AppComponentImpl component;
    private static Application registered;

    private AppInjector() {
    }

    public static synchronized void inject(EasyPlexApp app) {
        if (component == null || component.appContext.get() != app) {
            component = new AppComponentImpl(new DiModule(), app);
        }
        app.androidInjector = component.activityInjector();
        app.sdkConfig = new ChoiceDialogBuilder(app);
        app.appSettings = component.userPreferencesProvider.get();
        if (registered != app) {
            registered = app;
            app.registerActivityLifecycleCallbacks(new InjectingCallbacks());
        }
    }

    private static final class InjectingCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            if (activity instanceof Injectable || activity instanceof HasAndroidInjector) {
                AndroidInjection.inject(activity);
            }
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                        new FragmentManager.FragmentLifecycleCallbacks() {
                            @Override
                            public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                                if (f instanceof Injectable) {
                                    AndroidSupportInjection.inject(f);
                                }
                            }
                        }, true);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
