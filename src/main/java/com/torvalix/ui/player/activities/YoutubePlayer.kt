/*
 * Activity that plays one YouTube video named by the "link" intent extra. The player view follows
 * the activity lifecycle, and once the library reports the player ready, the extra is loaded as
 * the video id starting at second 0.
 */
package com.torvalix.ui.player.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.torvalix.R
import app.common.PlaybackLauncher

class YoutubePlayer : AppCompatActivity() {
    lateinit var youTubePlayerView: YouTubePlayerView
    /**
     * Only assigned in onReady, so reading it before the player is ready throws
     * UninitializedPropertyAccessException.
     */
    lateinit var youTubePlayer: YouTubePlayer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic_example)
        youTubePlayerView = findViewById(R.id.youtube_player_view)!!
        PlaybackLauncher.configureWindow(this, true, 0)
        PlaybackLauncher.configureSystemBars(this)
        val link = intent.getStringExtra("link")
        lifecycle.addObserver(youTubePlayerView)
        val playerListener = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@YoutubePlayer.youTubePlayer = youTubePlayer
                // A missing link extra throws NullPointerException here.
                youTubePlayer.loadVideo(link!!, 0f)
            }
        }
        youTubePlayerView.addYouTubePlayerListener(playerListener)
    }
}
