package com.torvalix.ui.base

import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import app.common.StateViewModel
import app.profiles.ProfileViewModel
import dagger.android.AndroidInjection
import settings.AdLimiter
import settings.AppSettings
import zh.ApiConfig

/**
 * The main screen, where the splash leads once no sign-in is needed. For now it holds only the
 * fields its injector (BaseActivityMembersInjector) sets; the main-screen issue gives it its
 * layout, tabs and home feed.
 */
class BaseActivity : AppCompatActivity() {
    var toolbarBinding: ProfileViewModel? = null
    var activityHelper: StateViewModel? = null
    lateinit var appInfo: ApplicationInfo
    @JvmField
    var isDebug = false
    lateinit var adLimiter: AdLimiter
    var subscriptionState: ApiConfig? = null
    lateinit var userPreferences: AppSettings
    lateinit var sharedPreferences: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
