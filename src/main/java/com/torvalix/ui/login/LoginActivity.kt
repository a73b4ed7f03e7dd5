package com.torvalix.ui.login

import android.content.SharedPreferences
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import app.media.manager.ZalviMexHolder
import dagger.android.AndroidInjection
import settings.AdLimiter
import settings.AppSettings
import zh.ApiConfig

/**
 * The sign-in screen, where the splash leads when the server requires a signed-in user. For now
 * it holds only the fields its injector (LoginActivityInjector) sets; the sign-in issue gives it
 * its layout and the sign-in itself.
 */
class LoginActivity : AppCompatActivity() {
    lateinit var sharedPreferences: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    lateinit var helper: AdLimiter
    lateinit var workerHelper: ApiConfig
    lateinit var userPrefs: AppSettings
    lateinit var userRegistry: ZalviMexHolder
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
