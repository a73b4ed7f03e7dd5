package com.torvalix.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torvalix.EasyPlexApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.DetailsTestBase;
import app.ads.core.AdConfigHolder;

/**
 * The anime screen as the home feed opens it: title, the season's episodes, the cast
 * (relatedAdapter on related_recycler_view) and the related titles (detailsBinding on
 * related_titles_recycler), all from the server.
 */
public class AnimeDetailsActivityTest extends DetailsTestBase {
    @Test
    public void opensAnAnimeWithEpisodesCastAndRelatedTitles() throws Exception {
        // The screen closes unless the install's stored check value differs from its default; the
        // test stores one, as it would set a payment (nothing in the tree writes it yet).
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).appSettings.preferences.edit()
                .putString(AdConfigHolder.getEncodedValueA(), "stored " + AdConfigHolder.getEncodedValueB()).commit();
        AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class,
                open(AnimeDetailsActivity.class, "{\"id\":\"8\",\"type\":\"anime\"}")).setup().get();
        // The content shows 300 ms after the season is chosen.
        assertTrue(settle(() -> idleFor300ms() && text(activity).contains("Lantern Street")
                && activity.binding.contentLayout.isShown() && text(activity).contains("June Okafor")));
        assertTrue(text(activity).contains("Sky Foxes"));
        assertSame(activity.relatedAdapter, activity.binding.relatedRecyclerView.getAdapter());
        assertSame(activity.detailsBinding, activity.binding.recyclerViewRelated.getAdapter());
        // The first season's episodes are listed (the placeholder layout leaves the list no height).
        assertSame(activity.adapter, activity.binding.episodesRecyclerView.getAdapter());
        assertEquals("Storm Front", activity.adapter.episodes.get(1).getName());
        assertFalse(activity.isFinishing());
    }

    private static boolean idleFor300ms() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return true;
    }
}
