/*
 * Download listener that drives an update dialog and then installs the downloaded APK. onStart
 * shows the status and progress views and hides the update button. onProgress writes the
 * downloaded size, the remaining seconds and a percentage into the dialog and logs them through
 * Timber. onSuccess marks the download complete, starts the system package installer on the file
 * and finishes the app's activities in this task.
 */
package app.install;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.applovin.adview.c_2;
import com.torvalix.R;
import com.torvalix.ui.base.BaseActivity;

import java.io.File;

import app.ui.binding.UpdateDialogBinding;

import app.common.PlaybackLauncher;

import download.DownloadListener;

import timber.log.Timber;

public final class ApkInstallListener extends DownloadListener {
    public final BaseActivity activity;
    public final UpdateDialogBinding binding;

    public ApkInstallListener(BaseActivity activity, UpdateDialogBinding updateDialogBinding) {
        this.activity = activity;
        this.binding = updateDialogBinding;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onSuccess(Uri fileUri) {
        this.binding.statusText.setText(this.activity.getString(R.string.fragment_title_completed));
        this.binding.progressBar.setProgress(100);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK and 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets
        // the installer read the content URI served by FileProvider.
        intent.addFlags(268435456);
        intent.addFlags(1);
        intent.setDataAndType(FileProvider.getUriForFile(this.activity, "com.torvalix.provider", new File(fileUri.getPath())), "application/vnd.android.package-archive");
        activity.startActivity(intent);
        // finishAffinity closes this activity and the ones below it in the same task, which leaves
        // the installer in front.
        activity.finishAffinity();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onProgress(String url, long bytesDownloaded, long totalBytes, long secondsRemaining) {
        TextView textView = binding.statusText;
        // The remaining value is divided by 1000 before display. For example, 45000 shows as
        // "45s".
        textView.setText(activity.getString(R.string.detail_downloaded) + ":" + PlaybackLauncher.formatFileSize(bytesDownloaded) + " " + activity.getString(R.string.remaining) + " :" + (secondsRemaining / 1000) + "s");
        // The percentage uses float division: 3 MB of 12 MB gives 0.25 × 100 = 25. When totalBytes
        // is 0 the result is infinity or NaN, and the int cast turns these into Integer.MAX_VALUE
        // or 0.
        binding.progressBar.setProgress((int) ((((float) bytesDownloaded) / ((float) totalBytes)) * 100.0f));
        String message = c_2.e(new StringBuilder(" progress:").append(bytesDownloaded), " url:", url);
        Timber.d(message, new Object[0]);
    }

    @Override
    public final void onStart() {
        UpdateDialogBinding updateDialogBinding = this.binding;
        // 0 is View.VISIBLE and 8 is View.GONE, so the update button is removed from the layout
        // while the progress views appear.
        updateDialogBinding.statusText.setVisibility(0);
        updateDialogBinding.updateButton.setVisibility(8);
        updateDialogBinding.progressContainer.setVisibility(0);
        updateDialogBinding.progressDetails.setVisibility(0);
    }
}
