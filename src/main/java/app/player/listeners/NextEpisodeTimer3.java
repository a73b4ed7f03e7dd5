/*
 * Drives the up-next countdown. Every second it refreshes the up-next panel with the pending
 * Media's title, rating, overview, year, genre and poster; when time runs out it decides whether
 * that Media may play. Depending on the media's premium flag, the watch-ads setting and the access
 * level from AccessChecker, onFinish starts playback through playMediaAfterAd or shows a
 * watch-to-unlock, premium-required or no-streams dialog. All UI work goes through the player held
 * by the MediaObserver2 that created the timer.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.genres.Genre;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import app.common.DialogHelper;
import app.common.GlideRequests;
import app.common.GlideRequest;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import timber.log.Timber;
import helpers.DialogWindowHelper;
import access.AccessChecker;
import com.bumptech.glide.Glide;

public final class NextEpisodeTimer3 extends CountDownTimer {
    public final Media media;
    public final MediaObserver2 observer;

    public NextEpisodeTimer3(MediaObserver2 observer, long millisInFuture, Media media) {
        // The 1000 ms tick interval matches the whole-second countdown text written in onTick.
        super(millisInFuture, 1000);
        this.media = media;
        this.observer = observer;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(final long millisUntilFinished) {
        MediaObserver2 mediaObserver2 = this.observer;
        // Integer division truncates, so 9500 ms left shows as 9 s.
        mediaObserver2.player.binding.upNextCountdown.setText(mediaObserver2.player.getString(R.string.up_next) + millisUntilFinished / 1000 + " s");
        EasyPlexMainPlayer easyPlexMainPlayer = mediaObserver2.player;
        // The vote average is out of ten, the rating bar shows five stars
        easyPlexMainPlayer.binding.upNextRating.setRating((float) (this.media.getVoteAverage() / 2.0));
        easyPlexMainPlayer.binding.upNextRatingText.setText(String.valueOf(this.media.getVoteAverage()));
        easyPlexMainPlayer.binding.upNextOverview.setText(this.media.getOverview());
        ((GlideRequest) ((GlideRequests) Glide.with(easyPlexMainPlayer.getApplicationContext())).asBitmap().load(this.media.getPosterPath())).centerCrop().placeholder(R.drawable.placehoder_episodes).transition(BitmapTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).into(easyPlexMainPlayer.binding.upNextImage);
        ((GlideRequest) ((GlideRequests) Glide.with(easyPlexMainPlayer.getApplicationContext())).asBitmap().load(this.media.getPosterPath())).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(easyPlexMainPlayer.binding.upNextBackdrop);
        // The release date is parsed as yyyy-MM-dd and reformatted to just the four-digit year.
        // Text that fails to parse is logged and the previous year text stays.
        if (this.media.getReleaseDate() != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy");
            try {
                easyPlexMainPlayer.binding.textViewYear.setText(simpleDateFormat2.format(simpleDateFormat.parse(this.media.getReleaseDate())));
            } catch (ParseException e) {
                Timber.d("%s", new Object[]{Arrays.toString(e.getStackTrace())});
            }
        } else {
            easyPlexMainPlayer.binding.textViewYear.setText("");
        }
        easyPlexMainPlayer.binding.upNextTitle.setText(this.media.getName());
        // Each genre overwrites the same view, so only the last genre's name remains. With no
        // genres the view keeps its old text.
        for (Genre genre : this.media.getGenres()) {
            easyPlexMainPlayer.binding.upNextSeason.setText(genre.getName());
        }
        // The loader is hidden and both image cards are shown on every tick, so the panel is
        // visible from the first tick onward.
        easyPlexMainPlayer.binding.loaderView.setVisibility(View.GONE);
        easyPlexMainPlayer.binding.upNextImageCard.setVisibility(View.VISIBLE);
        easyPlexMainPlayer.binding.upNextBackdropCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        // A null or empty videos list skips all access checks and falls through to the no-streams
        // dialog.
        if (this.media.getVideos() != null && !this.media.getVideos().isEmpty()) {
            MediaObserver2 mediaObserver2 = this.observer;
            // For premium media with access level 1, authManager.consume() is called before
            // playback starts.
            if (this.media.getPremium() == 1 && AccessChecker.getAccessLevel(mediaObserver2.player.authManager) == 1) {
                mediaObserver2.player.authManager.consume();
                EasyPlexMainPlayer.playMediaAfterAd(mediaObserver2.player, this.media);
                return;
            }
            EasyPlexMainPlayer easyPlexMainPlayer = mediaObserver2.player;
            // Premium media without access: offer to unlock it by watching ads
            if (easyPlexMainPlayer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && this.media.getPremium() != 1 && AccessChecker.getAccessLevel(easyPlexMainPlayer.authManager) == 0) {
                EasyPlexMainPlayer easyPlexMainPlayer2 = mediaObserver2.player;
                Media media = this.media;
                Dialog dialog = new Dialog(easyPlexMainPlayer2);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.watch_to_unlock);
                dialog.setCancelable(false);
                WindowManager.LayoutParams a2 = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                com.google.android.exoplayer2.q0_2.d(dialog, a2);
                // -2 is WRAP_CONTENT for both dimensions; the attributes are applied to the window
                // only after show().
                a2.width = -2;
                a2.height = -2;
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new PlayerActionClickListener(0, easyPlexMainPlayer2, dialog));
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdNetworkClickListener(easyPlexMainPlayer2, media, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(a2);
                return;
            }
            // With watch-ads off, free media plays directly whatever the access level.
            if (mediaObserver2.player.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && this.media.getPremium() == 0) {
                EasyPlexMainPlayer.playMediaAfterAd(mediaObserver2.player, this.media);
                return;
            }
            EasyPlexMainPlayer easyPlexMainPlayer2 = mediaObserver2.player;
            // Remaining case: access level 1 with free media still plays. Anything else, such as
            // premium media without level 1, reaches the premium-required dialog.
            if (AccessChecker.getAccessLevel(easyPlexMainPlayer2.authManager) == 1 && this.media.getPremium() == 0) {
                EasyPlexMainPlayer.playMediaAfterAd(mediaObserver2.player, this.media);
                return;
            } else {
                // Showing a dialog on a finishing activity can fail with a window token error, so
                // the dialog is skipped then. The same guard protects the no-streams dialog below.
                if (easyPlexMainPlayer2.isFinishing()) {
                    return;
                }
                DialogHelper.showPremiumRequired(mediaObserver2.player);
                return;
            }
        }
        MediaObserver2 mediaObserver22 = this.observer;
        if (mediaObserver22.player.isFinishing()) {
            return;
        }
        DialogHelper.showNoStreams(mediaObserver22.player);
    }
}
