/*
 * Shows an ad web page in a dialog for ten seconds before playing the media. The first tick that
 * finds the controller's adWebViewLoaded flag false loads the page into the dialog's WebView and
 * sets the flag, so later ticks load nothing. When the countdown ends, the dialog is dismissed,
 * the media plays through the owner, the flag is reset, and any timer stored on the controller is
 * cancelled and cleared.
 */
package app.ads.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;

import app.common.AppConfig;

public final class WebViewAdTimer extends CountDownTimer {
    public final Dialog dialog;
    public final Media media;
    public final MediaPlaybackObserver owner;

    public WebViewAdTimer(MediaPlaybackObserver owner, Dialog dialog, Media media) {
        // 10000 ms in total with a tick every 1000 ms, so onTick runs about ten times before
        // onFinish.
        super(10000, 1000);
        this.owner = owner;
        this.dialog = dialog;
        this.media = media;
    }

    public final void onFinish() {
        this.dialog.dismiss();
        EpisodeDetailController.EpisodeListOwner episodeListOwner = this.owner.owner;
        // Playback starts only after the dialog is dismissed, so the ad is no longer on screen.
        episodeListOwner.playMedia(this.media);
        EpisodeDetailController episodeDetailController = episodeListOwner.outer;
        // Resetting the flag lets the next countdown load the ad page again.
        episodeDetailController.adWebViewLoaded = false;
        CountDownTimer countDownTimer = episodeDetailController.adTimer;
        // The stored timer is cancelled and its reference cleared, so the controller holds no
        // finished countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            episodeListOwner.outer.adTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        // The ad page is loaded only once per countdown
        if (!this.owner.owner.outer.adWebViewLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            EpisodeDetailController.EpisodeListOwner episodeListOwner = this.owner.owner;
            // A null or empty configured URL falls back to the API base URL with "webview"
            // appended directly, with no separator inserted between them.
            if (episodeListOwner.outer.settings.getSettings().getAdWebViewUrl() == null || episodeListOwner.outer.settings.getSettings().getAdWebViewUrl().isEmpty()) {
                StringBuilder sb = new StringBuilder();
                sb.append(AppConfig.apiBaseUrl);
                sb.append((String) "webview");
                webView.loadUrl(sb.toString());
            } else {
                webView.loadUrl(episodeListOwner.outer.settings.getSettings().getAdWebViewUrl());
            }
            // Set only after loadUrl, so the page loads once per countdown while the flag stays
            // true.
            episodeListOwner.outer.adWebViewLoaded = true;
        }
    }
}
