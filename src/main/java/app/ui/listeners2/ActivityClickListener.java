/*
 * Handles clicks for three activities, chosen by type: 0 shows an about dialog from the settings
 * screen, 1 leaves the details screen with a custom transition, and any other value submits the
 * login form. The activity field is cast to the class each branch expects, so the type must match
 * the activity passed in, or the cast throws.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.common.PlaybackLauncher;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui.callbacks2.MenuActionClickListener;
import com.google.android.exoplayer2.q0_2;
import com.torvalix.R;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.login.LoginActivity;
import com.torvalix.ui.settings.SettingsActivity;
import login.PlainLoginSubscriber;

public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity activity;

    public ActivityClickListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) activity;
                Dialog bottomSheetDialog = new Dialog(settingsActivity);
                bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                bottomSheetDialog.setContentView(R.layout.dialog_about);
                bottomSheetDialog.setCancelable(true);
                // A transparent window background lets the layout's own shape show in place of the
                // default dialog frame.
                bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ImageView logoAboutUs = bottomSheetDialog.findViewById(R.id.logo_aboutus);
                TextView textView = bottomSheetDialog.findViewById(R.id.app_version);
                // The version resource is formatted with the app version read from the stored
                // settings.
                textView.setText(settingsActivity.getString(R.string.version, settingsActivity.appPreferences.getSettings().getAppVersion()));
                PlaybackLauncher.loadLogo(settingsActivity, logoAboutUs);
                WindowManager.LayoutParams w = new WindowManager.LayoutParams();
                q0_2.d(bottomSheetDialog, w);
                // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog is sized to its
                // content in both directions.
                w.width = -2;
                w.height = -2;
                bottomSheetDialog.findViewById(R.id.bt_getcode).setOnClickListener(new AboutContactClickListener(settingsActivity, 1));
                bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new MenuActionClickListener(bottomSheetDialog, 2));
                bottomSheetDialog.findViewById(R.id.app_url).setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(settingsActivity, 2));
                bottomSheetDialog.show();
                // The prepared params are applied after show(), once the dialog's window exists,
                // so the width and height set above take effect there.
                bottomSheetDialog.getWindow().setAttributes(w);
                return;
            case 1:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) activity;
                animeDetailsActivity.onBackPressed();
                // Calling overridePendingTransition right after onBackPressed sets the animation
                // used for the back transition.
                animeDetailsActivity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            default:
                LoginActivity loginActivity = (LoginActivity) activity;
                // Both fields are read before the errors and the validator are cleared. The values
                // are sent only when validate() returns true.
                String email = loginActivity.binding.emailLayout.getEditText().getText().toString();
                String password = loginActivity.binding.passwordLayout.getEditText().getText().toString();
                loginActivity.binding.emailLayout.setError(null);
                loginActivity.binding.passwordLayout.setError(null);
                loginActivity.validator.clear();
                if (loginActivity.validator.validate()) {
                    loginActivity.hideKeyboard();
                    // 8 is View.GONE and 0 is View.VISIBLE, so the form is hidden and the loader
                    // is shown while the request runs.
                    loginActivity.binding.loginForm.setVisibility(8);
                    loginActivity.binding.loader.setVisibility(0);
                    // Login runs on the computation scheduler, and PlainLoginSubscriber gets the
                    // result on the main thread together with the activity.
                    loginActivity.viewModel.authRepository.login(email, password).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlainLoginSubscriber(loginActivity));
                }
        }
    }
}
