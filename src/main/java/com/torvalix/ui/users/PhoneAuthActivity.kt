package com.torvalix.ui.users

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.media.manager.ZalviMexHolder
import app.profiles.AuthRedirectObserver
import app.ui.callbacks2.EpisodeClickListener
import app.ui.handlers.MultiClickListener
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.torvalix.R
import com.torvalix.databinding.ActivityPhoneAuthBinding
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import settings.AdLimiter
import zh.ApiConfig

/**
 * Phone sign-in: the number is verified by SMS through Firebase Auth, the code entered signs in,
 * and proceed() then fetches the account and opens the app (AuthRedirectObserver). The send and
 * verify buttons go through the app's shared click listeners.
 */
class PhoneAuthActivity : AppCompatActivity() {

    companion object {
        /** Fetches the signed-in account and routes by its profiles. */
        @JvmStatic
        fun proceed(activity: PhoneAuthActivity) {
            activity.repository.remoteRepository.getUserAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AuthRedirectObserver(activity))
        }
    }

    lateinit var apiConfig: ApiConfig
    lateinit var sessionManager: AdLimiter
    lateinit var repository: ZalviMexHolder
    lateinit var binding: ActivityPhoneAuthBinding
    lateinit var firebaseAuth: FirebaseAuth

    /** Runs while a sent code may not be resent yet; null when a code may be sent. */
    @JvmField
    var countDownTimer: CountDownTimer? = null

    @JvmField
    var verificationId: String? = null

    @JvmField
    var resendToken: PhoneAuthProvider.ForceResendingToken? = null

    @JvmField
    val verificationCallbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
        }

        override fun onVerificationFailed(exception: FirebaseException) {
            Toast.makeText(this@PhoneAuthActivity, exception.message, Toast.LENGTH_SHORT).show()
        }

        override fun onCodeSent(id: String, token: PhoneAuthProvider.ForceResendingToken) {
            verificationId = id
            resendToken = token
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_auth)
        firebaseAuth = FirebaseAuth.getInstance()
        binding.sendButton.setOnClickListener {
            MultiClickListener(2, this, binding.phoneNumber.text.toString()).onClick(it)
        }
        binding.verifyButton.setOnClickListener {
            EpisodeClickListener(2, this, binding.smsCode.text.toString()).onClick(it)
        }
    }
}
