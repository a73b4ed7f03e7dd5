/*
 * Counts down ten seconds in one-second ticks while an ad page plays in a dialog. The activity's
 * isMuted field serves as a shared loaded flag: the first tick sets it so later ticks skip the
 * WebView setup. onFinish clears it and drops the activity's countDownTimer reference, so the next
 * run starts fresh.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.AppConfig;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

/**
 * Loads the ad web page into the dialog on the first tick; when the timer
 * finishes, dismisses the dialog and shows the downloads dialog.
 */
public final class WebAdCountdownTimer extends CountDownTimer {

    private final MovieDetailsActivity activity;
    private final Dialog dialog;
    private final Media media;

    public WebAdCountdownTimer(final MovieDetailsActivity activity, final Dialog dialog, final Media media) {
        // 10000 ms in total with a 1000 ms interval gives about ten onTick calls before onFinish.
        super(10000, 1000);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(final long millisUntilFinished) {
        // If isMuted is already true when the timer starts, no tick loads the page and the dialog
        // shows whatever it held until it closes.
        if (!this.activity.isMuted) {
            final WebView webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());

            final WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            final String adUrl;
            // A null or empty adWebViewUrl setting falls back to the configured API base URL with
            // "webview" appended.
            if (activity.appSettings.getSettings().getAdWebViewUrl() != null
                    && !activity.appSettings.getSettings().getAdWebViewUrl().isEmpty()) {
                adUrl = activity.appSettings.getSettings().getAdWebViewUrl();
            } else {
                adUrl = AppConfig.apiBaseUrl + "webview";
            }
            webView.loadUrl(adUrl);

            this.activity.isMuted = true;
        }
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
        // The downloads dialog opens only after the ad dialog is dismissed, so the two never share
        // the screen.
        this.activity.showDownloadsDialog(this.media);

        this.activity.isMuted = false;
        if (this.activity.countDownTimer != null) {
            this.activity.countDownTimer.cancel();
            this.activity.countDownTimer = null;
        }
    }
}
