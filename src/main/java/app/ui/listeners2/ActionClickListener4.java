/*
 * Click handler shared by three screens, with the branch chosen by the action code given at
 * construction. Code 0 clears a list in settings, 1 starts an app update, and any other code opens
 * SettingsActivity from a cast player item. The context and dialog fields are untyped and each
 * branch casts them to the type it expects, so a mismatched action and object pair fails with
 * ClassCastException on click.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.torvalix.R;
import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.settings.SettingsActivity;

import java.io.File;

import access.AccessChecker;
import app.ads.ui.CastPlayerController;
import app.install.ApkInstallListener;
import app.ui.binding.UpdateDialogBinding;
import download.DownloadRequest;
import download.Downloader;
import retry.DefaultRetryPolicy;

public final class ActionClickListener4 implements View.OnClickListener {
    public final int action;
    public final Object context;
    /**
     * This is a Dialog for action 0 and for the default branch, but an UpdateDialogBinding for
     * action 1.
     */
    public final Object dialog;

    public ActionClickListener4(int action, Object context, Object dialog) {
        this.action = action;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                final SettingsActivity settingsActivity = (SettingsActivity) context;
                settingsActivity.repository.clearAll();
                Toast.makeText(settingsActivity, settingsActivity.getString(R.string.list_cleared), Toast.LENGTH_SHORT).show();
                ((Dialog) dialog).dismiss();
                break;
            }
            case 1: {
                BaseActivity baseActivity = (BaseActivity) context;
                // An auto-update value of exactly 1 downloads the file inside the app; any other
                // value falls back to opening a URL in a viewer.
                if (baseActivity.sessionManager.getSettings().getAutoUpdate() == 1) {
                    // Whitespace is stripped from the version, so app name App with version "2. 1
                    // beta" gives the file name App2.1beta.apk.
                    final String value = baseActivity.sessionManager.getSettings().getAppName() + baseActivity.sessionManager.getSettings().getLatestVersion().replaceAll("\\s+", "") + ".apk";
                    Downloader downloadBuilder = Downloader.with(baseActivity);
                    // The target folder comes from the saved cache preference and defaults to the
                    // public Downloads directory when that key is absent.
                    downloadBuilder.into(new File(baseActivity.prefs.getString("cache", String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))), value));
                    DownloadRequest downloadRequest = downloadBuilder.request;
                    // With overwrite on and resume off, each attempt downloads the whole file
                    // again and replaces any earlier file of the same name.
                    downloadRequest.overwrite = true;
                    downloadRequest.resumable = false;
                    downloadRequest.retryPolicy = new DefaultRetryPolicy();
                    // The URL is written into the shared request after the other settings and
                    // before start is called.
                    downloadBuilder.request.url = baseActivity.sessionManager.getSettings().getUpdateUrl();
                    // The dialog field is cast to UpdateDialogBinding here, so action 1 must be
                    // built with a binding rather than a Dialog.
                    downloadBuilder.start(new ApkInstallListener(baseActivity, (UpdateDialogBinding) dialog));
                    // This break skips the browser fallbacks, and this branch does not dismiss
                    // anything.
                    break;
                }
                // A null or empty update URL falls through to the fixed address below.
                if (baseActivity.sessionManager.getSettings().getUpdateUrl() != null && !baseActivity.sessionManager.getSettings().getUpdateUrl().isEmpty()) {
                    baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(baseActivity.sessionManager.getSettings().getUpdateUrl())));
                    break;
                }
                baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://channel.example/updates")));
                break;
            }
            default: {
                // For any code other than 0 or 1, context must be a
                // CastPlayerController.AnimeItemHolder, and the new activity is launched from its
                // controller's context.
                final CastPlayerController castPlayerController = ((CastPlayerController.AnimeItemHolder) context).controller;
                castPlayerController.context.startActivity(new Intent(castPlayerController.context, SettingsActivity.class));
                ((Dialog) dialog).dismiss();
                break;
            }
        }
    }
}
