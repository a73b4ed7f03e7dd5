/*
 * Runs a ten-second countdown while an ad page plays inside a dialog's WebView, then passes the
 * watch-history entry back to the details handler. On a tick where the presenter's adPageLoaded
 * flag is false, onTick sets up the WebView and loads the ad URL from settings, then sets the flag
 * so later ticks skip this work. onFinish dismisses the dialog, reports the entry through
 * onCountdownFinished, clears the flag, and cancels and drops the presenter's stored timer. The
 * flag and the timer field on the presenter are therefore state shared between this class and its
 * owner.
 */
package app.dialogs.actions;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvalix.R;
import com.torvalix.data.local.entity.History;

public final class AdCountdownTimer extends CountDownTimer {

    public final DetailsPresenter.DetailsHistoryHandler owner;

    public final Dialog dialog;

    public final History history;

    public AdCountdownTimer(Dialog dialog, History watchHistory, DetailsPresenter.DetailsHistoryHandler detailsHandler) {
        super(10000L, 1000L); // 10 s in total, ticking every second
        this.owner = detailsHandler;
        this.dialog = dialog;
        this.history = watchHistory;
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
        DetailsPresenter.DetailsHistoryHandler handler = this.owner;
        History current = this.history;
        handler.onCountdownFinished(current);
        // Clearing the flag lets the next countdown load the ad page again.
        handler.presenter.adPageLoaded = false;
        // Nulling the presenter's field after cancelling drops its reference, so a later countdown
        // can be stored there afresh.
        CountDownTimer timer = handler.presenter.adTimer;
        if (timer != null) {
            timer.cancel();
            handler.presenter.adTimer = null;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        DetailsPresenter.DetailsHistoryHandler handler = this.owner;
        DetailsPresenter presenter = handler.presenter;
        boolean pageLoaded = presenter.adPageLoaded;
        if (!pageLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            WebViewClient client = new WebViewClient();
            webView.setWebViewClient(client);
            WebSettings secondSettings = webView.getSettings();
            // Pop-ups are refused: the page may not open extra windows, whether directly or from
            // script.
            secondSettings.setSupportMultipleWindows(false);
            secondSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            DetailsPresenter presenter2 = handler.presenter;
            String url = presenter2.settings.getSettings().getAdWebViewUrl();
            webView.loadUrl(url);
            presenter2.adPageLoaded = true;
        }
    }
}
