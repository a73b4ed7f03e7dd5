/*
 * Ten-second countdown, ticking each second, that shows a web page ad in a dialog's WebView and
 * then grants the anime reward. The controller's adLoaded flag is shared state: the first tick
 * loads the page and sets the flag, later ticks skip loading, and onFinish clears the flag so the
 * next countdown loads again.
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

public final class MediaWebViewAdCountdown extends CountDownTimer {
    public final MediaClickHandler owner;
    public final Dialog dialog;
    public final Media media;

    public MediaWebViewAdCountdown(MediaClickHandler owner, Dialog dialog, Media media) {
        // 10000 ms total with 1000 ms ticks gives roughly ten onTick calls before onFinish runs.
        super(10000, 1000);
        this.owner = owner;
        this.dialog = dialog;
        this.media = media;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long l) {
        if (!owner.holder.getController().adLoaded) {
            WebView s = dialog.findViewById(R.id.webViewVideoBeforeAds);
            s.setWebViewClient(new WebViewClient());
            WebSettings webSettings = s.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A non-null, non-empty configured ad URL wins. A null or empty value falls back to
            // the API base URL plus "webview".
            if (owner.holder.getController().settings.getSettings().getAdWebViewUrl() != null && !owner.holder.getController().settings.getSettings().getAdWebViewUrl().isEmpty()) {
                s.loadUrl(owner.holder.getController().settings.getSettings().getAdWebViewUrl());
            } else {
                s.loadUrl(AppConfig.apiBaseUrl + "webview");
            }
            owner.holder.getController().adLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        owner.holder.animeRewarded(media);
        owner.holder.getController().adLoaded = false;
        // The timer stored on the controller is cancelled and set to null, so a finished countdown
        // is not kept or reused through that field.
        if (owner.holder.getController().countDownTimer != null) {
            owner.holder.getController().countDownTimer.cancel();
            owner.holder.getController().countDownTimer = null;
        }
    }
}
