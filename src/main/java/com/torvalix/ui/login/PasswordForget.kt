/*
 * Shows a password-recovery form for a signed-out user. onCreate inflates a data-bound layout,
 * gets a LoginViewModel from the injected factory, sets up the window and system bars, and loads a
 * logo and a background image with Glide. It then adds an email-format rule to the til_email field
 * and attaches click listeners to the back, submit and login buttons. The binding is cleared in
 * onDestroy, so the binding!! calls are only valid between onCreate and onDestroy.
 */
package com.torvalix.ui.login

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.applovin.impl.tu_2
import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.bumptech.glide.Glide
import com.facebook.d_2
import com.torvalix.R
import com.torvalix.ui.base.BaseActivity
import com.torvalix.ui.viewmodels.LoginViewModel
import app.common.AppConfig
import app.common.GlideRequests
import app.common.GlideRequest
import app.common.PlaybackLauncher
import dagger.android.DispatchingAndroidInjector
import settings.AdLimiter
import settings.AppSettings
import com.torvalix.databinding.ActivityPasswordForgetBinding
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PasswordForget : AppCompatActivity(), HasAndroidInjector {

    companion object {
        const val defaultFlag = 0
    }

    @JvmField
    var binding: ActivityPasswordForgetBinding? = null

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var sessionManager: AdLimiter

    @Inject
    lateinit var appConfig: AppSettings

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var loginViewModel: LoginViewModel

    lateinit var validation: AwesomeValidation

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return injector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_forget)

        // Using this activity as the owner returns the same view model instance after a
        // configuration change.
        loginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]

        PlaybackLauncher.configureWindow(this, true, 0)
        PlaybackLauncher.configureSystemBars(this)

        ((Glide.with(applicationContext) as GlideRequests)
            .asBitmap()
            .load(AppConfig.apiBaseUrl + "image/minilogo") as GlideRequest<android.graphics.Bitmap>)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(BitmapTransitionOptions.withCrossFade())
            .dontAnimate()
            .into(binding!!.logoImage)

        ((Glide.with(applicationContext) as GlideRequests)
            .asBitmap()
            .load(appConfig.getSettings().getBackgroundImage()) as GlideRequest<android.graphics.Bitmap>)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(BitmapTransitionOptions.withCrossFade())
            .dontAnimate()
            .into(binding!!.coverImage)

        // TEXT_INPUT_LAYOUT shows each failure as the error text of the matching TextInputLayout,
        // styled by the line below.
        validation = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)
        validation.setTextInputLayoutErrorTextAppearance(R.style.TextInputLayoutErrorStyle)

        // The field fails validation unless its text matches the platform email-address pattern.
        validation.addValidation(
            this,
            R.id.til_email,
            Patterns.EMAIL_ADDRESS, R.string.err_email
        )

        // Leave this screen when the session manager already holds a value
        if (sessionManager.getUser().token != null) {
            // finish() does not return early, so the listener setup below still runs before the
            // activity closes.
            val intent = Intent(this, BaseActivity::class.java)
            startActivity(intent)
            finish()
        }

        binding!!.buttonBack.setOnClickListener(tu_2(this, 4))
        binding!!.buttonSubmit.setOnClickListener(PasswordResetSubmitListener(this, 3))
        binding!!.buttonLogin.setOnClickListener(d_2(this, 5))
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the binding so the destroyed view tree is not kept alive by this field.
        binding = null
    }
}
