package com.torvalix.ui.splash

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.torvalix.R
import com.torvalix.ui.base.BaseActivity
import com.torvalix.ui.login.LoginActivity

import app.media.manager.PlayerConfigHolder
import app.splash.UpdateCheckObserver
import config.AdConfig2
import dagger.android.AndroidInjection
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import prefs.PreferencesHolder
import settings.AppSettings
import settings.Settings
import settings.ThemeConfig

/**
 * The launcher screen. It stores the first-launch defaults, fetches the server's settings, then
 * asks the server for the app's status: UpdateCheckObserver either shows the update dialog (a
 * newer version that must be installed) or goes on through continueLaunch, which opens sign-in
 * when the server requires it and no one is signed in, and the main screen otherwise.
 */
class SplashActivity : AppCompatActivity() {
    lateinit var settingsHelper: PlayerConfigHolder
    lateinit var settingsManager: AppSettings
    lateinit var preferencesHolder: PreferencesHolder
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField var dataValue: String? = null
    @JvmField
    var flag = false
    lateinit var sharedPreferences: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    @JvmField var settingsState: ThemeConfig? = null
    @JvmField var splashConfig: AdConfig2? = null

    /** Runs the delayed launch on the main thread; cancelled with the screen. */
    @JvmField
    val scheduler: Scheduler.Worker = AndroidSchedulers.mainThread().createWorker()

    /** How long, in milliseconds, the splash stays before a delayed launch. */
    @JvmField
    val splashDelay = 1500L

    private val disposables = CompositeDisposable()

    /** The cache preference that MultiClickListener reads for the update's download folder. */
    val preferences: SharedPreferences
        get() = sharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        configureFirstLaunch()
        // The settings come first, so that the update dialog reads this run's title, message and
        // update address; without them the stored (or empty) settings stay.
        disposables.add(
            settingsHelper.watchHistory.getSettingsData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ settings: Settings -> settingsManager.saveSettings(settings); checkForUpdate() },
                    { checkForUpdate() })
        )
    }

    /** Asks the server for the app's status; UpdateCheckObserver decides what follows. */
    private fun checkForUpdate() {
        settingsHelper.watchHistory.getAppConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UpdateCheckObserver(this))
    }

    /** On the first launch, stores the defaults that later screens read. */
    private fun configureFirstLaunch() {
        if (sharedPreferences.getBoolean(KEY_FIRST_LAUNCH_DONE, false)) {
            return
        }
        editor.putBoolean("wifi_check", false)
            .putString("selectedLanguage", resources.configuration.locale.language)
            .putBoolean(KEY_FIRST_LAUNCH_DONE, true)
            .apply()
    }

    override fun onDestroy() {
        scheduler.dispose()
        disposables.dispose()
        super.onDestroy()
    }

    companion object {
        const val KEY_FIRST_LAUNCH_DONE = "first_launch_done"

        /** How many times continueLaunch has run in this process. */
        @JvmField
        var launchCounter = 0

        /**
         * Opens sign-in when the server requires it and no one is signed in, the main screen
         * otherwise, and closes the splash.
         */
        @JvmStatic
        fun continueLaunch(activity: SplashActivity) {
            if (activity.isFinishing) {
                return
            }
            launchCounter++
            val loginNeeded = activity.settingsManager.getSettings().getLoginRequired() == 1 &&
                activity.settingsManager.getAuth().token == null
            val next = if (loginNeeded) LoginActivity::class.java else BaseActivity::class.java
            activity.startActivity(Intent(activity, next))
            activity.finish()
        }
    }
}
