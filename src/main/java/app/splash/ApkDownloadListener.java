/*
 * Drives the update dialog while the new APK downloads. onStart swaps the action buttons for the
 * progress views, onProgress updates the status text and bar on each report, and onSuccess hands
 * the finished file to the system package installer. All three write to the same dialog binding.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.torvalix.R;
import com.torvalix.ui.splash.SplashActivity;

import java.io.File;

import app.common.PlaybackLauncher;
import app.ui.binding.UpdateDialogBinding;
import download.DownloadListener;
import timber.log.Timber;

/**
 * Progress / completion callback for the APK update download.
 */
public final class ApkDownloadListener extends DownloadListener {

    public final SplashActivity activity;
    public final UpdateDialogBinding binding;

    public ApkDownloadListener(SplashActivity activity, UpdateDialogBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onStart() {
        // 0 is View.VISIBLE and 8 is View.GONE, so the action buttons give way to the progress
        // area.
        binding.downloadStatus.setVisibility(0);
        binding.actionLayout.setVisibility(8);
        binding.progressLayout.setVisibility(0);
        binding.progressInfo.setVisibility(0);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onProgress(String url, long progress, long size, long time) {
        StringBuilder sb = new StringBuilder();
        SplashActivity splashActivity = activity;
        sb.append(splashActivity.getString(R.string.detail_downloaded));
        sb.append(":");
        sb.append(PlaybackLauncher.formatFileSize(progress));
        sb.append(" Total Time :");
        // time is in milliseconds and integer division truncates it, so 2500 shows as 2s.
        sb.append(time / 1000);
        sb.append("s");
        binding.downloadStatus.setText(sb.toString());
        // Float math avoids integer division: 512 of 2048 bytes gives 0.25 × 100 = 25.
        binding.progressBar.setProgress((int) (((float) progress / ((float) size)) * 100.0f));
        String message = com.applovin.adview.c_2.e(new StringBuilder(" progress:").append(progress), " url:", url);
        Object[] args = new Object[0];
        Timber.d(message, args);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onSuccess(Uri uri) {
        SplashActivity splashActivity = activity;
        binding.downloadStatus.setText(splashActivity.getString(R.string.fragment_title_completed));
        UpdateDialogBinding updateDialogBinding = binding;
        updateDialogBinding.progressBar.setProgress(100);
        // The raw file path is wrapped as a content URI through the provider authority, so the
        // installer can read it.
        Uri uriFromFile = FileProvider.getUriForFile(splashActivity, "com.torvalix.provider", new File(uri.getPath()));
        // 268435456 is FLAG_ACTIVITY_NEW_TASK and 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets
        // the installer open the content URI.
        Intent flags = new Intent("android.intent.action.VIEW").putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true).addFlags(268435456).addFlags(1);
        flags.setDataAndType(uriFromFile, "application/vnd.android.package-archive");
        splashActivity.startActivity(flags);
        // Closes this activity and those below it in the task once the installer has been started.
        splashActivity.finishAffinity();
    }
}
