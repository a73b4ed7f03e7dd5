/*
 * Drives the up-next countdown that runs after an episode ends. Once a second it fills the up-next
 * panel from the episode at index in episodes, hides the player controls and header, and shows the
 * image and backdrop cards. When the countdown ends, it passes the same list and index to
 * EasyPlexMainPlayer.playNextEpisode. PlaybackCompletionListener creates and starts it and keeps
 * it in player.nextEpisodeTimer, where the overlay close button can cancel it.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.bumptech.glide.Glide;
import com.torvalix.R;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import app.common.GlideRequests;
import app.common.GlideRequest;
import tf.HomeContent;
import app.player.ui.PlayerViewModel2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

public final class NextEpisodeTimer extends CountDownTimer {
    /**
     * Gives access to the player activity, its binding, its view model and its settings.
     */
    public final PlaybackCompletionListener outer;
    public final HomeContent episodes;
    /**
     * Position in episodes.all() of the episode being announced; the caller sets it to the
     * finished episode's position plus one.
     */
    public final int index;

    public NextEpisodeTimer(PlaybackCompletionListener outer, long millisInFuture, HomeContent episodes, int index) {
        // A 1000 ms interval makes onTick fire about once a second; millisInFuture is the
        // settings' next-episode delay in seconds times 1000.
        super(millisInFuture, 1000L);
        this.outer = outer;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long p1) {
        // Integer division drops the milliseconds, so 7500 ms left shows as "7 s" after the
        // up_next text.
        outer.player.binding.upNextCountdown.setText(outer.player.getString(R.string.up_next) + p1 / 1000 + " s");
        outer.player.binding.upNextSeason.setText(outer.player.getString(R.string.season, ((PlayerViewModel2) outer.player.getViewModel()).getResolutionLabel()));
        if (episodes.all().get(index).getOverview() == null) {
            episodes.all().get(index).getFallbackOverview();
        }
        // The vote average is a string parsed and halved for the rating bar, so "8.4" shows 4.2; a
        // non-numeric value makes Float.parseFloat throw inside onTick.
        if (episodes.all().get(index).getVoteAverage() != null) {
            outer.player.binding.upNextRating.setRating(Float.parseFloat(episodes.all().get(index).getVoteAverage()) / 2);
            outer.player.binding.upNextRatingText.setText(String.valueOf(episodes.all().get(index).getVoteAverage()));
        } else {
            // With no vote average, the bar shows 0 and the label shows "0".
            outer.player.binding.upNextRating.setRating(Float.parseFloat(String.valueOf(0)) / 2);
            outer.player.binding.upNextRatingText.setText(String.valueOf(0));
        }
        // The overview text falls back to getFallbackOverview when getOverview is null.
        outer.player.binding.upNextOverview.setText(episodes.all().get(index).getOverview() != null ? episodes.all().get(index).getOverview() : episodes.all().get(index).getFallbackOverview());
        // A null or empty image URL loads the settings' default episode image into both views;
        // only the card gets the placeholder and the cross-fade.
        if (episodes.all().get(index).getImageUrl() == null || episodes.all().get(index).getImageUrl().isEmpty()) {
            ((GlideRequest) ((GlideRequests) Glide.with(outer.player.getApplicationContext())).asBitmap().load(outer.player.settingsManager.getSettings().getDefaultEpisodeImage())).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(outer.player.binding.upNextImage);
            ((GlideRequest) ((GlideRequests) Glide.with(outer.player.getApplicationContext())).asBitmap().load(outer.player.settingsManager.getSettings().getDefaultEpisodeImage())).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(outer.player.binding.upNextBackdrop);
        } else {
            ((GlideRequest) ((GlideRequests) Glide.with(outer.player.getApplicationContext())).asBitmap().load(episodes.all().get(index).getImageUrl())).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(outer.player.binding.upNextImage);
            ((GlideRequest) ((GlideRequests) Glide.with(outer.player.getApplicationContext())).asBitmap().load(episodes.all().get(index).getImageUrl())).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(outer.player.binding.upNextBackdrop);
        }
        // Builds a title such as "EP3 : Name" from the episode number and name.
        outer.player.binding.upNextTitle.setText("EP" + episodes.all().get(index).getEpisodeNumber() + " : " + episodes.all().get(index).getName());
        // This runs on every tick, so controls that reappear during the countdown are hidden again
        // within a second.
        outer.player.binding.playerControls.setVisibility(View.GONE);
        outer.player.binding.playerHeader.setVisibility(View.GONE);
        outer.player.binding.upNextImageCard.setVisibility(View.VISIBLE);
        outer.player.binding.upNextBackdropCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        // Runs only if the timer was not cancelled first, so closing the overlay stops the
        // automatic switch.
        EasyPlexMainPlayer.playNextEpisode(outer.player, episodes, index);
    }
}
