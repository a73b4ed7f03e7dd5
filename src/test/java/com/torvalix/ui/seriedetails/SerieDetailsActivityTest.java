package com.torvalix.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.DetailsTestBase;

/**
 * The series screen as the home feed opens it: its title, the season picker with the first
 * season's episodes from the server, and another season picked.
 */
public class SerieDetailsActivityTest extends DetailsTestBase {
    @Test
    public void opensASeriesAndSwitchesSeasons() throws Exception {
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class,
                open(SerieDetailsActivity.class, "{\"id\":\"6\",\"type\":\"serie\",\"name\":\"Northern Line\"}"))
                .setup().get();
        assertTrue(settle(() -> text(activity).contains("Signal Failure")));
        String shown = text(activity);
        assertTrue(shown.contains("Northern Line"));
        assertTrue(shown.contains("Season 1\n"));
        assertTrue(shown.contains("1. Departure"));
        assertEquals(2, activity.binding.seasonsSpinner.getAdapter().getCount());

        activity.binding.seasonsSpinner.setSelection(1);
        assertTrue(settle(() -> text(activity).contains("New Timetable")));
        assertFalse(text(activity).contains("Departure"));
        assertFalse(activity.isFinishing());
    }
}
