package com.torvalix.ui.moviedetails;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.torvalix.data.local.entity.Media;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;
import java.time.Duration;

import app.AppTestBase;

/**
 * A movie's details screen opened as the home feed opens it (the title as the "movie" extra),
 * against the backend stand-in.
 */
public class MovieDetailsActivityTest extends AppTestBase {
    @Test
    public void showsTheTitleItsGenresCastAndRelatedTitles() throws Exception {
        MovieDetailsActivity activity = open("1");
        String text = text(activity);
        assertTrue(text, text.contains("The Quiet Harbour"));
        assertTrue(text, text.contains("A lighthouse keeper finds a message in a bottle."));
        assertTrue(text, text.contains("Drama"));
        assertTrue(text, text.contains("Ada Marlow"));
        assertTrue(text, text.contains("Night Circuit"));
    }

    /** The details screen of a title of the stand-in's data, opened as the home adapters open it. */
    static MovieDetailsActivity open(String id) throws Exception {
        Media media = null;
        for (Media m : new Gson().fromJson(new FileReader("stubs/server/data/media.json"), Media[].class)) {
            if (m.getId().equals(id)) {
                media = m;
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", media);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // The page shows 200 ms after the title has loaded.
        settle(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return activity.binding.contentLayout.getVisibility() == View.VISIBLE;
        });
        return activity;
    }
}
