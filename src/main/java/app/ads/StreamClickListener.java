/*
 * Tap handler on an episode row that decides whether the episode plays directly, plays behind an
 * ad-unlock dialog, or does not play. It checks, in order, whether clicks are disabled, whether
 * login is required without a token, whether the stream is disabled and whether the video list is
 * empty. It then combines the view model's selected track index, AccessChecker's result and the
 * watch-ads setting. Playback goes through the holder's playSource, and the unlock dialog hands
 * the ad choice to AdSelectClickListener.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import app.access.AccessChecker;
import app.common.DialogHelper;
import app.managers.AdLimiter;
import app.managers.ApiConfig;
import app.managers.AppSettings;
import app.model.Episode;
import app.player.listeners.PlayerActivity;
import app.player.ui.PlayerViewModel2;
import app.ui.callbacks.DialogDismissOnClickListener;
import app.ui.handlers.NavigationClickListener;
import app.window.DialogWindowHelper;
import com.applovin.impl.ru_2;
import com.torvalix.R;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

public final class StreamClickListener implements View.OnClickListener
{
    public final StreamEpisodeAdapter.AppLovinAdsHolder adListener;
    public final Episode media;
    public final int position;

    public StreamClickListener( StreamEpisodeAdapter.AppLovinAdsHolder adsHolder, Episode episode, int pos)
    {
        adListener = adsHolder;
        media = episode;
        position = pos;
    }

    @Override
    public final void onClick( View v)
    {
         StreamEpisodeAdapter.AppLovinAdsHolder subHolder = adListener;
         StreamEpisodeAdapter parent = subHolder.outer;

        // With clicks disabled a tap does nothing, and no message is shown.
        if (parent.settingsManager.getSettings().getClickDisabled() == 1)
        {
            return;
        }

        AppSettings settingsWrapper = parent.settingsManager;
        int plusEnabled = settingsWrapper.getSettings().getLoginRequired();
        AdLimiter adLimiter = parent.adLimiter;
        Context ctx = parent.context;

        // Login is enforced only when the settings require it and the user has no access token.
        if ((plusEnabled == 1) && (adLimiter.getUserInfo().getAccessToken() == null))
        {
            ru_2.g(ctx, R.string.you_must_be_logged_in_to_watch_the_stream, ctx, 0);
            return;
        }

        Episode clicked = media;

        if (clicked.getEnableStream() != 1)
        {
            ru_2.g(ctx, R.string.stream_is_currently_not_available_for_this_media, ctx, 0);
            return;
        }

        // getVideos() must not return null here, and an empty list shows the no-stream dialog.
        if (clicked.getVideos().isEmpty())
        {
            DialogHelper.showNoStreamDialog(ctx);
            return;
        }

        PlayerActivity player = (EasyPlexMainPlayer) ctx;
        // The Integer is unboxed here, so a null index throws NullPointerException.
        int selectedQuality = ((PlayerViewModel2) player.getViewModel()).getSelectedTrackIndex();
        int pos = position;

        ApiConfig apiConfig = parent.apiConfig;

        // For example, an index of 1 with access 1 plays at once, while an index of 0 with
        // watch-ads on and access 0 opens the unlock dialog below.
        if ((selectedQuality == 1) && (AccessChecker.checkAccess(apiConfig) == 1))
        {
            adLimiter.getUserInfo();
            subHolder.playSource(clicked, pos, ctx);
            return;
        }

        // The unlock dialog opens when watch-ads is on, the index is not 1 and the access check
        // returns 0.
        if (settingsWrapper.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerViewModel2) player.getViewModel()).getSelectedTrackIndex().intValue() != 1 && AccessChecker.checkAccess(apiConfig) == 0)
        {
            Context dialogCtx = parent.context;
            Dialog dialogInstance = new Dialog(dialogCtx);
            WindowManager.LayoutParams lp = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialogInstance, 1, R.layout.watch_to_unlock, false), 0);
            com.google.android.exoplayer2.q0_2.d(dialogInstance, lp);

            // -2 is WRAP_CONTENT, applied to the window after show().
            lp.width = -2;
            lp.height = -2;

            View adBtn = dialogInstance.findViewById(R.id.view_watch_ads_to_play);
            adBtn.setOnClickListener(new AdSelectClickListener(subHolder, dialogCtx, clicked, pos, dialogInstance));

            View upgradeBtn = dialogInstance.findViewById(R.id.text_view_go_pro);
            upgradeBtn.setOnClickListener(new NavigationClickListener(1, dialogCtx, dialogInstance));

            View closeBtn = dialogInstance.findViewById(R.id.bt_close);
            closeBtn.setOnClickListener(new DialogDismissOnClickListener(dialogInstance, 1));

            dialogInstance.show();
            dialogInstance.getWindow().setAttributes(lp);
            return;
        }

        // With watch-ads off and an index of 0 the episode plays without an ad.
        if (settingsWrapper.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerViewModel2) player.getViewModel()).getSelectedTrackIndex().intValue() == 0)
        {
            subHolder.playSource(clicked, pos, ctx);
            return;
        }

        // Access 1 with an index of 0 also plays. Any case not matched above, such as an index of
        // 2, falls through to the premium dialog.
        if (AccessChecker.checkAccess(apiConfig) == 1  && ((PlayerViewModel2) player.getViewModel()).getSelectedTrackIndex().intValue() == 0)
        {
            subHolder.playSource(clicked, pos, ctx);
            return;
        }

        DialogHelper.showPremiumDialog(ctx);
    }
}
