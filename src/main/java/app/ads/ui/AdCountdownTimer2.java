/*
 * Runs a ten-second countdown while an ad dialog is shown, then plays the chosen episode. On any
 * tick where the adapter's adShowing flag is false, it sets up the dialog's WebView, loads an ad
 * page into it and sets the flag, so later ticks skip the setup. onFinish dismisses the dialog,
 * starts the episode through the actions callback, clears the flag, and cancels and clears the
 * adapter's stored countDownTimer. The adapter reached through the callback holds all state shared
 * across these steps.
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
import app.ads.ui.EpisodeAdapter.LatestEpisodesActions;

public final class AdCountdownTimer2 extends CountDownTimer {
    public final Dialog dialog;

    public final LatestEpisodes episodes;
    public final LatestEpisodesActions callback;

    public AdCountdownTimer2(Dialog dialog, LatestEpisodes episodes, LatestEpisodesActions actions) {
          // Total 10000 ms with a tick interval of 1000 ms, so onTick runs roughly once a second
          // before onFinish.
          super(10000, 1000);
        callback = actions;
        this.dialog = dialog;
        this.episodes = episodes;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        LatestEpisodesActions actions = callback;
        actions.startEpisode(episodes);
          // Clearing the flag lets the next countdown load its ad page again on its first tick.
          actions.adapter.adShowing = false;
        // The adapter may hold no timer, so the reference is checked before it is cancelled and
        // then nulled.
        if (actions.adapter.countDownTimer != null){
              actions.adapter.countDownTimer.cancel();
              actions.adapter.countDownTimer = null;
        }

    }
        @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
        @Override
        public void onTick(long millisUntilFinished) {
        LatestEpisodesActions holder = callback;
        Dialog dialog = this.dialog;
            if (!holder.adapter.adShowing) {
                WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new WebViewClient());
                WebSettings webSettings = webView.getSettings();
                webSettings.setSupportMultipleWindows(false);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
                // A non-null, non-empty ad URL from settings is loaded; otherwise the page is
                // "webview" appended to AppConfig.apiBaseUrl.
                if (holder.adapter.settingsManager.getSettings().getAdWebViewUrl() != null && !holder.adapter.settingsManager.getSettings().getAdWebViewUrl().isEmpty()) {
                    webView.loadUrl(holder.adapter.settingsManager.getSettings().getAdWebViewUrl());
                }else {
                    webView.loadUrl(AppConfig.apiBaseUrl + "webview");
                }

                // Set only after the load is started, so the remaining ticks of this countdown
                // leave the WebView alone.
                holder.adapter.adShowing = true;
            }

        }
    }
