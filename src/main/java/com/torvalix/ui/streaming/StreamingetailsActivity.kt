/*
 * An activity that shows one streaming item, starts its playback, and manages ads and Cast around
 * it. onCreate reads the item id from the intent's data URI or from its "movie" Media extra, asks
 * StreamingDetailViewModel to load it, and observes the result. It also sets up ad SDKs when the
 * access level is not 1. playMedia decides from the settings, the premium flag and the access
 * level whether to play or to show a dialog. openPlayer then routes to EmbedActivity, a Cast queue
 * popup, a player-chooser dialog or EasyPlexMainPlayer. CastSessionListener keeps castSession
 * current between onResume and onPause, and castSession drives both routing and menu visibility.
 */
package com.torvalix.ui.streaming

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import access.AccessChecker
import app.ui.callbacks2.StreamingActionClickListener
import detailviews.AdsStarter
import com.torvalix.databinding.StreamingDetailBinding
import app.ui.callbacks.LiveDataObserver
import app.ui.callbacks.MediaActionListener
import cast.CastManager
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.Appodeal
import com.google.android.exoplayer2.q0_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.images.WebImage
import com.ironsource.mediationsdk.IronSource
import com.renlarix.sdk.z_2
import com.torvalix.R
import com.torvalix.data.local.entity.Media
import com.torvalix.data.local.entity.Stream
import com.torvalix.ui.player.activities.EasyPlexMainPlayer
import com.torvalix.ui.player.activities.EmbedActivity
import com.torvalix.ui.player.cast.queue.ui.QueueListViewActivity
import com.torvalix.ui.player.cast.settings.CastPreference
import com.torvalix.ui.viewmodels.LoginViewModel
import com.torvalix.ui.viewmodels.StreamingDetailViewModel
import com.unity3d.ads.UnityAds
import app.common.AppConfig
import app.common.DialogHelper
import app.common.PlaybackLauncher
import settings.AdLimiter
import zh.ApiConfig
import settings.AppSettings
import app.streaming.ui.AdInitCallback
import app.streaming.ui.CastQueueMenuListener
import app.streaming.ui.ChoiceClickListener
import app.streaming.ui.LinkClickListener
import app.streaming.ui.DialogActionClickListener
import app.streaming.ui.DialogDismissClickListener
import app.ui.callbacks.DismissClickListener
import app.streaming.ui.MediaAdapter
import app.streaming.ui.RewardedAdClickListener
import app.streaming.ui.RewardedAdLoadCallback2
import app.streaming.ui.ServerSelectionListener
import app.streaming.ui.StreamAdClickListener
import app.streaming.ui.StreamPlayClickListener
import app.streaming.ui.UnityLoadListener
import dagger.android.AndroidInjection
import helpers.DialogWindowHelper
import app.ui.handlers.ActionClickListener
import app.ui.handlers.DialogCloseListener
import javax.inject.Inject
import timber.log.Timber
import app.media.manager.MediaManager
import app.media.manager.ZalviMexHolder
import app.streams.StreamSource
import app.media.MediaInfoFactory
import androidx.appcompat.widget.PopupMenu
import com.bumptech.glide.Glide

@Suppress("DEPRECATION")
open class StreamingetailsActivity : AppCompatActivity() {
    @JvmField
    var paused: Boolean = false
    @JvmField
    var stream: Stream? = null
    /**
     * Non-null only from setContentView in onCreate until onDestroy nulls it. Every binding!! in
     * this class depends on running inside that window.
     */
    @JvmField
    var binding: StreamingDetailBinding? = null

    @JvmField
    var helper: MediaAdapter? = null

    /**
     * Assigned in onCreate. dispatchKeyEvent, onResume and onPause all read it, so they rely on
     * onCreate having run first.
     */
    lateinit var castContext: CastContext
    /**
     * Created and loaded only when the adNetwork setting equals the applovin string and the access
     * level is not 1.
     */
    @JvmField
    var maxRewardedAd: MaxRewardedAd? = null
    /**
     * Created only when an interstitial unit id is set and the access level is not 1, whatever
     * adNetwork says.
     */
    @JvmField
    var maxInterstitialAd: MaxInterstitialAd? = null
    /**
     * loadRewardedAd starts a load only while this is null. onDestroy sets it back to null.
     */
    @JvmField
    var rewardedAd: RewardedAd? = null

    /**
     * Filled by AndroidInjection.inject, which runs before any ViewModelProvider call in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var streamingDetailViewModel: StreamingDetailViewModel
    @JvmField
    var preferences: SharedPreferences? = null
    @JvmField
    var ready: Boolean = false

    @JvmField
    var config: ZalviMexHolder? = null
    @JvmField
    var adsRepository: MediaManager? = null

    lateinit var loginViewModel: LoginViewModel

    @JvmField
    var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var subscriptionState: ApiConfig

    @JvmField
    var media: Media? = null

    @JvmField
    var loading: Boolean = false
    @JvmField
    var mediaTitle: String? = null
    @JvmField
    var subtitle: String? = null
    /**
     * Set in onCreateOptionsMenu. resetCastOverlay posts the Cast button intro only while this
     * item exists and is visible.
     */
    @JvmField
    var mediaRouteMenuItem: MenuItem? = null
    @JvmField
    var token: String? = null
    /**
     * Replaced on session start or resume, cleared only when the ending session is this same
     * instance, and filled from the session manager in onResume when null. openPlayer sends media
     * to Cast only when this is non-null and connected.
     */
    @JvmField
    var castSession: CastSession? = null
    /**
     * One instance is kept for the activity's life, so onPause removes exactly the object that
     * onResume added.
     */
    val sessionListener: CastSessionListener = CastSessionListener()
    /**
     * Built in onCreate. It is added to castContext in onResume and removed in onPause.
     */
    lateinit var castStateListener: z_2
    @JvmField
    var introOverlay: IntroductoryOverlay? = null

    /**
     * consume() is called once each time playMedia opens a premium item for a user whose access
     * level is 1.
     */
    @Inject
    lateinit var adManager: AdLimiter
    /**
     * Looked up in onCreateOptionsMenu. onResume updates its visibility, using a safe call because
     * it is null until the menu exists.
     */
    @JvmField
    var queueMenuItem: MenuItem? = null
    @JvmField
    var title: String? = null
    /** Set while the live channel is in the user's favourites. */
    @JvmField
    var isLoading: Boolean = false
    /**
     * Read by the details observer, which closes the screen's task when it is false. Nothing in
     * this tree clears it.
     */
    @JvmField
    var verified = true


    companion object {
        /**
         * Passed as the flags argument to DialogWindowHelper.createLayoutParams and to
         * DismissClickListener.
         */
        const val NO_FLAGS = 0
    }

    @Inject
    lateinit var settings: AppSettings


    final override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so settings, viewModelFactory, subscriptionState
        // and adManager are ready when the next lines read them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // One read of the settings object, reused for every check in onCreate. Later methods read
        // settings.settings again at call time.
        val generalConfig = settings.settings

        this.binding = DataBindingUtil.setContentView<StreamingDetailBinding>(this, R.layout.item_stream_detail)

        // The loading state set below hides the toolbar again for every value of this setting.
        if (generalConfig.hideToolbar == 1) {
            binding!!.toolbar.visibility = View.GONE
        }

        // Ad networks are set up only when AccessChecker.getAccessLevel is not 1. The Unity load below
        // uses the same test.
        if (AccessChecker.getAccessLevel(subscriptionState) != 1) {
            // adNetwork is compared with string resource text, so it must match that text exactly.
            // Any other value, null included, initializes neither Appodeal nor IronSource here.
            when (generalConfig.adNetwork) {
                getString(R.string.appodeal) -> {
                    Appodeal.initialize(this, generalConfig.appodealAppKey, 135, AdInitCallback(0))
                }
                getString(R.string.ironsource) -> {
                    IronSource.init(
                        this,
                        generalConfig.ironsourceAppKey,
                        IronSource.AD_UNIT.REWARDED_VIDEO,
                        IronSource.AD_UNIT.INTERSTITIAL,
                        IronSource.AD_UNIT.BANNER
                    )
                }
            }

            if (!generalConfig.applovinInterstitialUnitId.isNullOrEmpty()) {
                maxInterstitialAd =
                    MaxInterstitialAd(generalConfig.applovinInterstitialUnitId, this)
                maxInterstitialAd?.loadAd()
            }
            // Calling equals on the resource string means a null adNetwork gives false instead of
            // throwing.
            if (getString(R.string.applovin).equals(generalConfig.adNetwork)) {
                maxRewardedAd = MaxRewardedAd.getInstance(generalConfig.applovinRewardUnitId, this)
                maxRewardedAd?.loadAd()
            }
        }

        // Both Cast objects must exist before onResume registers the listener with castContext.
        castStateListener = z_2(this, 1)
        // Initialize Cast context
        castContext = CastContext.getSharedInstance(this)

        // get state information from the intent and
        // single out the state for the selected item
        val intent = intent
        val intentData = intent.data
        // On API 33 and above the typed overload returns a Parcelable, which is then cast to
        // Media?. An extra that is present but not a Media throws ClassCastException in either
        // branch.
        media = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("movie", Parcelable::class.java)
        } else {
            intent.getParcelableExtra<Media>("movie")
        }) as Media?

        streamingDetailViewModel = ViewModelProvider(this, viewModelFactory)[StreamingDetailViewModel::class.java]
        loginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        // A data URI wins: its last path segment is the id, so for example /stream/42 loads "42".
        // Without data the "movie" extra must be present, because media!! throws otherwise. If its
        // id is null, no load is requested.
        if (intentData != null) {
            streamingDetailViewModel.loadStream(intentData.lastPathSegment)
        } else if (media!!.id != null) {
            streamingDetailViewModel.loadStream(media!!.id)
        }

        // The screen starts in a loading state: progress bar shown, detail container and toolbar
        // hidden.
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.itemDetailContainer.visibility = View.GONE
        binding!!.toolbar.visibility = View.GONE

        // Same access-level test as the ad setup above, so Unity rewarded ads are loaded only for
        // users whose level is not 1.
        if (AccessChecker.getAccessLevel(subscriptionState) != 1) {
            UnityAds.load(
                settings.settings.unityRewardPlacementId,
                UnityLoadListener(this)
            )
        }

        // The observer is bound to this activity's lifecycle, so it receives updates only while
        // the activity is started.
        streamingDetailViewModel.media.observe(
            this, LiveDataObserver(
                this,
                3
            )
        )

        AdsStarter()

        // Unlike the other ad setup, this load is gated only on a unit id being configured, not on
        // the access level.
        if (generalConfig.adUnitIdRewarded != null) {
            loadRewardedAd()
        }

        PlaybackLauncher.configureWindow(this, true, 0)
        PlaybackLauncher.configureSystemBars(this)
    }

    /**
     * Load a reward video ad
     */
    fun loadRewardedAd() {
        // The guard stops a second request while an ad is already held. The unit id is read again
        // from the current settings.
        if (rewardedAd == null) {
            val adRequest = AdRequest.Builder().build()

            RewardedAd.load(
                this,
                settings.settings.adUnitIdRewarded,
                adRequest,
                RewardedAdLoadCallback2(this)
            )
        }
    }

    /**
     * Gatekeeper before openPlayer. With multiServers 1 the videos list must be non-empty;
     * otherwise media.link must be non-empty, or the unavailable dialog shows. Trace with premium
     * 0 and access level 0: watchAdsToUnlock 1 opens the subscribe dialog, and watchAdsToUnlock 0
     * plays. With premium 0 and access level 2 under watchAdsToUnlock 1, no branch matches and the
     * premium-required dialog shows. Premium 1 plays only for access level 1.
     */
    fun playMedia(media: Media) {
        val generalConfig = settings.settings
        if (generalConfig.multiServers == 1) {

            if (media.videos != null && !media.videos!!.isEmpty()) {

                // This is the only path that calls adManager.consume(), and it runs before the
                // player opens.
                if (media.premium == 1 && AccessChecker.getAccessLevel(subscriptionState) == 1) {
                    adManager.consume()
                    openPlayer(media)
                } else {
                    if (generalConfig.watchAdsToUnlock == 1 && media.premium != 1 && AccessChecker.getAccessLevel(subscriptionState) == 0) {
                        showSubscribeDialog(media)

                    } else if (generalConfig.watchAdsToUnlock == 0 && media.premium == 0) {
                        openPlayer(media)
                    } else if (AccessChecker.getAccessLevel(subscriptionState) == 1 && media.premium == 0) {
                        openPlayer(media)
                    } else
                        DialogHelper.showPremiumRequired(this)
                }
            } else {
                DialogHelper.showStreamUnavailable(this)
            }
        } else {
            // Same decision table as the multi-server branch, checked against the single link
            // instead of the videos list.
            if (media.link != null && !media.link!!.isEmpty()) {
                if (media.premium == 1 && AccessChecker.getAccessLevel(subscriptionState) == 1) {
                    adManager.consume()
                    openPlayer(media)
                } else {
                    if (generalConfig.watchAdsToUnlock == 1 && media.premium != 1 && AccessChecker.getAccessLevel(subscriptionState) == 0) {

                        showSubscribeDialog(media)
                    } else if (generalConfig.watchAdsToUnlock == 0 && media.premium == 0) {
                        openPlayer(media)
                    } else if (AccessChecker.getAccessLevel(subscriptionState) == 1 && media.premium == 0) {
                        openPlayer(media)
                    } else
                        DialogHelper.showPremiumRequired(this)
                }
            } else {
                DialogHelper.showStreamUnavailable(this)
            }
        }
    }


    /**
     * The dialog cannot be dismissed with back. The go-pro view, the watch-ads view (which gets
     * the media) and the close button each get their own listener.
     */
    fun showSubscribeDialog(

        media: Media
    ) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_subscribe)
        dialog.setCancelable(false)
        // The params come from the dialog window. After q0_2.d they are overwritten to full width
        // and height with bottom gravity, then assigned to the window only after show.
        val lp: WindowManager.LayoutParams = DialogWindowHelper.createLayoutParams(dialog.window, NO_FLAGS)
        q0_2.d(dialog, lp);
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT

        val open_subsribe_activity =
            dialog.findViewById<View>(R.id.text_view_go_pro)
        open_subsribe_activity!!.setOnClickListener(
            ActionClickListener(3, this, dialog)
        )
        val reward_ads = dialog.findViewById<View>(R.id.view_watch_ads_to_play)
        reward_ads!!.setOnClickListener(RewardedAdClickListener(dialog, media, this))
        val bt_close = dialog.findViewById<View>(R.id.bt_close)
        bt_close!!.setOnClickListener(DismissClickListener(dialog, NO_FLAGS))
        dialog.show()
        dialog.window!!.attributes = lp


    }


    /**
     * Routes an already permitted item to a player. The same checks as playMedia for an empty
     * videos list or link lead to the unavailable dialog.
     */
    @SuppressLint("StaticFieldLeak")
    fun openPlayer(
        media: Media
    ) {
        val generalConfig = settings.settings

        if (generalConfig.multiServers == 1) {

            if (media.videos != null && !media.videos!!.isEmpty()) {

                // Each label is built as server and quality, for example "S1 - 720p". Label i
                // corresponds to media.videos[i], and ServerSelectionListener receives the media
                // to resolve the pick.
                if (generalConfig.serverDialogSelection == 1) {
                    val arrayAdapter = arrayOfNulls<String>(media.videos!!.size)
                    for (i in media.videos!!.indices) {
                        arrayAdapter[i] = "${media.videos!![i].server} - ${media.videos!![i].quality}"
                    }
                    val builder = AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                    builder.setTitle(getString(R.string.select_qualities))
                    builder.setCancelable(true)

                    builder.setItems(
                        arrayAdapter,
                        ServerSelectionListener(this, media)
                    )
                    builder.show()

                } else {
                    // Without the server chooser only the first video is used. userToken and
                    // appName are copied to AppConfig when non-empty, and otherwise go back to
                    // AppConfig's defaults.
                    if (media.videos!![0].userToken != null && !media.videos!![0].userToken!!
                            .isEmpty()
                    ) {
                        AppConfig.userToken = media.videos!![0].userToken

                    } else {
                        AppConfig.userToken = ""
                    }
                    if (media.videos!![0].appName != null && !media.videos!![0].appName!!
                            .isEmpty()
                    ) {
                        AppConfig.appName = media.videos!![0].appName

                    } else {
                        AppConfig.appName = "StreamBox"
                    }
                    // Priority for the first video is embed, then a connected Cast session, then
                    // the chooser, then the built-in player. For example, with embed 0 and Cast
                    // connected, the media goes to Cast even when playerChooser is 1.
                    if (media.videos!![0].embed == 1) {
                        val link = media.videos!![0].link

                        val intent = Intent(this, EmbedActivity::class.java)
                        intent.putExtra("link", link)
                        startActivity(intent)
                    } else if (castSession != null && castSession!!.isConnected) {

                        castMedia(media, media.videos!![0].link)


                    } else if (generalConfig.playerChooser == 1) {
                        showPlayerChooser(
                            media,
                            media.videos!![0].link,
                            media.videos!![0]
                        )

                    } else {
                        playInEasyplex(
                            media,
                            media.videos!![0].link,
                            media.videos!![0]
                        )
                    }
                }
            } else {
                DialogHelper.showStreamUnavailable(this)
            }
        } else {
            // The single-link path never touches AppConfig.userToken or appName.
            if (media.link != null && !media.link!!.isEmpty()) {

                if (media.embed == 1) {
                    val link = media.link

                    val intent = Intent(this, EmbedActivity::class.java)
                    intent.putExtra("link", link)
                    startActivity(intent)
                } else if (castSession != null && castSession!!.isConnected) {

                    castMedia(media, media.link!!)

                } else {
                    // An inline chooser on the same dialog_bottom_stream layout as
                    // showPlayerChooser. Its listeners take only the link, except the built-in
                    // row, which also gets the media and media.format.
                    if (generalConfig.playerChooser == 1) {
                        val link = media.link!!
                        val pos = media.format
                        val dialog = Dialog(this)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.dialog_bottom_stream)
                        dialog.setCancelable(false)
                        val lp: WindowManager.LayoutParams = DialogWindowHelper.createLayoutParams(dialog.window, NO_FLAGS)
                        q0_2.d(dialog, lp);
                        lp.gravity = Gravity.BOTTOM
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT


                        val vlc = dialog.findViewById<View>(R.id.vlc) as LinearLayout
                        val form_1 = dialog.findViewById<View>(R.id.mxPlayer) as LinearLayout
                        val form_2 = dialog.findViewById<View>(R.id.easyplexPlayer) as LinearLayout
                        val form_3 = dialog.findViewById<View>(R.id.webCast) as LinearLayout
                        vlc.setOnClickListener(DialogActionClickListener(this, link, dialog, 0))
                        form_1.setOnClickListener(
                            com.paypal.pyplcheckout.ui.feature.home.adapters.b_2(
                                this,
                                link,
                                dialog,
                                1
                            )
                        )
                        form_3.setOnClickListener(MediaActionListener(this, link, dialog, 2))
                        form_2.setOnClickListener(
                            ChoiceClickListener(
                                this,
                                media,
                                link,
                                pos,
                                dialog
                            )
                        )
                        dialog.show()
                        dialog.window!!.attributes = lp
                        val bt_close = dialog.findViewById<View>(R.id.bt_close)
                        bt_close!!.setOnClickListener(DialogDismissClickListener(dialog, 0))
                        dialog.show()
                        dialog.window!!.attributes = lp
                    } else {
                        // Without the chooser, the item's own format goes straight into
                        // playWithIntent.
                        val link = media.link!!
                        playWithIntent(media.format, media, link)
                    }
                }
            } else {
                DialogHelper.showStreamUnavailable(this)
            }
        }
    }





    inner class CastSessionListener : SessionManagerListener<CastSession> {
        override fun onSessionEnded(castSession: CastSession, i: Int) {
            // The identity check means the end of some other session leaves the current field
            // untouched. invalidateOptionsMenu makes onPrepareOptionsMenu recompute the Cast
            // items.
            if (castSession === this@StreamingetailsActivity.castSession) {
                this@StreamingetailsActivity.castSession = null
            }
            invalidateOptionsMenu()
        }

        override fun onSessionEnding(castSession: CastSession) {
        }

        override fun onSessionResumeFailed(castSession: CastSession, i: Int) {
        }

        override fun onSessionResumed(castSession: CastSession, wasSuspended: Boolean) {
            this@StreamingetailsActivity.castSession = castSession
            invalidateOptionsMenu()
        }

        override fun onSessionResuming(castSession: CastSession, str: String) {
        }

        /**
         * A failed start only shows a toast; castSession keeps its previous value.
         */
        override fun onSessionStartFailed(castSession: CastSession, i: Int) {
            Toast.makeText(
                this@StreamingetailsActivity,
                this@StreamingetailsActivity.getString(R.string.unable_cast),
                Toast.LENGTH_SHORT
            ).show()
        }

        override fun onSessionStarted(castSession: CastSession, str: String) {
            this@StreamingetailsActivity.castSession = castSession
            invalidateOptionsMenu()
        }

        override fun onSessionStarting(castSession: CastSession) {
        }

        override fun onSessionSuspended(castSession: CastSession, i: Int) {
        }
    }


    /**
     * Any shown overlay is removed first. Posting with zero delay runs the intro on a later pass
     * of the main looper, after the current callback such as onCreateOptionsMenu has returned.
     */
    fun resetCastOverlay() {
        if (introOverlay != null) {
            introOverlay!!.remove()
        }
        if (mediaRouteMenuItem != null && mediaRouteMenuItem!!.isVisible) {
            Handler(Looper.getMainLooper()).postDelayed(
                CastButtonIntroRunnable(this, 5), 0L
            )
        }
    }

    /**
     * Shows the queue popup menu.
     */

    fun castMedia(media: Media, url: String) {


        // The metadata uses the movie type with media.title, the subtitle field (empty when null)
        // and the poster URL. The MediaInfo built below marks the stream as live.
        val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)

        mediaMetadata.putString(MediaMetadata.KEY_TITLE, media.title)
        mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle.orEmpty())
        mediaMetadata.addImage(WebImage(Uri.parse(media.posterPath)))

        val mediaInfo = MediaInfo.Builder(url)
            .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
            .setMetadata(mediaMetadata)
            .build()

        // The session is read again from the shared CastContext rather than from the castSession
        // field. Without a connected session or a remote client, the method only logs and returns.
        val sharedInstance = CastContext.getSharedInstance(this)
        val sessionManager = sharedInstance.sessionManager
        val castSession = sessionManager.currentCastSession

        if (castSession == null || !castSession.isConnected) {
            Timber.tag("MovieDetailsActivity").d("showQueuePopup(): not connected to a cast device")
            return
        }

        val remoteMediaClient = castSession.remoteMediaClient
        if (remoteMediaClient == null) {
            Timber.tag("MovieDetailsActivity").d("showQueuePopup(): null RemoteMediaClient")
            return
        }

        val castManager = CastManager.getInstance(this)

        // The popup is anchored on the toolbar. A detached manager or an empty queue, for example
        // queueItems.size 0, selects detached_popup_add_to_queue; otherwise popup_add_to_queue is
        // used.
        val popup = PopupMenu(this, binding!!.toolbar)
        popup.menuInflater.inflate(
            if (castManager.detached || castManager.queueItems.size == 0) R.menu.detached_popup_add_to_queue
            else R.menu.popup_add_to_queue, popup.getMenu()
        )
        popup.setOnMenuItemClickListener(CastQueueMenuListener(this, mediaInfo, remoteMediaClient))
        popup.show()
    }

    /**
     * Unlike openPlayer's first-video branch, empty userToken and appName values are skipped here,
     * so AppConfig keeps whatever it held before.
     */
    fun playInEasyplex(
        media: Media,
        link: String,
        streams: StreamSource
    ) {

        if (streams.userToken != null && !streams.userToken!!.isEmpty()) {
            AppConfig.userToken = streams.userToken
        }

        if (streams.appName != null && !streams.appName!!.isEmpty()) {
            AppConfig.appName = streams.appName
        }

        val poster = media.posterPath
        val title = media.name
        // The title is media.name, whereas castMedia uses media.title. The stream's format and its
        // player option, extra and flag travel in the built object.
        val mediaBuilder = MediaInfoFactory.create(
            media.id, null, null, "streaming", title, link, poster, null, null, null,
            null, null, null, null, null, null, null, streams.format, null, null,
            0, 0, null, null, 0.0f, streams.playerOption, streams.playerExtra, streams.playerFlag
        )

        // Launch easyplex media player
        val intent = Intent(this, EasyPlexMainPlayer::class.java)
        // The player gets the built object under "easyplex_media_key" and the Media itself under
        // "movie".
        intent.putExtra("easyplex_media_key", mediaBuilder)
        intent.putExtra("movie", media)
        startActivity(intent)
    }

    /** The server dialog's pick on a connected Cast device. */
    fun startCasting(media: Media, url: String) {
        castMedia(media, url)
    }

    /** The server dialog's pick when the player chooser is on. */
    fun openCustomPlayer(media: Media, link: String, streams: StreamSource) {
        showPlayerChooser(media, link, streams)
    }

    /** The server dialog's pick in the built-in player. */
    fun openDefaultPlayer(media: Media, link: String, streams: StreamSource) {
        playInEasyplex(media, link, streams)
    }

    /** The chooser's built-in player row. */
    fun playMediaStream(media: Media, link: String, streams: StreamSource) {
        playInEasyplex(media, link, streams)
    }

    /**
     * The built-in player path for a single link. It passes the caller's format, null player
     * option and extra with flag 0, and leaves AppConfig unchanged.
     */
    fun playWithIntent(format: Int, media: Media, url: String) {

        val poster = media.posterPath
        val title = media.name


        // Build our media information
        val mediaBuilder = MediaInfoFactory.create(
            media.id, null, null, "streaming", title, url, poster, null, null, null,
            null, null, null, null, null, null, null, format, null, null,
            0, 0, null, null, 0.0f, null, null, 0
        )

        // Launch easyplex media player
        val intent = Intent(this, EasyPlexMainPlayer::class.java)
        intent.putExtra("easyplex_media_key", mediaBuilder)
        intent.putExtra("movie", media)

        startActivity(intent)
    }

    /**
     * Same full-screen bottom layout and window params as the inline chooser in openPlayer. These
     * listeners also carry the StreamSource, and the built-in row goes through
     * StreamingActionClickListener.
     */
    fun showPlayerChooser(
        media: Media,
        link: String,
        streams: StreamSource
    ) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_bottom_stream)
        dialog.setCancelable(false)
        val lp: WindowManager.LayoutParams = DialogWindowHelper.createLayoutParams(dialog.window, NO_FLAGS)
        q0_2.d(dialog, lp);
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT


        val vlc = dialog.findViewById<View>(R.id.vlc) as LinearLayout
        val form_1 = dialog.findViewById<View>(R.id.mxPlayer) as LinearLayout
        val form_2 = dialog.findViewById<View>(R.id.easyplexPlayer) as LinearLayout
        val form_3 = dialog.findViewById<View>(R.id.webCast) as LinearLayout
        vlc.setOnClickListener(LinkClickListener(this, link, streams, dialog, 0))
        form_1.setOnClickListener(StreamAdClickListener(this, link, streams, dialog))
        form_3.setOnClickListener(StreamPlayClickListener(this, link, dialog))
        form_2.setOnClickListener(
            StreamingActionClickListener(
                this,
                media,
                link,
                streams,
                dialog
            )
        )
        dialog.show()
        dialog.window!!.attributes = lp
        val bt_close = dialog.findViewById<View>(R.id.bt_close)
        bt_close!!.setOnClickListener(DialogCloseListener(dialog, 3))
        dialog.show()
        dialog.window!!.attributes = lp
    }
    /**
     * Because || short-circuits, a key event that the Cast context consumes never reaches
     * super.dispatchKeyEvent.
     */
    final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return castContext.onDispatchVolumeKeyEventBeforeJellyBean(event)
                || super.dispatchKeyEvent(event)
    }


    /**
     * The ad container is emptied and the Appodeal ad types are destroyed whichever ad network was
     * configured. Glide's memory cache is cleared, and binding is nulled before super.onDestroy.
     */
    final override fun onDestroy() {
        binding!!.adViewContainer.removeAllViews()
        binding!!.adViewContainer.removeAllViewsInLayout()
        if (rewardedAd != null) {
            rewardedAd = null
        }
        Appodeal.destroy(4)
        Appodeal.destroy(3)
        Appodeal.destroy(128)
        Glide.get(this).clearMemory()
        binding = null
        super.onDestroy()

    }

    /**
     * mediaRouteMenuItem must be set before resetCastOverlay runs, because that method reads it.
     */
    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu, menu)
        mediaRouteMenuItem = CastButtonFactory
            .setUpMediaRouteButton(applicationContext, menu, R.id.media_route_menu_item)
        queueMenuItem = menu.findItem(R.id.action_show_queue)
        resetCastOverlay()
        return true
    }
    /**
     * Undoes the two registrations made in onResume with the same listener objects. IronSource is
     * paused after super, whatever network is configured.
     */
    final override fun onPause() {
        castContext.removeCastStateListener(castStateListener)
        castContext.sessionManager.removeSessionManagerListener(
            sessionListener, CastSession::class.java
        )
        super.onPause()
        IronSource.onPause(this)
    }

    /**
     * Both Cast menu items show only while castSession is non-null and connected.
     */
    final override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.action_show_queue).isVisible = (
                castSession != null && castSession!!.isConnected
                )
        menu.findItem(R.id.action_settings).isVisible = (
                castSession != null && castSession!!.isConnected
                )
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Sessions that start while the activity is paused are not reported to the removed listener.
     * So when castSession is null, the current session is read directly here.
     */
    final override fun onResume() {
        castContext.addCastStateListener(castStateListener)
        castContext.sessionManager.addSessionManagerListener(
            sessionListener, CastSession::class.java
        )
        if (castSession == null) {
            castSession = CastContext.getSharedInstance(this)
                .sessionManager.currentCastSession
        }
        queueMenuItem?.isVisible = (
                castSession != null && castSession!!.isConnected
                )
        super.onResume()
        IronSource.onResume(this)
    }

    /**
     * Every item returns true, so no selection falls through to the superclass handler.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_settings -> {
                startActivity(Intent(this, CastPreference::class.java))
            }
            R.id.action_show_queue -> {
                startActivity(Intent(this, QueueListViewActivity::class.java))
            }
        }
        return true
    }
}
