/*
 * Shows a pre-roll web page inside an ad dialog for ten seconds, then dismisses the dialog and
 * starts the chosen stream. The owning SourceClickHandler and its fragment supply the playback
 * call, the settings and the shared state. The fragment's webViewLoaded flag makes the page load
 * on the first tick only. onFinish clears that flag and cancels and clears the fragment's
 * countDownTimer field, so the next countdown starts from a clean state.
 */
package app.ui.callbacks2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvalix.R;

import app.common.AppConfig;
import episodes.Episode;

public final class AdCountdownTimer extends CountDownTimer {

    public final CommentsFragment.SourceClickHandler owner;
    public final Dialog dialog;
    public final Episode item;
    public final int position;

    public AdCountdownTimer(int position, Dialog dialog, CommentsFragment.SourceClickHandler owner, Episode item) {
        // Runs for 10000 ms with a 1000 ms interval, so onTick fires about ten times before
        // onFinish.
        super(10000L, 1000L);
        this.owner = owner;
        this.dialog = dialog;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onFinish() {
        // The dialog closes before playback starts, so the player is not covered by the ad dialog.
        this.dialog.dismiss();
        CommentsFragment.SourceClickHandler slotHandler = owner;
        slotHandler.playStream(item, position);

        CommentsFragment fragment = slotHandler.fragment;
        // Resetting the flag lets the next ad dialog load its page again instead of skipping the
        // load.
        fragment.webViewLoaded = false;
        CountDownTimer timer = fragment.countDownTimer;
        if (timer != null) {
            timer.cancel();
            slotHandler.fragment.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        CommentsFragment.SourceClickHandler slotHandler = owner;
        // onTick repeats every second, and without this check the page would reload on every tick.
        if (!slotHandler.fragment.webViewLoaded) {

            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            CommentsFragment fragment = slotHandler.fragment;
            // A non-null, non-empty URL from settings wins. Otherwise the URL is apiBaseUrl
            // followed by "webview".
            if (fragment.settingsManager.getSettings().getAdWebViewUrl() != null
                    && !fragment.settingsManager.getSettings().getAdWebViewUrl().isEmpty()) {

                webView.loadUrl(fragment.settingsManager.getSettings().getAdWebViewUrl());
            } else {

                webView.loadUrl(AppConfig.apiBaseUrl + "webview");
            }

            fragment.webViewLoaded = true;
        }
    }
}
