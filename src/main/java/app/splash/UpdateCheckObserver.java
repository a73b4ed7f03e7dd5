/*
 * RxJava observer for the remote app config fetched during splash. onNext stores the hash and auth
 * flags in preferences, then compares the built-in version with the remote one. A forced update to
 * a newer version opens a full-screen update dialog. Otherwise the launch continues, delayed
 * through SignatureCheckRunnable when the config's crash flag is set. An error also falls through
 * to the normal launch.
 */
package app.splash;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.q0_2;
import com.torvalix.R;
import com.torvalix.ui.splash.SplashActivity;

import java.util.concurrent.TimeUnit;

import app.config.AppConfig;
import app.ui.binding.UpdateDialogBinding;
import app.ui.handlers.MultiClickListener;
import io.reactivex.Observer;
import prefs.PreferencesHolder;
import util.Version;
import helpers.DialogWindowHelper;
import io.reactivex.disposables.Disposable;

/**
 * Reads the {@link AppConfig} returned by the update check and either shows a forced
 * update dialog or continues the splash flow.
 */
public final class UpdateCheckObserver implements Observer {

    public final SplashActivity activity;

    public UpdateCheckObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object response) {
        AppConfig appConfig = (AppConfig) response;
        SplashActivity act = activity;
        PreferencesHolder preferencesHolder = act.preferencesHolder;
        boolean hashCheck = appConfig.getHash256();
        SharedPreferences.Editor editor = preferencesHolder.editor;
        // commit() writes each flag synchronously, so later reads see it at once.
        editor.putBoolean("ENABLE_API_CHECK_HASH_256", hashCheck).commit();
        editor.putBoolean("ENABLE_API_AUTH", appConfig.getAuth()).commit();
        Version installedVersion = new Version("2.3");
        String latestVersion = appConfig.getVersion();
        Version remoteVersion = new Version(latestVersion);
        boolean isInstalledVersionLess = installedVersion.compareTo(remoteVersion) < 0;
        // The dialog needs both a forced update and a remote version that Version orders after the
        // fixed 2.3; forceUpdate with a remote version that is not newer skips it.
        if (!appConfig.getForceUpdate() || !isInstalledVersionLess) {
            if (appConfig.getCrash()) {
                SignatureCheckRunnable launchTask = new SignatureCheckRunnable(this, 4);
                act.scheduler.schedule(launchTask, act.splashDelay, TimeUnit.MILLISECONDS);
                return;
            }
            SplashActivity.continueLaunch(act);
            return;
        }
        LayoutInflater layoutInflater = act.getLayoutInflater();
        UpdateDialogBinding updateDialogBinding = (UpdateDialogBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.dialog_update_alert, null, false, null);
        Dialog dialog = new Dialog(act);
        // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(updateDialogBinding.getRoot());
        // Cancelability comes from the stored settings, not from appConfig: a setting of 0 lets
        // back dismiss the dialog.
        dialog.setCancelable(act.settingsManager.getSettings().getForceUpdate() == 0);
        WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
        q0_2.d(dialog, params);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, making the dialog fill the window.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        updateDialogBinding.progressLayout.setVisibility(8);
        updateDialogBinding.progressInfo.setVisibility(8);
        updateDialogBinding.downloadStatus.setVisibility(8);
        updateDialogBinding.updateButton.setOnClickListener(new MultiClickListener(1, act, updateDialogBinding));
        // With a setting of 1 the close button is gone, though its listener is still attached
        // below.
        if (act.settingsManager.getSettings().getForceUpdate() == 1) {
            updateDialogBinding.closeButton.setVisibility(8);
        }
        updateDialogBinding.closeButton.setOnClickListener(new DialogDismissListener(dialog, 0));
        String updateTitle = act.settingsManager.getSettings().getUpdateTitle();
        updateDialogBinding.updateTitle.setText(updateTitle);
        String updateMessage = act.settingsManager.getSettings().getUpdateMessage();
        updateDialogBinding.updateMessage.setText(updateMessage);
        dialog.show();
        // Applied after show() so the full-size bottom layout takes effect on the shown window.
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public void onError(Throwable e) {
        SplashActivity.continueLaunch(activity);
    }

    @Override
    public void onComplete() {
    }
}
