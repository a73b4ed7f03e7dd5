/*
 * Handles clicks for the details, splash, phone sign-in and bookmarks screens. The branch is
 * chosen by kind, and target and extra are cast to what that branch needs. Kind 0 plays a trailer.
 * Kind 1 starts an app update, either by downloading the APK in the app or by opening a browser.
 * Kind 2 resends the phone verification code, and kind 3 shows a bookmark's popup menu. Each
 * branch reads its state from the target at click time and keeps nothing between clicks.
 */
package app.ui.handlers

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.browser.BookmarksAdapter
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.torvalix.R
import com.torvalix.data.local.entity.Media
import com.torvalix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem
import com.torvalix.ui.moviedetails.MovieDetailsActivity
import com.torvalix.ui.splash.SplashActivity
import com.torvalix.ui.users.PhoneAuthActivity
import app.splash.ApkDownloadListener
import app.ui.binding.UpdateDialogBinding
import app.common.PlaybackLauncher
import app.common.DialogHelper
import app.common.NetworkUtils
import download.Downloader
import androidx.appcompat.widget.PopupMenu
import retry.DefaultRetryPolicy
import java.io.File
import java.util.concurrent.TimeUnit

class MultiClickListener(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as MovieDetailsActivity
                val media = extra as Media
                // With no preview path only a toast is shown, and the other media fields are read
                // only when a trailer path exists.
                if (media.getPreviewPath() == null) {
                    PlaybackLauncher.showToast(
                        activity.applicationContext,
                        activity.getString(R.string.trailer_not_found)
                    )
                } else {
                    val trailerUrl = media.getPreviewPath()
                    val title = media.getTitle()
                    val posterPath = media.getBackdropPath()
                    val trailerProvider = media.getTrailerUrl()
                    val appSettings = activity.appSettings
                    // The wifi_check preference defaults to false, so the mobile-data check runs
                    // only when it is stored as true. With it on and a mobile connection, the wifi
                    // dialog is shown instead of the trailer.
                    if (activity.preferences.getBoolean("wifi_check", false) &&
                        NetworkUtils.isMobileConnection(activity)
                    ) {
                        DialogHelper.showWifiRequiredDialog(activity)
                    } else {
                        PlaybackLauncher.startTrailer(
                            activity,
                            trailerUrl,
                            title,
                            posterPath,
                            appSettings,
                            trailerProvider
                        )
                    }
                }
            }
            1 -> {
                val activity = target as SplashActivity
                // An autoUpdate value of 1 downloads the APK inside the app, and any other value,
                // 0 included, opens a URL in a browser instead.
                if (activity.settingsManager.getSettings().getAutoUpdate() == 1) {
                    val binding = extra as UpdateDialogBinding
                    val appName = activity.settingsManager.getSettings().getAppName()
                    val versionName = activity.settingsManager.getSettings().getLatestVersion()
                    // Whitespace is stripped from the version only. For example, app name "Player"
                    // and version "2.1 beta" give "Player2.1beta.apk".
                    val apkFilename = "$appName${versionName.replace("\\s+".toRegex(), "")}.apk"
                    val update = Downloader.with(activity)
                    // The "cache" preference chooses the folder, and the public Downloads
                    // directory is used when that preference is absent.
                    val updateCacheDirPath = activity.preferences.getString(
                        "cache",
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                        ).toString()
                    )
                    // This local shadows the class's target field for the rest of the branch.
                    val target = File(updateCacheDirPath, apkFilename)
                    update.into(target)
                    // Overwrite on, resume off, a default retry policy and the update URL are all
                    // set on the request before start() is called with ApkDownloadListener.
                    update.request.overwrite = true
                    update.request.resumable = false
                    update.request.retryPolicy = DefaultRetryPolicy()
                    update.request.url = activity.settingsManager.getSettings().getUpdateUrl()
                    update.start(ApkDownloadListener(activity, binding))
                } else {
                    // A null or empty update URL falls back to the URL held in the yobex string
                    // resource.
                    if (activity.settingsManager.getSettings().getUpdateUrl() != null &&
                        activity.settingsManager.getSettings().getUpdateUrl().isNotEmpty()
                    ) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(activity.settingsManager.getSettings().getUpdateUrl())
                        )
                        activity.startActivity(intent)
                    } else {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(activity.getString(R.string.yobex))
                        )
                        activity.startActivity(intent)
                    }
                }
            }
            2 -> {
                val activity = target as PhoneAuthActivity
                val number = extra as String?
                if (activity.countDownTimer == null) {
                    val auth = activity.resendToken
                    // The stored resend token asks Firebase to resend to the same number. The
                    // timeout converts 60 seconds to seconds, so it stays 60.
                    val options = PhoneAuthOptions.Builder(activity.firebaseAuth)
                        .setPhoneNumber(number)
                        .setTimeout(
                            TimeUnit.SECONDS.convert(60, TimeUnit.SECONDS),
                            TimeUnit.SECONDS
                        )
                        .setActivity(activity)
                        .setCallbacks(activity.verificationCallbacks)
                        .setForceResendingToken(auth)
                        .build()
                    Preconditions.checkNotNull(options)
                    PhoneAuthProvider.verifyPhoneNumber(options)
                } else {
                    Toast.makeText(activity, activity.getString(R.string.countdown_wait), Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                // v is force-unwrapped, so this branch throws if onClick is called with a null
                // view.
                val view = v!!
                val wrapper = PopupMenu(view.context, view)
                wrapper.inflate(R.menu.browser_bookmark_popup)
                // The menu listener is given both the adapter and the bookmark, so a chosen menu
                // item can act on that entry.
                wrapper.setOnMenuItemClickListener(BookmarkMenuItemClickListener(
                    target as BookmarksAdapter,
                    extra as BrowserBookmarkItem
                ))
                wrapper.show()
            }
            else -> { /* The card-payment SDK's own list adapter, merged into this group: left out.
                val adapter = target as SelectableListAdapter
                val viewHolder = extra as RecyclerView.ViewHolder
                // Read at click time, so it follows moves. It is NO_POSITION (-1) while the holder
                // is unbound.
                val adapterPosition = viewHolder.bindingAdapterPosition
                // Clicking the selected row redraws nothing and skips the callback. Otherwise the
                // previous row (-1 meaning none) and the new row are redrawn, and the callback
                // receives the new position.
                if (adapterPosition != adapter.selectedPosition) {
                    if (adapter.selectedPosition != -1) {
                        val prev = adapter.selectedPosition
                        adapter.notifyItemChanged(prev)
                    }
                    adapter.notifyItemChanged(adapterPosition)
                    val callback = adapter.onSelected
                    @Suppress("UNCHECKED_CAST")
                    (callback as (Int) -> Unit).invoke(adapterPosition)
                }
                // Stored in both cases.
                adapter.selectedPosition = adapterPosition
            */ }
        }
    }
}
