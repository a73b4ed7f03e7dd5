package com.torvalix.ui.login

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.common.AppConfig
import app.common.DialogHelper
import app.media.manager.ZalviMexHolder
import app.ui.listeners2.ClearDialogClickListener
import app.ui.listeners2.DialogClickListener2
import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.torvalix.R
import com.torvalix.data.model.auth.UserAuthInfo
import com.torvalix.databinding.ActivityLoginBinding
import com.torvalix.ui.base.BaseActivity
import com.torvalix.ui.users.PhoneAuthActivity
import com.torvalix.ui.users.UserProfiles
import com.torvalix.ui.viewmodels.LoginViewModel
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import login.AccessCodeObserver
import login.LoginResultObserver
import settings.AdLimiter
import settings.AppSettings
import zh.ApiConfig
import app.ui.handlers.ActivityClickListener as ForgotClickListener
import app.ui.listeners2.ActivityClickListener as SignInClickListener

/**
 * The sign-in screen: e-mail and password against the server, an access code that gates the form,
 * and the Google and phone sign-in buttons. A stored session skips it. The sign-in button's
 * listener and the observers in the login package drive the progress and error states; once the
 * session is saved, onLoggedIn stores the account and opens the app.
 */
class LoginActivity : AppCompatActivity() {

    companion object {
        const val defaultFlag = 0

        /** The request code of the Google sign-in screen. */
        const val RC_GOOGLE_SIGN_IN = 9002
    }

    // Set by LoginActivityInjector.
    lateinit var sharedPreferences: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    lateinit var helper: AdLimiter
    lateinit var workerHelper: ApiConfig
    lateinit var userPrefs: AppSettings
    lateinit var userRegistry: ZalviMexHolder
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // The names the listeners and observers read: the injected objects above.
    lateinit var preferences: SharedPreferences
    lateinit var authManager: AdLimiter
    lateinit var settingsManager: AppSettings

    lateinit var viewModel: LoginViewModel
    lateinit var binding: ActivityLoginBinding
    lateinit var validator: AwesomeValidation
    lateinit var googleSignInClient: GoogleSignInClient

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        preferences = sharedPreferences
        authManager = helper
        settingsManager = userPrefs
        viewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        validator = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)
        validator.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email)
        validator.addValidation(this, R.id.til_password, "[\\s\\S]+", R.string.err_password)

        googleSignInClient = GoogleSignIn.getClient(
            this,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        )

        binding.submitButton.setOnClickListener(SignInClickListener(this, 2))
        binding.googleButton.setOnClickListener(ClearDialogClickListener(this, 3))
        binding.registerButton.setOnClickListener(DialogClickListener2(this, 4))
        binding.forgotPassword.setOnClickListener(ForgotClickListener(this, 5))
        binding.phoneButton.setOnClickListener {
            startActivity(Intent(this, PhoneAuthActivity::class.java))
        }
        binding.accessCodeText.setOnClickListener {
            binding.loginLayout.visibility = View.GONE
            binding.accessCodeLayout.visibility = View.VISIBLE
        }
        binding.accessCodeButton.setOnClickListener {
            val code = binding.accessCodeInput.editText!!.text.toString()
            hideKeyboard()
            viewModel.checkCode(code).observe(this, AccessCodeObserver(this, code))
        }

        // A stored access code is checked again; with a session it leads straight in.
        val code = preferences.getString(AppConfig.deviceId, null)
        if (code != null) {
            binding.loginLayout.visibility = View.GONE
            viewModel.checkCode(code).observe(this, LoginResultObserver(this, code))
        } else if (authManager.getUser().token != null) {
            onLoggedIn()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            // The server has no Google sign-in; an account that comes back is only a failed try.
            GoogleSignIn.getSignedInAccountFromIntent(data).addOnCompleteListener(this) {
                DialogHelper.showLoginErrorDialog(this)
            }
        }
    }

    /**
     * The session is saved: the account is fetched and stored, then the profile picker opens when
     * the account has profiles, else the home screen. A failed fetch shows the error dialog.
     */
    fun onLoggedIn() {
        binding.loginLayout.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        userRegistry.remoteRepository.getUserAuth()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ info: UserAuthInfo ->
                workerHelper.saveUser(info)
                val next = if (info.getProfiles().isNullOrEmpty()) BaseActivity::class.java else UserProfiles::class.java
                startActivity(Intent(this, next))
                finish()
            }, {
                binding.progressBar.visibility = View.GONE
                binding.loginLayout.visibility = View.VISIBLE
                DialogHelper.showLoginErrorDialog(this)
            })
    }

    /** Hides the soft keyboard from the focused field, if any. */
    fun hideKeyboard() {
        val view = currentFocus ?: return
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
