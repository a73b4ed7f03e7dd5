package com.torvalix.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The embedded web player opens as the stream handlers start it, with the page as the "link"
 * extra, and loads that page with JavaScript and multiple windows on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EmbedActivityTest.App.class)
public class EmbedActivityTest {
    /** An application whose injector, like EmbedActivity's own, sets no field. */
    public static class App extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> { };
        }
    }

    @Test
    public void loadsTheLinkItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmbedActivity.class);
        intent.putExtra("link", "http://127.0.0.1:8080/embed/1");
        EmbedActivity activity = Robolectric.buildActivity(EmbedActivity.class, intent).setup().get();

        WebView player = activity.binding.embedPlayer;
        assertEquals("http://127.0.0.1:8080/embed/1", shadowOf(player).getLastLoadedUrl());
        assertTrue(player.getSettings().getJavaScriptEnabled());
        assertTrue(player.getSettings().supportMultipleWindows());
    }
}
