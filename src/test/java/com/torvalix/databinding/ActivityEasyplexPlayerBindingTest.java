package com.torvalix.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
 * The player's layout inflates through DataBindingUtil, whose registry finds the app's mapper by
 * name, into ActivityEasyplexPlayerBinding with every view the player and its listeners read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityEasyplexPlayerBindingTest {
    @Test
    public void inflatesThePlayerLayoutIntoItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ActivityEasyplexPlayerBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.activity_easyplex_player, null, false);

        assertNotNull(binding);
        assertNotNull(binding.playerView);
        assertNotNull(binding.seasonsSpinner);
        assertNotNull(binding.episodesRecycler);
        assertNotNull(binding.subtitleRecyclerView);
        assertNotNull(binding.upNextRating);
        assertNotNull(binding.upNextClose);
        assertEquals(View.GONE, binding.errorLayout.getVisibility());
        assertEquals(View.GONE, binding.upNextImageCard.getVisibility());
    }
}
