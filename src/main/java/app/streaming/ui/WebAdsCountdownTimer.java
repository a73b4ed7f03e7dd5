/*
 * Runs a countdown before playback: ten seconds with a tick about every second. On a tick where
 * activity.loading is false, it loads an ad page into the dialog's web view. When time runs out,
 * it dismisses the dialog and opens the player for the media. activity.loading is the flag shared
 * with the activity that stops the page reloading on later ticks. onFinish resets that flag and
 * cancels and clears activity.countDownTimer.
 */
package app.streaming.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import app.common.AppConfig;

public final class WebAdsCountdownTimer extends CountDownTimer {
    public final StreamingetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public WebAdsCountdownTimer(Dialog dialog, Media media, StreamingetailsActivity activity) {
        // 10000 ms in total with 1000 ms intervals, so onTick runs about every second until
        // onFinish.
        super(10000L, 1000L);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long millisUntilFinished) {
        if (!activity.loading) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            WebViewClient webViewClient = new WebViewClient();
            webView.setWebViewClient(webViewClient);
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty adWebViewUrl falls back to AppConfig.apiBaseUrl with "webview"
            // appended.
            if (activity.settings.getSettings().getAdWebViewUrl() != null && !activity.settings.getSettings().getAdWebViewUrl().isEmpty()) {
                webView.loadUrl(activity.settings.getSettings().getAdWebViewUrl());
            } else {
                webView.loadUrl(AppConfig.apiBaseUrl + "webview");
            }
            // Setting the flag after the load makes later ticks skip the whole setup.
            activity.loading = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        activity.openPlayer(media);
        // The flag is cleared so the next countdown loads the page again.
        activity.loading = false;
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }
}
