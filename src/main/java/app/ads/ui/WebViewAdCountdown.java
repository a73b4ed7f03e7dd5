/*
 * Countdown that runs a pre-roll web page ad in a dialog, then plays an episode at a given
 * position. The controller's adLoaded flag makes the page load on one tick only. onFinish resets
 * the flag and cancels the timer stored on the controller, so later countdowns start from a clean
 * state.
 */
package app.ads.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;

import app.common.AppConfig;

/**
 * CountDownTimer that shows a WebView ad for 10 seconds, then plays the episode.
 */
public final class WebViewAdCountdown extends CountDownTimer {
    public final CastPlayerController.AnimeItemHolder owner;
    public final Dialog dialog;
    public final LatestEpisodes episodes;
    public final int position;

    public WebViewAdCountdown(int position, Dialog dialog, LatestEpisodes episodes, CastPlayerController.AnimeItemHolder owner) {
        super(10000, 1000);
        this.owner = owner;
        this.dialog = dialog;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long l) {
        // The flag check stops ticks after the first from calling loadUrl again, which would
        // otherwise reload the page every second.
        if (!owner.getController().adLoaded) {
            WebView s = dialog.findViewById(R.id.webViewVideoBeforeAds);
            // JavaScript is enabled here while multiple windows and script-opened windows are
            // turned off just below.
            s.getSettings().setJavaScriptEnabled(true);
            s.setWebViewClient(new WebViewClient());
            WebSettings webSettings = s.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A missing or empty configured URL falls back to the API base URL plus "webview".
            if (owner.getController().appSettings.getSettings().getAdWebViewUrl() != null && !owner.getController().appSettings.getSettings().getAdWebViewUrl().isEmpty()) {
                s.loadUrl(owner.getController().appSettings.getSettings().getAdWebViewUrl());
            } else {
                s.loadUrl(AppConfig.apiBaseUrl + "webview");
            }
            owner.getController().adLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        // The dialog closes and the episode plays before the flag is reset, so a countdown started
        // afterwards loads its page again.
        dialog.dismiss();
        owner.playEpisodeAt(episodes, position);
        owner.getController().adLoaded = false;
        if (owner.getController().countDownTimer != null) {
            owner.getController().countDownTimer.cancel();
            owner.getController().countDownTimer = null;
        }
    }
}
