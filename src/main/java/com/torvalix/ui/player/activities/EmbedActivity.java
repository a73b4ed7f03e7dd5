package com.torvalix.ui.player.activities;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvalix.R;
import com.torvalix.databinding.ActivityEmbedBinding;

import dagger.android.AndroidInjection;

/**
 * The embedded web player. A stream source whose embed flag is 1 opens here with its page as the
 * "link" extra, skipping quality, cast and the built-in player; a full-screen web view plays it
 * with JavaScript, DOM storage and multiple windows on, as the hosts' players need.
 */
public class EmbedActivity extends AppCompatActivity {
    public ActivityEmbedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_embed);
        WebSettings settings = binding.embedPlayer.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        binding.embedPlayer.setWebViewClient(new WebViewClient());
        binding.embedPlayer.setWebChromeClient(new WebChromeClient());
        binding.embedPlayer.loadUrl(getIntent().getStringExtra("link"));
    }
}
