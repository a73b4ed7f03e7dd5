/*
 * Handles clicks for three screens, with the kind code fixed at construction choosing the branch
 * and how first and second are cast. Kind 0 passes a string and a PayPalPoliciesAndRightsLinkView,
 * together with the clicked view, to that view's static handler. Kind 1 decides how an episode
 * stream starts by walking a chain of settings, login, premium and access checks through the
 * EpisodeAdapter and its actions. Any other kind opens the series details screen for a Media item.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import access.AccessChecker;

import app.ads.ClickActionListener;

import app.ui.callbacks2.DismissClickListener;

import com.applovin.impl.iy_2;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import app.ads.ui.AdCountdownTimer2;
import app.ads.ui.EpisodeAdapter;
import app.ads.ui.HorizontalMediaAdapter;
import app.ads.ui.RewardAdClickListener;

import app.common.DialogHelper;

import helpers.DialogWindowHelper;

public final class HomeClickListener implements View.OnClickListener {

    public final int kind;

    /**
     * Depends on kind: the link string, the episode actions, or the horizontal media adapter.
     */
    public final Object first;

    /**
     * Paired with first: the link view, the LatestEpisodes item, or the Media to open.
     */
    public final Object second;

    public HomeClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                PayPalPoliciesAndRightsLinkView.f(str, (PayPalPoliciesAndRightsLinkView) this.second, view);
                return;
            case 1:
                final EpisodeAdapter.LatestEpisodesActions stream = (EpisodeAdapter.LatestEpisodesActions) this.first;
                EpisodeAdapter episodeAdapter = stream.adapter;
                // When streams are disabled (setting 1) the click does nothing and shows no
                // message.
                if (episodeAdapter.settingsManager.getSettings().getStreamsDisabled() != 1) {
                    // Login is enforced only when the setting is 1 and the user has no token; a
                    // user with a token goes straight to the stream checks.
                    if (episodeAdapter.settingsManager.getSettings().getLoginRequired() == 1 && episodeAdapter.authManager.getUser().token == null) {
                        FragmentActivity activity = episodeAdapter.activity;
                        iy_2.d(activity, R.string.you_must_be_logged_in_to_watch_the_stream, activity, 0);
                    } else {
                        LatestEpisodes data = (LatestEpisodes) this.second;
                        // The checks below run top to bottom and the first match wins, so their
                        // order matters. For example, a premium episode with access level 1 plays
                        // at once even when the webview setting is on.
                        if (data.getEnableStream() == 1) {
                            // An episode with no videos gets the no-stream dialog before any
                            // premium or ad logic is considered.
                            if (data.getVideos().isEmpty()) {
                                DialogHelper.showNoStreamDialog(episodeAdapter.activity);
                            } else if (data.getPremium().intValue() == 1 && AccessChecker.getAccessLevel(episodeAdapter.preferences) == 1) {
                                episodeAdapter.authManager.getUser();
                                stream.playEpisode(data);
                            } else if (episodeAdapter.settingsManager.getSettings().getWebviewEnabled() == 1) {
                                Dialog dialog3 = new Dialog(episodeAdapter.activity);
                                WindowManager.LayoutParams params3 = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog3, 1, R.layout.episode_webview, false), 0);
                                com.google.android.exoplayer2.q0_2.d(dialog3, params3);
                                // 80 is Gravity.BOTTOM, and -1 width and height are MATCH_PARENT,
                                // so the dialog fills the screen.
                                params3.gravity = 80;
                                params3.width = -1;
                                params3.height = -1;
                                // The started timer is stored on the adapter and replaces any
                                // earlier reference held there.
                                episodeAdapter.countDownTimer = new AdCountdownTimer2(dialog3, data, stream).start();
                                dialog3.show();
                                dialog3.getWindow().setAttributes(params3);
                            } else if (episodeAdapter.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && data.getPremium().intValue() != 1 && AccessChecker.getAccessLevel(episodeAdapter.preferences) == 0) {
                                Dialog dialog4 = new Dialog(episodeAdapter.activity);
                                WindowManager.LayoutParams params4 = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog4, 1, R.layout.dialog_subscribe, false), 0);
                                com.google.android.exoplayer2.q0_2.d(dialog4, params4);
                                params4.gravity = 80;
                                params4.width = -1;
                                params4.height = -1;
                                // The dialog offers three exits: watching a rewarded ad, going pro
                                // through the episode actions, or closing it.
                                dialog4.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardAdClickListener(dialog4, data, stream));
                                dialog4.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickActionListener(1, stream, dialog4));
                                dialog4.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog4, 2));
                                dialog4.show();
                                dialog4.getWindow().setAttributes(params4);
                            } else if (episodeAdapter.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && data.getPremium().intValue() == 0) {
                                stream.playEpisode(data);
                            } else if (AccessChecker.getAccessLevel(episodeAdapter.preferences) == 1 && data.getPremium().intValue() == 0) {
                                stream.playEpisode(data);
                            } else {
                                DialogHelper.showPremiumDialog(episodeAdapter.activity);
                            }
                        } else {
                            FragmentActivity activity = episodeAdapter.activity;
                            // Items whose stream flag is not 1 end here, and the not-available
                            // string is passed on.
                            iy_2.d(activity, R.string.stream_is_currently_not_available_for_this_media, activity, 0);
                        }
                    }
                }
                return;
            default:
                HorizontalMediaAdapter horizontalMediaAdapter = (HorizontalMediaAdapter) this.first;
                Intent intent = new Intent(horizontalMediaAdapter.context, SerieDetailsActivity.class);
                // The Media travels under the key "movie", so the details screen must read it
                // under that same key.
                intent.putExtra("movie", (Media) this.second);
                horizontalMediaAdapter.context.startActivity(intent);
                return;
        }
    }
}
