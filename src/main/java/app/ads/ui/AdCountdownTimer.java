/*
 * Runs a one-second-tick countdown over an ad dialog. The first tick that finds the owner's
 * webViewLoaded flag false sets up the dialog's WebView, loads a page and sets the flag, so later
 * ticks do nothing. On finish the dialog closes and the media goes to the list owner's playMedia.
 * The flag is then reset and the owner's stored countDownTimer is cancelled and cleared, so the
 * next timer loads the page again.
 */
package app.ads.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.AppConfig;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;

// Shows the web page before playback for ten seconds, then continues with the media
public final class AdCountdownTimer extends CountDownTimer {

    public final FeaturedClickCallback owner;
    public final Dialog dialog;
    public final Media media;

    public AdCountdownTimer(FeaturedClickCallback owner, Dialog dialog, Media media) {
        // 10000 ms in total at a 1000 ms interval, so onTick fires about once per second before
        // onFinish.
        super(10000, 1000);
        this.owner = owner;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        owner.listOwner.playMedia(media);
        // Reset after playback starts, so a later timer on the same owner reloads the page on its
        // first tick.
        owner.listOwner.owner.webViewLoaded = false;
        if (owner.listOwner.owner.countDownTimer != null) {
            owner.listOwner.owner.countDownTimer.cancel();
            owner.listOwner.owner.countDownTimer = null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        if (!owner.listOwner.owner.webViewLoaded) {
            WebView myWebView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebSettings webSettings = myWebView.getSettings();
            myWebView.setWebViewClient(new WebViewClient());
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A configured ad URL is used only when it is non-null and non-empty; otherwise the
            // API base URL with "webview" appended is loaded.
            if (owner.listOwner.owner.settingsManager.getSettings().getAdWebViewUrl() != null && !owner.listOwner.owner.settingsManager.getSettings().getAdWebViewUrl().isEmpty()) {
                myWebView.loadUrl(owner.listOwner.owner.settingsManager.getSettings().getAdWebViewUrl());
            } else {
                myWebView.loadUrl(AppConfig.apiBaseUrl + "webview");
            }
            // Set only after loadUrl, so the setup above runs once per countdown rather than on
            // every tick.
            owner.listOwner.owner.webViewLoaded = true;
        }
    }
}
