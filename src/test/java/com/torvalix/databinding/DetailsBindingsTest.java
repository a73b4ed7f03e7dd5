package com.torvalix.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.torvalix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The anime and live-channel layouts (details screens and list rows) inflate through the app's
 * mapper into their bindings, and a view the handlers read under two names is one view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetailsBindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void inflatesTheAnimeDetailsLayout() {
        ItemAnimeDetailBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_anime_detail, null, false);

        assertNotNull(binding);
        assertNotNull(binding.seasonSpinner);
        assertNotNull(binding.episodesRecyclerView);
        assertNotNull(binding.resumeProgressBar);
        assertSame(binding.favoriteButton, binding.watchlistButton);
    }

    @Test
    public void inflatesTheLiveChannelLayout() {
        StreamingDetailBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_stream_detail, null, false);

        assertNotNull(binding);
        assertNotNull(binding.toolbar);
        assertNotNull(binding.playButton);
        assertSame(binding.favoriteButton, binding.favoriteIcon);
        assertEquals(R.id.item_detail_container, binding.itemDetailContainer.getId());
    }

    @Test
    public void inflatesTheLiveChannelRows() {
        ItemStreamingBinding row =
                DataBindingUtil.inflate(inflater, R.layout.item_streaming, null, false);
        assertNotNull(row.image);
        assertNotNull(row.itemLayout);
        StreamingItemBinding pagedRow = StreamingItemBinding.inflate(inflater, null, false);
        assertNotNull(pagedRow.avatar);
        assertNotNull(pagedRow.container);
    }
}
