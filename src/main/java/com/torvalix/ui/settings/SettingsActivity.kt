/*
 * Runs the settings screen. onCreate binds the layout to the injected SettingsState, seeds each
 * switch and summary line from SharedPreferences and the app settings, and attaches listeners that
 * are each handed the activity. It also starts background loads of settings data, user info and
 * the device list, and shows or hides account buttons by whether the current user has a token.
 * Injection must run first, because the lateinit fields it fills are read throughout onCreate. The
 * companion picks a subscription observer by payment type and deletes the files beneath a
 * directory.
 */
package com.torvalix.ui.settings

import actions.SkipTimeClickListener
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import billing.PurchaseClickListener
import bindings.ActivitySettingBinding
import app.ui.handlers.ActivityClickListener as SubtitleSizeClickListener
import com.applovin.impl.su_2
import com.criteo.publisher.z0_2
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.d_2
import com.torvalix.R
import com.torvalix.data.model.auth.UserAuthInfo
import com.torvalix.ui.viewmodels.LoginViewModel
import com.torvalix.ui.viewmodels.MoviesListViewModel
import com.torvalix.ui.viewmodels.SettingsViewModel
import app.ui.listeners2.SelectionClickListener as AspectRatioClickListener
import app.ui.listeners2.AutoplayToggleListener as AutoplayListener
import handlers.BackupClickListener
import handlers.ClearCacheClickListener
import handlers.ExportClickListener
import app.ui.listeners2.ExtensionsToggleListener as ExtensionsListener
import handlers.FeedbackClickListener
import app.ui.listeners2.NavigationClickListener as LoginClickListener
import handlers.PlayStoreClickListener
import app.ui.listeners2.PushNotificationToggleListener as PushNotificationListener
import handlers.RateClickListener
import handlers.RestoreClickListener
import handlers.ServersClickListener
import handlers.SettingsObserver
import app.ui.listeners2.SoftwareExtensionsToggleListener as SoftwareExtensionsListener
import app.ui.listeners2.SubmitClickListener as StorageClickListener
import app.ui.listeners2.DialogClickListener as SubtitleBackgroundClickListener
import app.ui.listeners2.ActionClickListener as SubtitleColorClickListener
import handlers.WebsiteClickListener
import app.ui.listeners2.WifiCheckListener
import dagger.android.AndroidInjection
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import prefs.PreferencesHolder as ConfigManager
import settings.AppSettings
import settings.AdLimiter as TokenManager
import zh.ApiConfig as Tracker
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import permissions.PermissionDeniedDialog
import permissions.PermissionHelper
import app.media.manager.ZalviMexHolder
import app.media.manager.PlayerConfigHolder as UserRepository
import io.reactivex.schedulers.Schedulers
import com.torvalix.ui.base.SettingsState
import constants.AppConstants as Constants
import utils.ToolbarScrollListener
import app.common.PlaybackLauncher as UiUtils
import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList

open class SettingsActivity : AppCompatActivity() {

  // Data Binding
  @JvmField
  var binding: ActivitySettingBinding? = null
  @JvmField
  var labelText: String? = null
  @JvmField
  var subtitleText: String? = null
  /**
   * Bound to the layout in onCreate, so the wifi, autoplay and protection flags set on it there
   * reach the views through data binding.
   */
  lateinit var settingsState: SettingsState

  // Dependencies
  lateinit var viewModelFactory: ViewModelProvider.Factory
  lateinit var moviesListViewModel: MoviesListViewModel
  @JvmField
  var repository: ZalviMexHolder? = null
  lateinit var prefsEditor: SharedPreferences.Editor
  @JvmField
  var prefs: SharedPreferences? = null
  /**
   * A user whose token is null counts as signed out: the profile, logout and restore buttons hide
   * and the login button shows.
   */
  lateinit var authManager: TokenManager
  lateinit var appPreferences: AppSettings
  /** The app's settings, as the settings dialogs' listeners name them. */
  val settingsManager: AppSettings
    get() = appPreferences
  lateinit var configProvider: ConfigManager
  lateinit var tracker: Tracker

  lateinit var userSession: UserRepository
  lateinit var loginViewModel: LoginViewModel

  // Settings ViewModel
  lateinit var settingsViewModel: SettingsViewModel

  // Permission Handler
  @JvmField
  var permissionHelper: PermissionHelper? = null
  @JvmField
  var permDeniedDialog: PermissionDeniedDialog? = null
  @JvmField
  var fragmentManager: FragmentManager? = null

  @SuppressLint("SetTextI18n")
  final override fun onCreate(savedInstanceState: Bundle?) {
    // The lateinit fields read below are filled here; reading one before it is set throws
    // UninitializedPropertyAccessException, so this must stay ahead of everything else in
    // onCreate.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
    binding!!.setState(settingsState)
    binding!!.toolbarLayout.backButton.visibility = View.VISIBLE
    binding!!.toolbarLayout.backButton.setOnClickListener(
      SettingsBackClickListener(this, 3)
    )

    // The wifi option counts as enabled only for a stored value of 1; 0, 2 or any other value
    // leaves it off.
    settingsState.wifiOptionEnabled.set(
      when (appPreferences.getSettings().getWifiOption()) {
        1 -> true
        else -> false
      }
    )

    settingsState.autoplayOptionEnabled.set(
      appPreferences.getSettings().getAutoplayOption() == 1
    )

    val key = Constants.key
    // Both protection toggles always start off here, whatever the stored settings hold.
    settingsState.profileProtectEnabled.set(false)
    settingsState.deviceSecurityEnabled.set(false)

    fragmentManager = supportFragmentManager
    // Picks up a denied-permission dialog that the fragment manager may have restored after
    // recreation, so the field points at the live instance instead of staying null.
    permDeniedDialog = fragmentManager!!.findFragmentByTag(PERM_DENIED_DIALOG) as PermissionDeniedDialog?
    permissionHelper = PermissionHelper(
      this,
      object : PermissionHelper.Callback {
        // After a check, the helper's granted flag is simply the inverse of the denial.
        override fun onChecked(permissionWasDenied: Boolean) {
          permissionHelper!!.setGranted(!permissionWasDenied)
        }

        override fun onRequestResult(
          permissionWasDenied: Boolean,
          doNotAskAgainWasChecked: Boolean
        ) {
          // The explanatory dialog appears only when the user denied and also ticked
          // do-not-ask-again. The tag lookup stops a second copy being added while one is shown,
          // and commitAllowingStateLoss lets the add go through even after state was saved, at the
          // cost of the dialog not being restored.
          if (permissionWasDenied && doNotAskAgainWasChecked) {
            if (fragmentManager!!.findFragmentByTag(PERM_DENIED_DIALOG) == null) {
              permDeniedDialog = PermissionDeniedDialog.newInstance()
              val ft: FragmentTransaction = fragmentManager!!.beginTransaction()
              ft.add(permDeniedDialog!!, PERM_DENIED_DIALOG)
              ft.commitAllowingStateLoss()
            }
          }
        }
      }
    )
    // All three view models come from the same injected factory and are scoped to this activity,
    // so they outlive a rotation.
    loginViewModel =
      ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
    settingsViewModel =
      ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
    moviesListViewModel =
      ViewModelProvider(this, viewModelFactory)[MoviesListViewModel::class.java]
    UiUtils.applyWindowFlags(this)
    UiUtils.setStatusBar(this, true, DEFAULT_STATE)
    UiUtils.setupHeader(this, binding!!.toolbarLayout.headerContainer)
    // Each switch is unchecked only when its preference is stored as false; a missing key reads as
    // true. Listeners are attached after isChecked is set, so seeding the initial state does not
    // fire them.
    if (!prefs!!.getBoolean("wifi_check", true)) {
      binding!!.wifiSwitch.isChecked = false
    }
    binding!!.wifiSwitch.setOnCheckedChangeListener(WifiCheckListener(this))
    if (!prefs!!.getBoolean("switch_push_notification", true)) {
      binding!!.notificationSwitch.isChecked = false
    }
    binding!!.notificationSwitch.setOnCheckedChangeListener(PushNotificationListener(this))
    if (!prefs!!.getBoolean("autoplay_check", true)) {
      binding!!.autoplaySwitch.isChecked = false
    }
    binding!!.autoplaySwitch.setOnCheckedChangeListener(AutoplayListener(this))
    if (!prefs!!.getBoolean("enable_extentions", true)) {
      binding!!.extensionsSwitch.isChecked = false
    }
    binding!!.extensionsSwitch.setOnCheckedChangeListener(ExtensionsListener(this))
    if (!prefs!!.getBoolean("enable_software_extentions", true)) {
      binding!!.softwareExtensionsSwitch.isChecked = false
    }
    binding!!.softwareExtensionsSwitch.setOnCheckedChangeListener(SoftwareExtensionsListener(this))
    // The stored value has the form "name,code" and index 0 is shown. Example: the default
    // "Turkish,tr" splits to [Turkish, tr] and shows Turkish; dropLastWhile drops empty pieces
    // left by a trailing comma.
    val audioLanguage = prefs!!.getString("audio_default_lang", "Turkish,tr")!!.split(",".toRegex())
      .dropLastWhile { it.isEmpty() }
      .toTypedArray()
    binding!!.audioLanguageText.text = getString(R.string.current_audio_lang, audioLanguage[0])
    binding!!.audioLanguageButton.setOnClickListener(
      com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 1)
    )
    // Same format as the audio language; with nothing stored the default shows No Language.
    val subtitleLanguage = prefs!!.getString("subs_default_lang", "No Language,xx")!!.split(",".toRegex())
      .dropLastWhile { it.isEmpty() }
      .toTypedArray()
    binding!!.subtitleLanguageText.text = getString(R.string.current_subtitle_lang, subtitleLanguage[0])
    binding!!.subtitleLanguageButton.setOnClickListener(
      com.applovin.impl.mediation.debugger.ui.testmode.e_2(
        this,
        2
      )
    )
    // The stored subs_color index selects from this list, so its order is part of the stored
    // format: 0 is white and 4 is yellow. The same list is passed to the button's listener.
    val colors = ArrayList<String>()
    colors.add(getString(R.string.white))
    colors.add(getString(R.string.black))
    colors.add(getString(R.string.grey))
    colors.add(getString(R.string.red))
    colors.add(getString(R.string.yellow))
    colors.add(getString(R.string.green))
    colors.add(getString(R.string.blue))
    binding!!.subtitleColorText.text =
      getString(R.string.current_background, colors[prefs!!.getInt("subs_color", 0)])
    binding!!.subtitleColorButton.setOnClickListener(
      SubtitleColorClickListener(0, this, colors)
    )
    // Index 0 here is transparent, and the rest follow the colour order above; subs_background
    // indexes into this list.
    val backgrounds = ArrayList<String>()
    backgrounds.add(getString(R.string.transparent))
    backgrounds.add(getString(R.string.black))
    backgrounds.add(getString(R.string.grey))
    backgrounds.add(getString(R.string.red))
    backgrounds.add(getString(R.string.yellow))
    backgrounds.add(getString(R.string.green))
    backgrounds.add(getString(R.string.blue))
    binding!!.subtitleBackgroundText.text =
      getString(R.string.current_background, backgrounds[prefs!!.getInt("subs_background", 0)])
    binding!!.subtitleBackgroundButton.setOnClickListener(
      SubtitleBackgroundClickListener(0, this, backgrounds)
    )
    // player_aspect_ratio indexes this list: 0 is the player default, 5 fullscreen and 6 zoom.
    val aspects = ArrayList<String>()
    aspects.add(getString(R.string.player_default))
    aspects.add(getString(R.string.player_43))
    aspects.add(getString(R.string.player_169))
    aspects.add(getString(R.string.player_199))
    aspects.add(getString(R.string.player_219))
    aspects.add(getString(R.string.player_fullscreen))
    aspects.add(getString(R.string.player_zoom))
    binding!!.aspectRatioText.text =
      getString(R.string.current_aspect, aspects[prefs!!.getInt("player_aspect_ratio", 0)])
    binding!!.aspectRatioButton.setOnClickListener(
      AspectRatioClickListener(0, this, aspects)
    )
    // The size is kept as a string such as the default "20f" and shown exactly as stored.
    binding!!.subtitleSizeText.text = getString(R.string.current_size, prefs!!.getString("subs_size", "20f"))
    binding!!.subtitleSizeButton.setOnClickListener(SubtitleSizeClickListener(this, 2))
    binding!!.skipTimeText.text =
      getString(R.string.current_time_to_skip, prefs!!.getInt("time_to_skip", 10))
    binding!!.skipTimeButton.setOnClickListener(
      SkipTimeClickListener(this, 1)
    )

    // Scroll Listener
    run {
      val mScrollView: NestedScrollView = binding!!.scrollView
      val toolbar: Toolbar = binding!!.toolbarLayout.toolbar
      // The listener is registered on the scroll view's view-tree observer and receives both the
      // scroll view and the toolbar.
      mScrollView.viewTreeObserver.addOnScrollChangedListener(
        ToolbarScrollListener(
          mScrollView,
          toolbar
        )
      )
    }
    // Both requests run on the IO scheduler and deliver on the main thread, where their observers
    // may touch views.
    repository!!.api.getSettingsData()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(SettingsObserver(this))
    repository!!.api.getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe(app.ui.listeners2.UserInfoObserver(this))

    binding!!.logoutButton.setOnClickListener(su_2(this, 1))

    binding!!.rateButton.setOnClickListener(RateClickListener(this, 0))

    // Account options are only shown to a signed-in user.
    if (authManager.getUser().token != null) {
      binding!!.profileButton.setVisibility(View.VISIBLE)
      binding!!.logoutButton.setVisibility(View.VISIBLE)
    } else {
      binding!!.profileButton.visibility = View.GONE
      binding!!.logoutButton.visibility = View.GONE
      // Restore is hidden for signed-out users but never set here for signed-in ones, so for them
      // it keeps its layout visibility.
      binding!!.restoreButton.visibility = View.GONE
    }

    binding!!.feedbackButton.setOnClickListener(FeedbackClickListener(this, 0))

    binding!!.playStoreButton.setOnClickListener(PlayStoreClickListener(this, 0))

    binding!!.profileButton.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 3))
    binding!!.actionButton.setOnClickListener(app.ui.listeners2.MenuClickListener(this, 0))

    binding!!.websiteButton.setOnClickListener(WebsiteClickListener(this, 0))
    binding!!.aboutButton.setOnClickListener(
      AboutClickListener(this, 1)
    )

    binding!!.backupButton.setOnClickListener(BackupClickListener(this, 0))

    // Runs on every onCreate, so each recreation requests servers and preferences again even
    // though the view model is retained.
    settingsViewModel.fetchServers()
    settingsViewModel.fetchPreferences()

    // Loads the device list into the view model's live data.
    val viewModel = settingsViewModel
    // The outer test reads the view model's settings and the inner one the repository's. The
    // alternate API with the alternate id is used only when both report mode 1; every other case
    // asks the main API with the auth id.
    val apiMode = viewModel.settingsManager.getSettings().getApiMode()
    val devices = viewModel.devices
    val userRepository = viewModel.userRepository
    val disposables = viewModel.disposables
    if (apiMode == 1) {
      val source = (
        if (userRepository.settingsManager.getSettings().getApiMode() == 1)
          userRepository.alternateApi.getDevices(userRepository.settingsManager.getSettings().getAlternateId())
        else
          userRepository.api.getDevices(userRepository.settingsManager.getAuth().id)
        )
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
      // Errors go to DevicesLoadErrorConsumer, while completion and subscription callbacks do
      // nothing. Adding the observer to the view model's disposables ties its lifetime to the view
      // model rather than to this activity.
      val disposable = LambdaObserver(
        z0_2(devices, 3),
        DevicesLoadErrorConsumer(viewModel, 3),
        Functions.EMPTY_ACTION,
        Functions.emptyConsumer()
      )
      source.subscribe(disposable)
      disposables.add(disposable)
    } else {
      val source = userRepository.api.getDevices(userRepository.settingsManager.getAuth().id)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
      val disposable = LambdaObserver(
        z0_2(devices, 3),
        DevicesLoadErrorConsumer(viewModel, 3),
        Functions.EMPTY_ACTION,
        Functions.emptyConsumer()
      )
      source.subscribe(disposable)
      disposables.add(disposable)
    }
    binding!!.serversButton.setOnClickListener(ServersClickListener(this, 0))

    binding!!.exportButton.setOnClickListener(ExportClickListener(this, 0))

    binding!!.restoreButton.setOnClickListener(RestoreClickListener(this, 0))

    binding!!.serverListButton.setOnClickListener(
      com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2(this, 2)
    )

    binding!!.loginButton.setOnClickListener(LoginClickListener(this, 0))
    // Login is the inverse of the profile and logout buttons: it shows only when there is no
    // token.
    if (authManager.getUser().token == null) {
      binding!!.loginButton.visibility = View.VISIBLE
    } else {
      binding!!.loginButton.visibility = View.GONE
    }

    // Combined size of the internal and external cache directories.
    val clearCacheText: TextView = binding!!.clearCacheText
    val builder = StringBuilder().append(getString(R.string.sub_setting_clear_cache_start))
      .append(" ")
    val internalSize = UiUtils.getDirectorySize(cacheDir)
    val totalSize = UiUtils.getDirectorySize(externalCacheDir) + internalSize
    val sizeText: String
    // A zero or negative total shows "0 Bytes", which also keeps log10 from being called on zero.
    if (totalSize <= 0L) {
      sizeText = "0 Bytes"
    } else {
      val units = arrayOf("Bytes", "KB", "MB", "GB", "TB")
      val size = totalSize.toDouble()
      // unitIndex is the floor of log base 1024 of the size. Example: 1,572,864 bytes gives 6.197
      // / 3.010 ≈ 2.06, so index 2; 1,572,864 / 1024² = 1.5 and the text reads "1.5 MB". The
      // "#,##0.#" pattern keeps at most one decimal and groups thousands.
      val unitIndex = (Math.log10(size) / Math.log10(1024.0)).toInt()
      val format: NumberFormat = DecimalFormat("#,##0.#")
      val pow = Math.pow(1024.0, unitIndex.toDouble())
      sizeText = format.format(size / pow) + " " + units[unitIndex]
    }
    clearCacheText.text =
      builder.append(sizeText).append(" ").append(getString(R.string.sub_setting_clear_cache_end)).toString()
    binding!!.clearCacheButton.setOnClickListener(
      ClearCacheClickListener(
        this,
        0
      )
    )

    binding!!.storageButton.setOnClickListener(StorageClickListener(this, 0))

    binding!!.purchaseButton.setOnClickListener(PurchaseClickListener(this, 1))
  }

  /**
   * Dropping the binding releases the view hierarchy it holds once the activity is gone.
   */
  final override fun onDestroy() {
    super.onDestroy()
    binding = null
  }

  companion object {
    const val DEFAULT_STATE: Int = 0
    /** The same 0, under the name the settings observers read. */
    const val DEFAULT_FLAGS: Int = 0
    private const val PERM_DENIED_DIALOG = "perm_denied_dialog"

    @JvmStatic
    fun observeAuthState(usersModal: SettingsActivity, userAuthInfo: UserAuthInfo, isTvEdition: Boolean) {
      if (!isTvEdition) {
        when (userAuthInfo.type) {
          null, "" -> {
            usersModal.loginViewModel.getUserDetails()
            usersModal.loginViewModel.userDetails.observe(
              usersModal,
              NoProviderSubscriptionObserver(usersModal, 1)
            )
          }
          "paypal" -> {
            usersModal.loginViewModel.getUserDetails()
            usersModal.loginViewModel.userDetails.observe(
              usersModal,
              PaypalSubscriptionObserver(usersModal, 3)
            )
          }
          "stripe" -> {
            usersModal.loginViewModel.loadStripeConfig()
            usersModal.loginViewModel.loadStripeDetails()
            usersModal.loginViewModel.stripeDetails.observe(
              usersModal,
              StripeSubscriptionObserver(usersModal, 2)
            )
          }
          else -> {
            usersModal.loginViewModel.getUserDetails()
            usersModal.loginViewModel.userDetails.observe(
              usersModal,
              OtherProviderSubscriptionObserver(usersModal, 2)
            )
          }
        }
      } else {
        usersModal.loginViewModel.getTvUserDetails()
        usersModal.loginViewModel.tvUserDetails.observe(
          usersModal,
          d_2(usersModal, 4)
        )
      }
    }

    @JvmStatic
    fun deleteRecursively(file: File?): Boolean {
      var del = true
      if (file != null) {
        if (file.isDirectory) {
          for (child in file.list()) {
            del = deleteRecursively(File(file, child)) && del
          }
        } else {
          if (file.delete()) {
            val os = arrayOf<Any>()
            Timber.d("File Deleted", *os)
          } else {
            val os = arrayOf<Any>()
            Timber.d("File Is not Deleted", *os)
            del = false
          }
        }
      }
      return del
    }
  }
}
