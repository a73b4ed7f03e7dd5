package com.torvalix.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.torvalix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The series screen's layout and its episode row inflate through DataBindingUtil into their
 * bindings; the screen starts hidden behind its spinner with no resume bar, and the row's two
 * resume observers, which name its views differently, drive the same views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SeriesBindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void inflatesTheSeriesScreen() {
        DetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_serie_details, null, false);

        assertNotNull(binding);
        assertNotNull(binding.seasonsSpinner);
        assertNotNull(binding.recyclerViewEpisodes);
        assertNotNull(binding.toolbar);
        assertEquals(View.GONE, binding.resumeProgressLayout.getVisibility());
        assertEquals(100, binding.resumeProgressBar.getMax());
    }

    @Test
    public void bothResumeObserversDriveTheRowsOneBar() {
        ResumeBinding row = DataBindingUtil.inflate(inflater, R.layout.item_serie_episode, null, false);

        assertSame(row.resumeProgressBar, row.progressBar);
        assertSame(row.resumeLayout, row.progressContainer);
        assertSame(row.timeRemaining, row.timeText);
        assertEquals(View.GONE, row.progressContainer.getVisibility());
        row.progressBar.setProgress(25);
        assertEquals(25, row.resumeProgressBar.getProgress());
    }
}
