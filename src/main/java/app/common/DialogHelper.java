/*
 * Static builders for the app's modal dialogs. Each of the eight layout dialogs runs the same
 * steps: a title-less Dialog on the given context, its layout, a cancelable flag, window layout
 * params from DialogWindowHelper passed with the dialog to q0_2.d, a WRAP_CONTENT size, listeners
 * built around the same dialog for its buttons, then show() and finally setAttributes with those
 * params. The seven alias methods near the end only forward to the premium, wifi or no-stream
 * builders, and showMessage uses the AppCompat AlertDialog builder instead.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.callbacks.DismissClickListener;
import app.ui.handlers.DialogCloseListener;
import app.ui.callbacks.WifiCloseClickListener;
import app.ui.callbacks2.DialogDismissClickListener;
import app.ui.callbacks2.EpisodeDialogDismissListener;
import app.ui.callbacks2.SerieDialogDismissListener;
import app.ui.handlers.ActionClickListener2;
import app.ui.listeners2.BaseDialogDismissListener;
import app.ui.listeners2.SettingsDialogDismissListener;
import app.ui.listeners2.SettingsDismissListener;
import helpers.DialogWindowHelper;
import com.google.android.exoplayer2.q0_2;
import com.torvalix.R;

/**
 * Holds only static methods; nothing here keeps state between calls.
 */
public final class DialogHelper {

    /**
     * Login error dialog; both buttons get listeners holding this dialog and action code 2.
     */
    public static void showLoginErrorDialog(@NonNull final Context context) {
        final Dialog dialog = new Dialog(context);
        // Must precede setContentView; Android refuses to request a window feature once content is
        // set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error_login);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        // This params object is the one sized below and handed to setAttributes after show().
        WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(window, 0);
        q0_2.d(dialog, layoutParams);

        // Устанавливаем размеры в WRAP_CONTENT
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // findViewById returns null when the layout lacks an id, so each layout must define the
        // button ids wired for it, or setOnClickListener throws NullPointerException.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(
                new DismissClickListener(dialog, 2));
        dialog.findViewById(R.id.bt_close).setOnClickListener(
                new BaseDialogDismissListener(dialog, 2));

        dialog.show();
        // Applied after show(); the WRAP_CONTENT sizes set above reach the window through this
        // call.
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Payment error dialog; bt_getcode uses DialogActionListener with code 0, which dismisses the
     * dialog and nothing more.
     */
    public static void showPaymentErrorDialog(@NonNull final Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error_payment);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(window, 0);
        // q0_2.d gets the dialog and the same params before they are resized, so the size change
        // below comes after that call.
        q0_2.d(dialog, layoutParams);

        // Устанавливаем размеры в WRAP_CONTENT
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.findViewById(R.id.bt_getcode).setOnClickListener(
                new DialogActionListener(dialog, 0));
        dialog.findViewById(R.id.bt_close).setOnClickListener(
                new SerieDialogDismissListener(dialog, 3));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Same steps with the no-download layout, plus the caller's message in download_message.
     */
    public static void showNoDownloadDialog(@NonNull final Context context,
                                            final String downloadMessage) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about_no_download);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(window, 0);
        q0_2.d(dialog, layoutParams);

        // Устанавливаем размеры в WRAP_CONTENT
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        ((TextView) dialog.findViewById(R.id.download_message)).setText(downloadMessage);

        dialog.findViewById(R.id.bt_getcode).setOnClickListener(
                new DialogDismissClickListener(dialog, 1));
        dialog.findViewById(R.id.bt_close).setOnClickListener(
                new DialogCloseListener(dialog, 1));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * No-stream dialog for movies; bt_close uses DialogDismissListener with code 0, which
     * dismisses at once, while bt_getcode gets an a_2 built with code 4.
     */
    public static void showNoStreamDialog(@NonNull Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about_no_stream);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(window, 0);
        q0_2.d(dialog, layoutParams);

        // Устанавливаем размеры в WRAP_CONTENT
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.findViewById(R.id.bt_getcode).setOnClickListener(
                new com.paypal.pyplcheckout.ui.feature.addcard.view.customview.a_2(
                        dialog, 4));
        dialog.findViewById(R.id.bt_close).setOnClickListener(
                new app.common.DialogDismissListener(dialog, 0));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Episode no-stream dialog; differs from showNoStreamDialog only in its layout and the two
     * listener classes and codes.
     */
    public static void showNoStreamEpisodeDialog(@NonNull Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about_no_stream_episode);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(window, 0);
        q0_2.d(dialog, layoutParams);

        // Устанавливаем размеры в WRAP_CONTENT
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.findViewById(R.id.bt_getcode).setOnClickListener(
                new com.paypal.pyplcheckout.ui.feature.home.customviews.p_2(dialog, 2));
        dialog.findViewById(R.id.bt_close).setOnClickListener(
                new SettingsDialogDismissListener(dialog, 1));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Only bt_close is wired, to ActionClickListener with code 0, which casts its target to Dialog
     * and dismisses it.
     */
    public static void showNoTrailerDialog(@NonNull Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_no_trailer);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(window, 0);
        q0_2.d(dialog, layoutParams);

        // Устанавливаем размеры в WRAP_CONTENT
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.findViewById(R.id.bt_close).setOnClickListener(
                new ActionClickListener(dialog, 0));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Premium prompt; bt_getcode gets EpisodeDialogDismissListener with code 2 and bt_close
     * SettingsDismissListener with code 1.
     */
    public static void showPremiumDialog(@NonNull Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_premuim);
        // Unlike the other seven layout dialogs, this one ignores back press and outside touches,
        // so it closes only through its button listeners or code calling dismiss.
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(window, 0);
        q0_2.d(dialog, layoutParams);

        // Устанавливаем размеры в WRAP_CONTENT
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.findViewById(R.id.bt_getcode).setOnClickListener(
                new EpisodeDialogDismissListener(dialog, 2));
        dialog.findViewById(R.id.bt_close).setOnClickListener(
                new SettingsDismissListener(dialog, 1));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Wifi dialog, also reached through showWifiRequiredDialog and showWifiWarning.
     */
    public static void showWifiDialog(@NonNull Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about_wifi);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(window, 0);
        q0_2.d(dialog, layoutParams);

        // Устанавливаем размеры в WRAP_CONTENT
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // ActionClickListener2 is the only listener in this class built with the context as well,
        // taking code 2 first, then the context and dialog.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(
                new ActionClickListener2(2, context, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(
                new WifiCloseClickListener(dialog, 1));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /** The premium dialog, under the name the download and play gates call. */
    public static void showPremiumRequired(@NonNull Context context) {
        showPremiumDialog(context);
    }

    /** The wifi dialog, under the name the movie trailer button calls. */
    public static void showWifiRequiredDialog(@NonNull Context context) {
        showWifiDialog(context);
    }

    /** The no-stream dialog, under the name the play paths call. */
    public static void showStreamUnavailable(@NonNull Context context) {
        showNoStreamDialog(context);
    }

    /** The no-stream dialog, under the name the featured slide's play path calls. */
    public static void showUnavailableDialog(@NonNull Context context) {
        showNoStreamDialog(context);
    }

    /** The mobile-data warning, under the name the featured slide's play path calls. */
    public static void showWifiWarning(@NonNull Context context) {
        showWifiDialog(context);
    }

    /** The no-stream dialog, under the name the in-player live TV list calls. */
    public static void showNoStreamAvailable(@NonNull Context context) {
        showNoStreamDialog(context);
    }

    /** A plain message with an OK button (the download gate's refusals). */
    public static void showMessage(@NonNull Context context, String message) {
        // A null listener still closes the dialog, because AlertDialog buttons dismiss it after
        // any click; this dialog keeps the theme's default size, unlike the WRAP_CONTENT dialogs
        // above.
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The no-stream dialog, under the name the in-player episode list calls. */
    public static void showNoStreams(@NonNull Context context) {
        showNoStreamDialog(context);
    }
}
