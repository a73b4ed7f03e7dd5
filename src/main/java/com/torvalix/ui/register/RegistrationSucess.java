/*
 * The screen shown after registration. It injects dependencies, binds the registration_sucess
 * layout, sets up the window, system bars and toolbar, and gives the continue button a
 * NavigationClickListener. It then loads the settings' background image through Glide,
 * centre-cropped with a crossfade and full disk caching. A toolbar home press closes the screen.
 */
package com.torvalix.ui.register;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvalix.databinding.RegistrationSucessBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torvalix.R;

import app.common.PlaybackLauncher;

import settings.AppSettings;

import listeners.NavigationClickListener;

import dagger.android.AndroidInjection;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

public class RegistrationSucess extends AppCompatActivity {
    public AppSettings dataProvider;
    public RegistrationSucessBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that dataProvider is set before the Glide load
        // near the end of onCreate uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (RegistrationSucessBinding) DataBindingUtil.setContentView(this, R.layout.registration_sucess);

        PlaybackLauncher.configureWindow(this, true, DEFAULT_FLAG);
        PlaybackLauncher.configureSystemBars(this);

        PlaybackLauncher.setupToolbar(this, binding.toolbar, null);
        // The listener receives this activity and the value 0.
        binding.continueButton.setOnClickListener(new NavigationClickListener(this, 0));


        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getApplicationContext()).asBitmap()
                .load(dataProvider.getSettings().getBackgroundImage())
                .centerCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .transition(BitmapTransitionOptions.withCrossFade())
                .dontAnimate())
                .into(binding.backgroundImage);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item finishes the activity, and any other item only shows its title in
        // a short toast.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(),
                    Toast.LENGTH_SHORT).show();
        }
        // super is called on both branches and its result is returned, so the handled flag is
        // whatever AppCompatActivity reports.
        return super.onOptionsItemSelected(item);
    }

    /**
     * This value is passed as the third argument to PlaybackLauncher.configureWindow.
     */
    public static final int DEFAULT_FLAG = 0;
}
