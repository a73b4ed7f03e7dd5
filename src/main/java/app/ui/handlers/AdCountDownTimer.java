/*
 * Holds a media item back behind a dialog for ten seconds, ticking about once a second. The first
 * tick that finds the activity's isMuted flag false loads an ad page into the dialog's web view
 * and sets the flag, so later ticks skip the load. When the count ends, the dialog closes, the
 * activity plays the media, the flag is cleared, and the activity's stored countDownTimer is
 * cancelled and set to null.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import app.common.AppConfig;

public final class AdCountDownTimer extends CountDownTimer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public AdCountDownTimer(MovieDetailsActivity movieDetailsActivity, Dialog dialog, Media media) {
        // 10000 ms in total, with a tick every 1000 ms.
        super(10000L, 1000L);
        this.activity = movieDetailsActivity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        Media media = this.media;
        MovieDetailsActivity movieDetailsActivity = this.activity;
        movieDetailsActivity.playMedia(media);
        movieDetailsActivity.isMuted = false;
        // The field is cancelled and then set to null, so a later check of it sees no timer.
        CountDownTimer countDownTimer = movieDetailsActivity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            movieDetailsActivity.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        if (movieDetailsActivity.isMuted) {
            return;
        }
        WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        // A null or empty ad URL from the settings falls back to the API base URL with "webview"
        // appended.
        if (movieDetailsActivity.appSettings.getSettings().getAdWebViewUrl() == null || movieDetailsActivity.appSettings.getSettings().getAdWebViewUrl().isEmpty()) {
            webView.loadUrl(AppConfig.apiBaseUrl + "webview");
        } else {
            webView.loadUrl(movieDetailsActivity.appSettings.getSettings().getAdWebViewUrl());
        }
        // Setting the flag makes the page load once per countdown, and onFinish clears it so the
        // next countdown loads again.
        movieDetailsActivity.isMuted = true;
    }
}
