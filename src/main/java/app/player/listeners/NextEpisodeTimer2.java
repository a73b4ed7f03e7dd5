/*
 * Same up-next countdown as the other timer, paired with PlaybackCompletionListener2. It ticks
 * each second, fills the panel from the episode at index in episodes, and hides the controls and
 * header. The episode image comes from getStillPath instead of an image URL. When the countdown
 * ends, it calls EasyPlexMainPlayer.startNextEpisode with the same list and index.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.bumptech.glide.Glide;
import com.torvalix.R;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import app.common.GlideRequests;
import app.common.ImageRequestBuilder;
import tf.HomeContent;
import app.player.ui.PlayerViewModel2;

public final class NextEpisodeTimer2 extends CountDownTimer {
    public final PlaybackCompletionListener2 outer;
    public final HomeContent episodes;
    /**
     * Position in episodes.all() of the next episode; the completion listener passes the current
     * position plus one.
     */
    public final int index;

    public NextEpisodeTimer2(PlaybackCompletionListener2 outer, long millisInFuture, HomeContent episodes, int index) {
        // Ticks every 1000 ms over the delay in milliseconds that the completion listener computed
        // from settings.
        super(millisInFuture, 1000L);
        this.outer = outer;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long p1) {
        // Whole seconds left, by integer division: 4999 ms shows as "4 s".
        outer.player.binding.upNextCountdown.setText(outer.player.getString(R.string.up_next) + p1 / 1000 + " s");
        outer.player.binding.upNextSeason.setText(outer.player.getString(R.string.season, ((PlayerViewModel2) outer.player.getViewModel()).getResolutionLabel()));
        if (episodes.all().get(index).getOverview() == null) {
            episodes.all().get(index).getFallbackOverview();
        }
        // The rating bar gets half the parsed vote average, for example "7.0" gives 3.5; a null
        // value gives 0 and "0".
        if (episodes.all().get(index).getVoteAverage() != null) {
            outer.player.binding.upNextRating.setRating(Float.parseFloat(episodes.all().get(index).getVoteAverage()) / 2);
            outer.player.binding.upNextRatingText.setText(String.valueOf(episodes.all().get(index).getVoteAverage()));
        } else {
            outer.player.binding.upNextRating.setRating(Float.parseFloat(String.valueOf(0)) / 2);
            outer.player.binding.upNextRatingText.setText(String.valueOf(0));
        }
        // Uses the fallback overview whenever getOverview returns null.
        outer.player.binding.upNextOverview.setText(episodes.all().get(index).getOverview() != null ? episodes.all().get(index).getOverview() : episodes.all().get(index).getFallbackOverview());
        // A null or empty still path loads the settings' default episode image into both
        // upNextImage and upNextBackdrop; otherwise the still path is loaded into both.
        if (episodes.all().get(index).getStillPath() == null || episodes.all().get(index).getStillPath().isEmpty()) {
            ((ImageRequestBuilder) ((GlideRequests) Glide.with(outer.player.getApplicationContext())).q().S(outer.player.settingsManager.getSettings().getDefaultEpisodeImage())).U().b0(R.drawable.placehoder_episodes).V(u8.k_2.a).T(b9.i_2.c()).N(outer.player.binding.upNextImage);
            ((ImageRequestBuilder) ((GlideRequests) Glide.with(outer.player.getApplicationContext())).q().S(outer.player.settingsManager.getSettings().getDefaultEpisodeImage())).U().V(u8.k_2.a).N(outer.player.binding.upNextBackdrop);
        } else {
            ((ImageRequestBuilder) ((GlideRequests) Glide.with(outer.player.getApplicationContext())).q().S(episodes.all().get(index).getStillPath())).U().b0(R.drawable.placehoder_episodes).V(u8.k_2.a).T(b9.i_2.c()).N(outer.player.binding.upNextImage);
            ((ImageRequestBuilder) ((GlideRequests) Glide.with(outer.player.getApplicationContext())).q().S(episodes.all().get(index).getStillPath())).U().V(u8.k_2.a).N(outer.player.binding.upNextBackdrop);
        }
        // The title reads "EP" plus the episode number, then " : " and the episode name.
        outer.player.binding.upNextTitle.setText("EP" + episodes.all().get(index).getEpisodeNumber() + " : " + episodes.all().get(index).getName());
        // Hiding and showing are repeated on every tick, so the panel layout stays in place for
        // the whole countdown.
        outer.player.binding.playerControls.setVisibility(View.GONE);
        outer.player.binding.playerHeader.setVisibility(View.GONE);
        outer.player.binding.upNextImageCard.setVisibility(View.VISIBLE);
        outer.player.binding.upNextBackdropCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        // Called only when the countdown runs to zero without being cancelled.
        EasyPlexMainPlayer.startNextEpisode(outer.player, episodes, index);
    }
}
