/*
 * Decides what a tap on an episode row's play control does by walking a chain of checks against
 * settings, login state and access level. The result is one of four outcomes: playing the episode
 * through the item holder, opening a webview countdown dialog, opening a watch-ads dialog, or
 * showing a notice. Settings are re-read from the provider at each check rather than cached. The
 * webview branch stores its started countdown on the fragment. The ad branch wires the dialog's
 * buttons to listeners that carry the same episode, position and holder.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import access.AccessChecker;
import app.common.DialogHelper;
import app.ui.listeners2.ActionClickListener4;
import app.ui.listeners2.BaseDialogDismissListener;
import com.applovin.impl.iy_2;
import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;
import helpers.DialogWindowHelper;

public final class EpisodePlayClickListener2 implements View.OnClickListener {
    public final CastPlayerController.AnimeItemHolder mOwner;
    public final LatestEpisodes mEpisode;
    public final int mPosition;

    public EpisodePlayClickListener2(CastPlayerController.AnimeItemHolder owner, LatestEpisodes episode, int position) {
        mOwner = owner;
        mEpisode = episode;
        mPosition = position;
    }

    @Override
    public final void onClick(View v) {
        CastPlayerController fragment = mOwner.fragment;
        // Every branch below is nested under this test, so a player-chooser value of 1 makes the
        // tap do nothing at all.
        if (fragment.settingsProvider.getSettings().getPlayerChooser() != 1) {
            // Login is enforced only when the setting is exactly 1 and the stored user has a null
            // token; any token, even an empty one, passes.
            if (fragment.settingsProvider.getSettings().getLoginRequired() == 1 &&
                    fragment.userProvider.getUser().token == null) {
                iy_2.d(fragment.activity,
                        R.string.you_must_be_logged_in_to_watch_the_stream, fragment.activity, 0);
            } else {
                LatestEpisodes episode = mEpisode;
                if (episode.getStreamAvailable() == 1) {
                    // An episode flagged as available but with an empty video list still cannot
                    // play and gets the no-stream dialog.
                    if (episode.getVideos().isEmpty()) {
                        DialogHelper.showNoStreamDialog(fragment.activity);
                    } else {
                        int position = mPosition;
                        Dialog dialog;
                        // VIP episodes for users at access level 1 skip every webview and ad gate
                        // and play at once.
                        if (episode.getVipFlag() == 1 && AccessChecker.getAccessLevel(fragment.userProfile) == 1) {
                            fragment.userProvider.getUser();
                            mOwner.playEpisode(episode, position);
                        } else {
                            // The webview setting is tested before the watch-ads setting, so when
                            // both are on, every remaining episode goes through the webview
                            // countdown, VIP or not.
                            if (fragment.settingsProvider.getSettings().getWebviewEnabled() == 1) {
                                dialog = new Dialog(fragment.activity);
                                final WindowManager.LayoutParams wmlp =
                                        DialogWindowHelper.createLayoutParams(
                                                com.applovin.adview.c_2.b(dialog, 1, R.layout.episode_webview, false), 0);

                                com.google.android.exoplayer2.q0_2.d(dialog, wmlp);

                                wmlp.gravity = Gravity.BOTTOM;
                                wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                                // The countdown is built from the same position, dialog, episode
                                // and holder as this listener, started, and kept on the fragment
                                // before the dialog is shown.
                                fragment.adCountdown = new WebViewAdCountdown(
                                        position, dialog, episode, mOwner).start();
                                dialog.show();
                                // The gravity and full-size values set above reach the window
                                // through this call, made after show().
                                dialog.getWindow().setAttributes(wmlp);
                            } else if (fragment.settingsProvider.getSettings().getWatchAdsToUnlock() == 1 && episode.getVipFlag() != 1 && AccessChecker.getAccessLevel(fragment.userProfile) == 0) {
                                // Reached only for non-VIP episodes, with watch-ads set to 1, for
                                // users at access level 0.
                                dialog = new Dialog(fragment.activity);
                                final WindowManager.LayoutParams wmlp =
                                        DialogWindowHelper.createLayoutParams(
                                                com.applovin.adview.c_2.b(dialog, 1, R.layout.dialog_subscribe, false), 0);

                                com.google.android.exoplayer2.q0_2.d(dialog, wmlp);

                                wmlp.gravity = Gravity.BOTTOM;
                                wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                                // Watching an ad goes through RewardedAdClickListener, which picks
                                // the ad network from settings and dismisses this dialog.
                                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                                        new RewardedAdClickListener(
                                                position, dialog, episode, mOwner));
                                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(
                                        new ActionClickListener4(
                                                2, mOwner, dialog));
                                dialog.findViewById(R.id.bt_close).setOnClickListener(
                                        new BaseDialogDismissListener(dialog, 5));
                                dialog.show();
                                dialog.getWindow().setAttributes(wmlp);
                            } else if (fragment.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && episode.getVipFlag() == 0) {
                                // With watch-ads off (0), episodes whose VIP flag is 0 play
                                // without any ad.
                                mOwner.playEpisode(episode, position);
                            } else if (AccessChecker.getAccessLevel(fragment.userProfile) == 1 && episode.getVipFlag() == 0) {
                                // For example, watch-ads 1, VIP 0 and level 1 skip the ad branch,
                                // which needs level 0, and land here to play directly.
                                mOwner.playEpisode(episode, position);
                            } else {
                                // Everything else ends here, such as a VIP episode for a level-0
                                // user with webview off.
                                DialogHelper.showPremiumDialog(fragment.activity);
                            }
                        }
                    }
                } else {
                    // Any stream-availability value other than 1 shows this message, whatever the
                    // video list holds.
                    iy_2.d(fragment.activity,
                            R.string.stream_is_currently_not_available_for_this_media,
                            fragment.activity, 0);
                }
            }
        }
    }
}
