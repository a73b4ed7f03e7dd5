/*
 * Application entry point: it runs Dagger injection, then reads the injected AppSettings to decide
 * which optional services start. These are a shared download manager with its notification
 * channels and a download-list subscription, plus each ad network whose id is non-null or whose
 * enable flag equals 1. The companion keeps the application context for static access. That
 * context is assigned partway through onCreate, so context and getAppSignature work only after
 * that point.
 */
package com.torvalix

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.datastore.preferences.protobuf.e_2

import actions.CompleteAction

import admob.InitCompleteListener

import base.BaseApplication

import com.applovin.impl.d40
import com.applovin.impl.i00
import com.applovin.impl.px_2
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AudienceNetworkAds
import downloads.DefaultDownloadsChannel
import downloads.FinishedDownloadsChannel
import downloads.PendingDownloadsChannel
import com.google.android.gms.ads.MobileAds
import com.torvalix.di.AppInjector
import com.stringcare.library.SC
import com.unity3d.ads.UnityAds
import com.vungle.warren.InitCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException
import com.unity3d.ads.IUnityAdsInitializationListener
import com.wortise.ads.WortiseSdk

import constants.AppConstants

import dagger.android.DispatchingAndroidInjector

import app.resolver.ChoiceDialogBuilder

import downloads.DownloadManagerHolder

import holders.ContextHolder

import dagger.android.HasAndroidInjector

import javax.inject.Inject

import timber.log.Timber

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import settings.AppSettings

class EasyPlexApp : BaseApplication(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var sdkConfig: ChoiceDialogBuilder

    @Inject
    lateinit var appSettings: AppSettings

    var logTag: String? = null

    companion object {
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context

        /** The application context, under the name the network stack reads. */
        val context: Context
            get() = appContext

        /**
         * Returns the last signature in the list as a character string, or null when the package
         * is not found or has no signatures.
         */
        @JvmStatic
        fun getAppSignature(): String? {
            var key: String? = null
            try {
                val info = appContext.packageManager.getPackageInfo(
                    "com.torvalix",
                    PackageManager.GET_SIGNATURES
                )
                for (signature in info.signatures.orEmpty()) {
                    key = signature.toCharsString()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return key
        }
    }

    /**
     * Injects again before returning, so the injector field is populated even if the framework
     * asks for it before onCreate has injected.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        AppInjector.inject(this)
        return androidInjector
    }

    /**
     * SC.init runs before super.onCreate, and injection runs before any appSettings read, because
     * every branch below depends on the injected fields.
     */
    override fun onCreate() {
        SC.init(this)
        super.onCreate()
        AppInjector.inject(this)

        // ChoiceDialogBuilder.token is replaced only when a dialog config exists and e_2.c
        // returns false. Otherwise the earlier value stays.
        if (appSettings.getSettings().getExtractorConfig() != null && !e_2.c(appSettings)) {
            ChoiceDialogBuilder.token = px_2.d(appSettings, sdkConfig)
        }


        ChoiceDialogBuilder.key = AppConstants.key
        // With keepContext equal to 1, ContextHolder gets the application context; any other value
        // leaves ContextHolder untouched.
        if (appSettings.getSettings().getKeepContext() == 1) {
            ContextHolder.context = applicationContext
        }

        Timber.i("Creating EasyPlex Application")
        Timber.i(logTag)
        appContext = applicationContext

        // Double-checked locking creates at most one DownloadManagerHolder even if another thread
        // races here, and the second null check inside the lock prevents a duplicate.
        if (appSettings.getSettings().getEnableDownload() == 1) {
            if (DownloadManagerHolder.instance == null) {
                synchronized(DownloadManagerHolder::class.java) {
                    if (DownloadManagerHolder.instance == null) {
                        DownloadManagerHolder.instance = DownloadManagerHolder(this)
                    }
                }
            }
            // The instance was assigned in the block just above if it was null, so the non-null
            // assertion holds here.
            val holder = DownloadManagerHolder.instance!!
            // Notification channels exist only from Android O on
            if (Build.VERSION.SDK_INT >= 26) {
                val channels = ArrayList<NotificationChannel>()
                com.google.android.gms.ads.internal.util.a_2.e()
                val context = holder.context
                channels.add(DefaultDownloadsChannel.create(context.getText(R.string.Default)))
                com.google.android.gms.ads.internal.util.a_2.e()
                val foregroundChannel = d40.b(context.getString(R.string.foreground_notification))
                com.google.android.gms.ads.internal.util.a_2.f(foregroundChannel)
                channels.add(foregroundChannel)
                com.google.android.gms.ads.internal.util.a_2.e()
                channels.add(com.google.android.gms.ads.internal.util.a_2.b(context.getText(R.string.download_running)))
                com.google.android.gms.ads.internal.util.a_2.e()
                channels.add(PendingDownloadsChannel.create(context.getText(R.string.pending)))
                com.google.android.gms.ads.internal.util.a_2.e()
                channels.add(FinishedDownloadsChannel.create(context.getText(R.string.finished)))
                // All five channels are registered in a single call.
                holder.notificationManager.createNotificationChannels(channels)
            }
            // Observes every download row, queries on the IO scheduler and delivers results on the
            // main thread. Storing the Disposable in holder.disposables ties the subscription's
            // lifetime to the holder.
            val subscription = holder.downloadStore.database.downloadDao().observeAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DownloadListConsumer(holder, 4), i00(14), CompleteAction.INSTANCE)
            holder.disposables.add(subscription)
        }

        // AdMob starts if any one of the banner, interstitial or reward flags equals 1.
        if (appSettings.getSettings().getAdmobBannerEnabled() == 1 || appSettings.getSettings().getAdmobInterstitialEnabled() == 1 || appSettings.getSettings().getAdmobRewardEnabled() == 1) {
            MobileAds.initialize(appContext, InitCompleteListener())
        }

        // Audience Network starts whenever an id is set; the id itself is not passed in.
        if (appSettings.getSettings().getFacebookAdsId() != null) {
            AudienceNetworkAds.initialize(appContext)
        }


        if (appSettings.getSettings().getVungleAppId() != null) {
            Vungle.init(
                appSettings.getSettings().getVungleAppId(),
                appContext,
                VungleInitCallback()
            )
        }


        // The false argument is Unity's test-mode flag, so live ads are requested.
        if (appSettings.getSettings().getUnityGameId() != null) {
            UnityAds.initialize(
                appContext,
                appSettings.getSettings().getUnityGameId(),
                false,
                UnityInitCallback()
            )
        }



        // Any of these four conditions starts AppLovin. The mediation provider is set to MAX
        // before initializeSdk so the SDK starts in MAX mode.
        if (appSettings.getSettings().getAppLovinBannerEnabled() == 1 || appSettings.getSettings().getApplovinInterstitial() == 1 || appSettings.getSettings().getApplovinRewardUnitId() != null || appSettings.getSettings().getAppLovinNativeEnabled() == 1) {
            AppLovinSdk.getInstance(appContext).setMediationProvider(AppLovinMediationProvider.MAX)
            AppLovinSdk.initializeSdk(appContext, AppLovinInitListener())
        }

        if (appSettings.getSettings().getWortiseAppKey() != null) {
            WortiseSdk.initialize(this, appSettings.getSettings().getWortiseAppKey()
            )
        }

    }

    /**
     * Both callbacks are empty, so Unity initialization success and failure are ignored.
     */
    class UnityInitCallback : IUnityAdsInitializationListener {
        override fun onInitializationComplete() {
        }

        override fun onInitializationFailed(
            error: UnityAds.UnityAdsInitializationError?,
            message: String?
        ) {
        }
    }

    /**
     * Every Vungle callback is a no-op, so init errors and auto-cache events are ignored.
     */
    class VungleInitCallback : InitCallback {
        override fun onSuccess() {
        }

        override fun onError(e: VungleException) {}

        override fun onAutoCacheAdAvailable(placementId: String) {}
    }

}
