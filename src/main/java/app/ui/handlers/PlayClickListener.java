/*
 * Decides what pressing play does for a movie by checking app settings, the media's flags and the
 * user's access level from AccessChecker. The outcome is a toast, direct playback, a subscribe
 * dialog, a web view dialog with a countdown, or a premium dialog. The checks run in a fixed order
 * and the first one that matches decides.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.exoplayer2.q0_2;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import access.AccessChecker;
import app.common.DialogHelper;
import helpers.DialogWindowHelper;

public final class PlayClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public PlayClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        MovieDetailsActivity host = this.activity;

        // First check: Login requirement check
        if (host.appSettings.getSettings().getLoginRequired() == 1 && host.accountProvider.getUser().id == null) {
            // Login is required only when the setting is 1; a missing user id then blocks playback
            // before any media check.
            Toast.makeText(
                    host,
                    host.getString(R.string.you_must_be_logged_in_to_watch_the_stream),
                    Toast.LENGTH_SHORT
            ).show();

        } else {
            Media current = this.media;

            // Second check: Stream availability
            if (current.getEnableStream() != 1) {
                Toast.makeText(
                        host,
                        host.getString(R.string.stream_is_currently_not_available_for_this_media),
                        Toast.LENGTH_SHORT
                ).show();

            } else if (current.getPremium() == 1 && AccessChecker.getAccessLevel(host.userSession) == 1) {
                // A premium item plays at once for a user at access level 1, before the
                // members-only and web view checks.
                host.accountProvider.getUser();

                host.playMedia(current);

            } else {
                // Members-only items never reach the web view or ad checks: access level 1 plays
                // them when premium is 0 or 1, and anything else gets the subscribe dialog.
                if (current.getMembersOnly() == 1) {
                    if (current.getPremium() == 1 && AccessChecker.getAccessLevel(host.userSession) == 1) {
                        host.accountProvider.getUser();

                        host.playMedia(current);

                    } else if (AccessChecker.getAccessLevel(host.userSession) == 1 && current.getPremium() == 0) {
                        host.playMedia(current);

                    } else {
                        host.showSubscribeDialog(current, true);
                    }

                } else if (host.appSettings.getSettings().getWebviewEnabled() == 1) {
                    // With the web view setting on, a non-cancelable dialog is shown while an
                    // AdCountDownTimer over the host, dialog and media runs.
                    Dialog dialog = new Dialog(host);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.episode_webview);
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams lp = DialogWindowHelper.createLayoutParams(window, 0);
                    q0_2.d(dialog, lp);
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    CountDownTimer timer = new AdCountDownTimer(host, dialog, current);
                    // start returns the timer itself, so host.countDownTimer holds the running
                    // timer.
                    host.countDownTimer = timer.start();
                    dialog.show();
                    window = dialog.getWindow();
                    window.setAttributes(lp);
                } else if (host.appSettings.getSettings().getWatchAdsToUnlock() == 1 &&
                        current.getPremium() != 1 &&
                        AccessChecker.getAccessLevel(host.userSession) == 0) {

                    // Sub enabled, media free, user not premium
                    host.showSubscribeDialog(current, true);
                } else if (host.appSettings.getSettings().getWatchAdsToUnlock() == 0 &&
                        current.getPremium() == 0) {

                    // Sub disabled, media is free
                    host.playMedia(current);

                } else if (AccessChecker.getAccessLevel(host.userSession) == 1 &&
                        current.getPremium() == 0) {

                    // User is subscribed and media is free
                    host.playMedia(current);

                } else {
                    // Reached when no earlier rule matched, e.g. premium 1, access 0, watch-ads 0:
                    // the ad branch needs watch-ads 1 and the free branches need premium 0, so the
                    // premium dialog is shown.
                    DialogHelper.showPremiumDialog(host);
                }
            }
        }
    }

}
