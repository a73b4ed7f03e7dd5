/*
 * The sign-up screen. Dependencies are injected first, then the activity_signup layout is bound
 * and the window, system bars and toolbar are set up. Three validation rules are registered on the
 * name, email and password input layouts. A background image whose URL comes from the app settings
 * is loaded with Glide, centre-cropped and cached on disk. The register and login buttons get
 * dispatcher listeners, and Glide's memory cache is cleared when the screen is destroyed.
 */
package com.torvalix.ui.register;

import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.torvalix.databinding.ActivitySignupBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torvalix.R;
import com.torvalix.di.Injectable;

import app.common.PlaybackLauncher;

import settings.AdLimiter;
import settings.AppSettings;

import listeners.ActionClickDispatcher;
import app.ui.listeners.ClickDispatcher;

import app.media.manager.ZalviMexHolder;

import dagger.android.AndroidInjection;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

public class RegisterActivity extends AppCompatActivity implements Injectable {
    public AppSettings dataProvider;
    public ViewModelProvider.Factory viewModelFactory;
    public ActivitySignupBinding binding;
    public AwesomeValidation validator;
    public ZalviMexHolder loginHelper;
    public AdLimiter viewModel;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that fields such as dataProvider are filled
        // before the background load below reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (ActivitySignupBinding) DataBindingUtil.setContentView(this, R.layout.activity_signup);

        PlaybackLauncher.configureWindow(this, true, DEFAULT_FLAG);
        PlaybackLauncher.configureSystemBars(this);

        // With TEXT_INPUT_LAYOUT style, errors appear on the TextInputLayouts named by the ids
        // passed to each rule.
        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // The name pattern needs at least one non-whitespace character. For example, "  Ann"
        // passes, while "   " cannot match and shows err_name.
        validator.addValidation(this, R.id.til_name,
                "(?m)^\\s*\\S+[\\s\\S]*$",
                R.string.err_name);
        validator.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS,
                R.string.err_email);
        // A password passes only when it has at least one character and every character comes from
        // the listed ASCII letters, digits, punctuation and whitespace. An accented letter such as
        // é therefore fails with err_password.
        validator.addValidation(this, R.id.til_password, "[A-Za-z0-9!#$%&" +
                        "(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n\\f-]+",
                R.string.err_password);

        PlaybackLauncher.setupToolbar(this, binding.toolbar, null);

        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getApplicationContext()).asBitmap()
                .load(dataProvider.getSettings().getBackgroundImage())
                .centerCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .transition(BitmapTransitionOptions.withCrossFade())
                .dontAnimate())
                .into(binding.backgroundImage);

        binding.registerButton.setOnClickListener(new ClickDispatcher(this, 0));


        binding.loginButton.setOnClickListener(new ActionClickDispatcher(this, 0));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Glide.get returns the app-wide instance, so this clears every cached bitmap in memory,
        // not only this screen's background.
        Glide.get(this).clearMemory();
    }


    /**
     * This value is passed as the third argument to PlaybackLauncher.configureWindow.
     */
    public static final int DEFAULT_FLAG = 0;
}
