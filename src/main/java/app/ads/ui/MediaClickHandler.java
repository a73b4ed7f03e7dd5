/*
 * Takes each Media emitted by an RxJava stream and decides how, or whether, to play it by checking
 * settings and user access in a fixed priority order. The first matching branch wins: a login
 * message, a direct trailer or a Wi-Fi warning, an embedded vidsrc page, an unavailable dialog,
 * premium loading, a webview dialog with an ad countdown, a rewarded ad, plain loading, or a
 * premium dialog.
 */
package app.ads.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;

import com.applovin.impl.iy_2;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EmbedActivity;

import access.AccessChecker;
import app.common.DialogHelper;
import app.common.NetworkUtils;
import app.common.PlaybackLauncher;
import helpers.DialogWindowHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import timber.log.Timber;

public final class MediaClickHandler implements Observer {

    public final EpisodeDetailController.EpisodeListOwner holder;

    public MediaClickHandler(EpisodeDetailController.EpisodeListOwner holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object item) {
        Media media = (Media) item;
        EpisodeDetailController.EpisodeListOwner h = holder;
        // The login check comes first: when login is required and the user has no token, a message
        // is shown and no playback branch runs.
        if (h.controller.settings.getSettings().getLoginRequired() == 1 && h.controller.session.getUser().token == null)
            iy_2.d(h.controller.activity, R.string.you_must_be_logged_in_to_watch_the_stream, h.controller.activity, 0);
        else if (h.controller.settings.getSettings().getDirectPlayback() == 1) {
            // Playback starts unless wifi_check is on and the connection is mobile; wifi_check
            // defaults to false, so when it is unset the trailer always starts.
            if (!h.controller.prefs.getBoolean("wifi_check",false) || !NetworkUtils.isMobileConnection(h.controller.activity))
                PlaybackLauncher.startTrailer(h.controller.activity, String.valueOf(media.getMediaId()), media.getName(), media.getPosterPath(), h.controller.settings, media.getMediaType());
            else
                DialogHelper.showWifiWarning(h.controller.activity);
        } else if (h.controller.settings.getSettings().getVidsrc() == 1) {
            // Only the first season and its first episode are used, so an empty seasons or
            // episodes list throws IndexOutOfBoundsException here.
            String s = "https://vidsrc.xyz/embed/tv?imdb=" + media.getImdbId()
                    + "&season=" + media.getSeasons().get(0).getSeasonNumber()
                    +"&episode="+media.getSeasons().get(0).getEpisodes().get(0).getNumber();
            Timber.d(s, new Object[0]);
            Intent intent = new Intent(h.controller.activity, EmbedActivity.class);
            intent.putExtra("link", s);
            h.controller.activity.startActivity(intent);
        } else if (media.getSeasons().get(0).getEpisodes().get(0).getStreams() == null || media.getSeasons().get(0).getEpisodes().get(0).getStreams().isEmpty())
            DialogHelper.showUnavailableDialog(h.controller.activity);
        else if (media.getPremium() == 1 && AccessChecker.getAccessLevel(h.controller.context) == 1) {
            // This branch is reached only when the first episode has streams and premium media
            // meets access level 1, which loads the media directly.
            h.controller.session.getUser();
            h.loadMedia(media);
        } else if (h.controller.settings.getSettings().getWebviewEnabled() == 1) {
            final Dialog myDialog = new Dialog(h.controller.activity);
            // Inflates episode_webview into the dialog and derives the window's layout params
            // before the dialog is shown.
            final WindowManager.LayoutParams wmlp = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(myDialog, 1, R.layout.episode_webview, false), 0);
            com.google.android.exoplayer2.q0_2.d(myDialog, wmlp);
            wmlp.gravity = Gravity.BOTTOM;
            wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The started countdown is stored on the shared controller, replacing any earlier one.
            h.controller.countdown = new MediaWebViewAdCountdown(this, myDialog, media).start();
            myDialog.show();
            // Applies the bottom gravity and full width and height set above to the shown dialog's
            // window.
            myDialog.getWindow().setAttributes(wmlp);
        } else if (h.controller.settings.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && AccessChecker.getAccessLevel(h.controller.context) == 0)
            EpisodeDetailController.EpisodeListOwner.showRewardedAd(media, "anime", h);
        else if (h.controller.settings.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0)
            h.loadMedia(media);
        else if (AccessChecker.getAccessLevel(h.controller.context) == 1 && media.getPremium() == 0)
            h.loadMedia(media);
        else
            DialogHelper.showPremiumDialog(h.controller.activity);
    }

    /**
     * Errors are swallowed, so a failed emission shows the user nothing.
     */
    @Override
    public void onError(@NotNull Throwable exception) {

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }


    @Override
    public void onComplete() {

    }
}
