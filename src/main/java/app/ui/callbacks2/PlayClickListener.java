/*
 * Handles a tap on an episode's play control for two screens selected by kind. Kind 0 casts holder
 * to CommentsFragment.SourceClickHandler and, if the checks pass, asks it to request the download.
 * Any other kind casts holder to EpisodeAdapter.EpisodeViewHolder and chooses between starting the
 * stream, showing a watch-ads-to-unlock dialog, or requiring premium. Both paths stop silently
 * when streams are disabled. They pass a message resource to ru_2.g when login is required but no
 * token is present, or when the episode's stream flag is not 1.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.ru_2;
import com.torvalix.R;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import access.AccessChecker;
import settings.AppSettings;
import settings.AdLimiter;
import zh.ApiConfig;
import episodes.Episode;
import app.ads.ClickActionListener;
import app.ads.EpisodeAdapter;
import app.ads.RewardAdClickListener;
import app.player.controller.PlayerController;
import app.common.DialogHelper;
import helpers.DialogWindowHelper;

public final class PlayClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Episode item;
    public final int position;

    public PlayClickListener(RecyclerView.ViewHolder holder, Episode item, int i, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Set by whichever check fails and used after the branch; only failure paths reach that
        // call.
        int messageRes;
        switch (kind) {
            case 0: {
                CommentsFragment.SourceClickHandler sourceClickHandler = (CommentsFragment.SourceClickHandler) holder;
                CommentsFragment fragment = sourceClickHandler.this$0;
                // A value of 1 ends the click silently; any other value lets the checks run.
                if (fragment.settings.getSettings().getStreamsDisabled() != 1) {
                    int loginRequired = fragment.settings.getSettings().getLoginRequired();
                    Context context = fragment.context;
                    // Login counts as missing only when the setting is exactly 1 and the user's
                    // token is null. A non-null empty token still passes.
                    if (loginRequired == 1 && fragment.adLimiter.getUser().token == null) {
                        messageRes = R.string.you_must_be_logged_in_to_download_the_stream;
                    } else {
                        if (item.getEnableStream() == 1) {
                            // On success, control passes to requestDownload with the stored
                            // position, and no message is shown.
                            sourceClickHandler.requestDownload(item, position);
                            return;
                        }
                        messageRes = R.string.stream_is_currently_not_available_for_this_media;
                    }
                    ru_2.g(context, messageRes, context, 0);
                }
                return;
            }
            default: {
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) holder;
                EpisodeAdapter episodeAdapter = episodeViewHolder.this$0;
                if (episodeAdapter.settings.getSettings().getStreamsDisabled() != 1) {
                    AppSettings settings = episodeAdapter.settings;
                    int loginRequired = settings.getSettings().getLoginRequired();
                    AdLimiter adSettings = episodeAdapter.adSettings;
                    EasyPlexMainPlayer easyPlexMainPlayer = episodeAdapter.host;
                    if (loginRequired == 1 && adSettings.getUser().token == null) {
                        messageRes = R.string.you_must_be_logged_in_to_watch_the_stream;
                    } else {
                        if (item.getEnableStream() == 1) {
                            // An enabled stream with an empty stream list shows the no-streams
                            // dialog instead of any player.
                            if (item.getStreams().isEmpty()) {
                                DialogHelper.showNoStreams(easyPlexMainPlayer);
                                return;
                            }
                            int mediaPremium = ((PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaPremium();
                            ApiConfig playerConfig = episodeAdapter.playerConfig;
                            // Premium media starts at once when the access level is 1, before any
                            // watch-ads logic.
                            if (mediaPremium == 1 && AccessChecker.getAccessLevel(playerConfig) == 1) {
                                adSettings.getUser();
                                episodeViewHolder.startStream(item, position, easyPlexMainPlayer);
                                return;
                            }
                            // The unlock dialog needs all three conditions: watch-ads 1, media
                            // premium not 1, and access level 0. For example, watch-ads 1, premium
                            // 0, access 0 shows it, while the same with access 1 falls through to
                            // the access-level check below and streams.
                            if (settings.getSettings().getWatchAdsToUnlock() == 1
                                    && ((PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaPremium().intValue() != 1
                                    && AccessChecker.getAccessLevel(playerConfig) == 0) {
                                EasyPlexMainPlayer host = episodeAdapter.host;
                                Dialog dialog2 = new Dialog(host);
                                WindowManager.LayoutParams addFlags2 = DialogWindowHelper.createLayoutParams(
                                        com.applovin.adview.c_2.b(dialog2, 1, R.layout.watch_to_unlock, false), 0);
                                com.google.android.exoplayer2.q0_2.d(dialog2, addFlags2);
                                // -2 is WRAP_CONTENT, so the unlock dialog sizes to its content.
                                addFlags2.width = -2;
                                addFlags2.height = -2;
                                dialog2.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardAdClickListener(episodeViewHolder, host, item, position, dialog2));
                                dialog2.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickActionListener(0, host, dialog2));
                                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog2, 1));
                                dialog2.show();
                                dialog2.getWindow().setAttributes(addFlags2);
                                return;
                            }
                            // With watch-ads off, only premium 0 streams here. Premium 1 without
                            // access level 1 reaches the premium-required dialog.
                            if (settings.getSettings().getWatchAdsToUnlock() == 0
                                    && ((PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaPremium().intValue() == 0) {
                                episodeViewHolder.startStream(item, position, easyPlexMainPlayer);
                                return;
                            }
                            if (AccessChecker.getAccessLevel(playerConfig) == 1
                                    && ((PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaPremium().intValue() == 0) {
                                episodeViewHolder.startStream(item, position, easyPlexMainPlayer);
                                return;
                            }
                            // Reached, for example, with watch-ads 1, premium 0 and access level
                            // 2, or with premium 1 and access level 0.
                            DialogHelper.showPremiumRequired(easyPlexMainPlayer);
                            return;
                        }
                        messageRes = R.string.stream_is_currently_not_available_for_this_media;
                    }
                    // For this kind the player activity is passed as both context arguments.
                    ru_2.g(easyPlexMainPlayer, messageRes, easyPlexMainPlayer, 0);
                }
                return;
            }
        }
    }
}
