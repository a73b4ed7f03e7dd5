package com.torvalix.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvalix.R;
import com.xw.repo.BubbleSeekBar;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The movie and cast details layouts inflate into their bindings with the views the handlers
 * read (the page hidden behind the progress bar until it has loaded, the resume row's button
 * clicking through to play), and the dialogs the handlers open hold their views under the types
 * the handlers cast them to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MovieDetailsBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void theMoviePageWaitsForItsTitleAndResumeClicksThroughToPlay() {
        ActivityMovieDetailBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.activity_movie_detail, null, false);

        assertNotNull(binding.castRecyclerView);
        assertNotNull(binding.relatedRecyclerView);
        assertNotNull(binding.ratingBar);
        assertNotNull(binding.toolbar);
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
        assertEquals(View.GONE, binding.actionsLayout.getVisibility());
        assertEquals(View.GONE, binding.resumeLayout.getVisibility());
        assertEquals(View.GONE, binding.premiumBadge.getVisibility());

        AtomicInteger plays = new AtomicInteger();
        binding.playButton.setOnClickListener(v -> plays.incrementAndGet());
        assertSame(binding.playButton, binding.primaryButton);
        binding.primaryButton.performClick();
        assertEquals(1, plays.get());
    }

    @Test
    public void theCastPageHoldsTheMembersViews() {
        ActivityCastDetailsBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.activity_cast_details, null, false);

        binding.castName.setText("Ada Stone");
        assertEquals("Ada Stone", binding.castName.getText().toString());
        assertNotNull(binding.castImage);
        assertNotNull(binding.castBiography);
        assertNotNull(binding.textCount);
        assertTrue(binding.moviesRecyclerView instanceof RecyclerView);
    }

    @Test
    public void theDialogsHoldTheViewsTheHandlersCast() {
        View chooser = inflater.inflate(R.layout.dialog_bottom_stream, null);
        for (int id : new int[]{R.id.vlc, R.id.mxPlayer, R.id.easyplexPlayer, R.id.webCast}) {
            assertTrue(chooser.findViewById(id) instanceof LinearLayout);
        }
        View review = inflater.inflate(R.layout.dialog_review, null);
        for (int id : new int[]{R.id.storySeekbar, R.id.caractersSeekbar, R.id.mottionsdesginSeekbar, R.id.musicSeekbar}) {
            assertTrue(review.findViewById(id) instanceof BubbleSeekBar);
        }
        View comments = inflater.inflate(R.layout.dialog_comments, null);
        assertTrue(comments.findViewById(R.id.add_comment_btn) instanceof FloatingActionButton);
        assertTrue(comments.findViewById(R.id.comment_message) instanceof EditText);
        assertTrue(comments.findViewById(R.id.rv_comments) instanceof RecyclerView);
        View report = inflater.inflate(R.layout.dialog_report, null);
        assertTrue(report.findViewById(R.id.et_post) instanceof EditText);
        View subscribe = inflater.inflate(R.layout.dialog_subscribe, null);
        assertNotNull(subscribe.findViewById(R.id.text_view_go_pro));
        assertNotNull(subscribe.findViewById(R.id.view_watch_ads_to_play));
        assertNotNull(subscribe.findViewById(R.id.bt_close));
    }
}
