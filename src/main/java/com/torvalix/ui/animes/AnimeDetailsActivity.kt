/*
 * Shows the details screen for the one anime passed in the launching intent under "movie", and
 * starts playback of its episodes. onCreate injects dependencies, starts the ad SDKs unless the
 * access level is 1, shows the loader, sets up the horizontal related list, then asks
 * AnimeViewModel for the anime and observes the result. fetchAndPlay fetches an episode's streams
 * and picks a route: a quality chooser, an embed page, a host chooser, a Cast queue popup, or the
 * in-app player through launchPlayer. Cast sessions are tracked by CastSessionListener and the
 * adManager cast-state listener, both added in onResume and removed in onPause. The nested
 * Observer classes update the comment count and the list icons from RxJava results.
 */
package com.torvalix.ui.animes

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.applovin.impl.sdk.ad.f_2
import com.applovin.impl.yw_2
import com.applovin.impl.zw_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.appodeal.ads.Appodeal
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.images.WebImage
import com.ironsource.mediationsdk.IronSource
import com.torvalix.R
import com.torvalix.data.local.entity.Animes
import com.torvalix.data.local.entity.History
import com.torvalix.data.local.entity.Media
import com.torvalix.data.model.media.Resume
import com.torvalix.ui.player.activities.EasyPlexMainPlayer
import com.torvalix.ui.player.activities.EmbedActivity
import com.torvalix.ui.viewmodels.AnimeViewModel
import com.torvalix.ui.viewmodels.LoginViewModel
import com.vungle.warren.Vungle

import access.AccessChecker
import app.ui.comments.CommentsAdapter
import app.ui.callbacks2.AppodealInitCallback
import app.anime.details.DetailsPresenter
import common.QueueMenuListener
import app.streaming.ui.VungleLoadCallback
import com.torvalix.databinding.ItemAnimeDetailBinding
import app.ads.ui.RelatedAdapter as DetailsBinding
import dialogs.QualitySelectListener
import io.reactivex.disposables.Disposable
import dagger.android.AndroidInjection
import timber.log.Timber
import settings.AdLimiter
import config.AdConfig2
import settings.AppSettings
import zh.ApiConfig
import status.ExpiryStatus
import app.media.MediaInfoFactory
import io.reactivex.Observer
import androidx.appcompat.widget.PopupMenu
import app.profiles.ProfileViewModel
import cast.CastManager as QueueDataProvider
import detailviews.CastAdapter as RelatedAdapter
import app.media.manager.MediaManager
import app.media.manager.ZalviMexHolder
import casting.MediaObserver
import app.resolver.ChoiceDialogBuilder
import tf.HomeContent
import helpers.CastSessionHelper as ObservableUtils
import io.reactivex.schedulers.Schedulers
import app.common.GridSpacingDecoration as SpacingItemDecoration
import app.common.StateViewModel
import app.common.PlaybackLauncher as Tools
import com.bumptech.glide.Glide

class AnimeDetailsActivity : AppCompatActivity() {
    @JvmField
    var binding: ItemAnimeDetailBinding? = null
    @JvmField
    var toolbarBinding: ProfileViewModel? = null
    @JvmField
    var detailsBinding: DetailsBinding? = null
    @JvmField
    var isAdRequested = false
    @JvmField
    var apiService: MediaManager? = null
    @JvmField
    var anime: Animes? = null
    @JvmField
    var settings: AppSettings? = null
    @JvmField
    var relatedAdapter: RelatedAdapter? = null
    @JvmField
    var adapter: DetailsPresenter? = null
    @JvmField
    var isFirstLoad = false
    /**
     * dataLoaded and playerReady together gate both the delayed runnable in scheduleDelayedInit
     * and the adapter refresh in onResume. onCreate resets dataLoaded, and loadRelatedMovies sets
     * it once the anime request has been issued.
     */
    @JvmField
    var dataLoaded = false
    @JvmField
    var playerReady = false
    @JvmField
    var vpnCheckEnabled = false
    /**
     * Passed to the player's media info by both launch helpers; nothing in this class assigns it,
     * so it reaches them as whatever was set from outside, or null.
     */
    @JvmField
    var mediaUrl: String? = null
    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null
    @JvmField
    var preferences: SharedPreferences? = null
    @JvmField
    var animeViewModel: AnimeViewModel? = null
    @JvmField
    var loginViewModel: LoginViewModel? = null
    @JvmField
    var bindingHelper: StateViewModel? = null
    @JvmField
    var dataHolder: AdConfig2? = null
    @JvmField
    var nativeAd: MaxAd? = null
    @JvmField
    var nativeAdLoader: MaxNativeAdLoader? = null
    @JvmField
    var adManager: f_2? = null
    @JvmField
    var interstitialAd: MaxInterstitialAd? = null
    @JvmField
    var rewardedAd: MaxRewardedAd? = null
    @JvmField
    var gmsRewardedAd: RewardedAd? = null
    @JvmField
    var playbackState: CommentsAdapter? = null
    @JvmField
    var mediaKey: String? = null
    /**
     * Last known cast session. castListener keeps it current, and onResume fills it when it is
     * empty. fetchAndPlay reads it to choose between casting and the local player.
     */
    @JvmField
    var castSession: CastSession? = null
    /**
     * One instance is kept so the same object is added in onResume and removed in onPause; a fresh
     * listener would not match in the removal call.
     */
    val castListener: CastSessionListener = CastSessionListener()
    @JvmField
    var castContext: CastContext? = null
    @JvmField
    var media: Media? = null
    @JvmField
    var subscriptionState: ApiConfig? = null
    /** The stored account under the name the details renderer's access check reads. */
    @JvmField
    var authManager: ApiConfig? = null
    @JvmField
    var networkStatus: ZalviMexHolder? = null
    @JvmField
    var castHelper: AdLimiter? = null
    @JvmField
    var settingsHelper: ZalviMexHolder? = null
    @JvmField
    var genreName: String? = null
    /**
     * Read by the related-list observer, which closes the screen's task when it is false. Nothing
     * in this tree clears it.
     */
    @JvmField
    var verified = true

    /**
     * The Cast framework sees volume keys first and, when it consumes one, the default dispatch is
     * skipped. castContext is assigned in onCreate, so this relies on onCreate having run.
     */
    override fun dispatchKeyEvent(keyEvent: KeyEvent): Boolean {
        return castContext!!.onDispatchVolumeKeyEventBeforeJellyBean(keyEvent) || super.dispatchKeyEvent(keyEvent)
    }

    /**
     * Mirrors the Cast session lifecycle into castSession. Every state change that alters the
     * field also invalidates the options menu, so menu items tied to casting are rebuilt.
     */
    inner class CastSessionListener : SessionManagerListener<CastSession> {
        override fun onSessionEnded(session: CastSession, error: Int) {
            val activity = this@AnimeDetailsActivity
            // The field is cleared only when the ended session is the one held. An ending event
            // for some other session leaves the current one in place.
            if (session === activity.castSession) {
                activity.castSession = null
            }
            activity.invalidateOptionsMenu()
        }

        override fun onSessionEnding(session: CastSession) {
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            val activity = this@AnimeDetailsActivity
            activity.castSession = session
            activity.invalidateOptionsMenu()
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {
        }

        /**
         * A failed start only shows a toast; castSession keeps whatever value it had before.
         */
        override fun onSessionStartFailed(session: CastSession, error: Int) {
            val activity = this@AnimeDetailsActivity
            Tools.showToast(
                activity.applicationContext,
                activity.getString(R.string.unable_cast)
            )
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            val activity = this@AnimeDetailsActivity
            activity.castSession = session
            activity.invalidateOptionsMenu()
        }

        override fun onSessionStarting(session: CastSession) {
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {
        }
    }

    /**
     * Runs only when both flags are true. Called right after dataLoaded is set, so the runnable is
     * posted 300 ms later only if playerReady is already true at that moment.
     */
    fun scheduleDelayedInit() {
        if (dataLoaded && playerReady) {
            Handler(Looper.getMainLooper()).postDelayed(ShowContentRunnable(this, 5), 300L)
        }
    }

    /**
     * Starts the request for the anime whose id comes from media, which onCreate reads from the
     * intent before calling this. It then attaches the details observer with this activity as
     * lifecycle owner. The observer is added once here; loadAnimeDetails only repeats the request.
     */
    fun loadRelatedMovies() {
        animeViewModel!!.loadAnime(media!!.getId())

        animeViewModel!!.animeDetail.observe(
            this,
            com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2(this, 3)
        )

        dataLoaded = true
        scheduleDelayedInit()
    }

    /** Loads the anime again, after a rating or a review, through the observer already set. */
    fun loadAnimeDetails() {
        animeViewModel!!.loadAnime(media!!.getId())
    }

    /**
     * Loads a Google rewarded ad only when none is held. A load failure leaves the field null, so
     * the next call tries again; a successful load stores the ad for later use.
     */
    fun loadRewardedAd() {
        if (gmsRewardedAd == null) {
            val builder = AdRequest.Builder()
            RewardedAd.load(
                this,
                settings!!.getSettings().getAdUnitIdRewarded(),
                builder.build(),
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        gmsRewardedAd = null
                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        gmsRewardedAd = ad
                    }
                })
        }
    }

    /**
     * Shows or hides the resume bar for an episode. Every non-null resume triggers a rewarded ad
     * load first. All other cases reset the bar to 0 and hide the layout, the time label and the
     * progress bar.
     */
    fun updateResumeProgress(history: History, resume: Resume?) {
        if (resume != null) {
            loadRewardedAd()
            // Progress is only shown for a resume point of this episode saved on this device
            if (resume.getTmdb() != null && resume.getResumePosition() != null
                && (resume.getTmdb() == history.tmdbId) && (Tools.getDeviceId(this) == resume.getDeviceId())
            ) {
                // Percent watched from the stored position and the movie duration. For example, a
                // position of 300 and a duration of 1200 give 300 * 100.0 / 1200 = 25.0, so the
                // bar is set to 25.
                val blockCount = (resume.getResumePosition().toInt()
                        ) * 100.0 / resume.getMovieDuration().toInt()
                binding!!.resumeLayout.visibility = View.VISIBLE
                binding!!.timeRemaining.visibility = View.VISIBLE
                binding!!.resumeProgressBar.visibility = View.VISIBLE
                binding!!.resumeProgressBar.progress = blockCount.toInt()
                binding!!.timeRemaining.text =
                    Tools.formatDuration(
                        zw_2.b(
                            resume,
                            resume.getMovieDuration().toInt()
                        ).toLong(), true
                    )
            } else {
                binding!!.resumeProgressBar.progress = 0
                binding!!.resumeProgressBar.visibility = View.GONE
                binding!!.timeRemaining.visibility = View.GONE
                binding!!.resumeLayout.visibility = View.GONE
            }
        } else {
            binding!!.resumeProgressBar.progress = 0
            binding!!.resumeProgressBar.visibility = View.GONE
            binding!!.timeRemaining.visibility = View.GONE
            binding!!.resumeLayout.visibility = View.GONE
        }
    }

    fun fetchAndPlay(history: History, media: Media) {
        // Requests the episode's streams with the episode id and the account token, subscribing on
        // the IO scheduler. The result is passed through observeOnMain before MediaObserver, built
        // with this history and media, receives it.
        ObservableUtils.observeOnMain(
            apiService!!.requestApi.getEpisodeStream(history.episodeId, settings!!.getSettings().token)
                .subscribeOn(Schedulers.io())
        ).subscribe(object : MediaObserver(this, history, media) {
            override fun onSubscribe(disposable: Disposable) {
            }

            // Only the first episode of the response is used. With server dialog selection set to
            // 1, the user picks among all of its videos. Otherwise the first video alone decides
            // the route: an embed page, then a host chooser, then Cast when a session is
            // connected, and otherwise the local player.
            override fun onNext(content: HomeContent) {
                val activity = this@AnimeDetailsActivity
                if (activity.settings!!.getSettings().getServerDialogSelection() == 1) {
                    // One entry per video of the first episode, each labelled by its quality.
                    // Three videos give a three-item dialog, in the same order as the list.
                    val qualities = arrayOfNulls<String>(content.getEpisodes().get(0).videos().size)
                    for (i in 0..<content.getEpisodes().get(0).videos().size) {
                        qualities[i] = content.getEpisodes().get(0).videos().get(i).quality().toString()
                    }
                    val builder = AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                    builder.setTitle(R.string.select_qualities)
                    builder.setCancelable(true)
                    // The dialog is cancelable, so dismissing it starts nothing. The chosen index
                    // is handled by QualitySelectListener with the same content, history and
                    // media.
                    builder.setItems(qualities, QualitySelectListener(this, content, history, media))
                    builder.show()
                } else {
                    // An embed flag of 1 opens the link in EmbedActivity instead of the player;
                    // the link is passed under "link".
                    if (content.getEpisodes().get(0).videos().get(0).embed() == 1) {
                        val intent =
                            Intent(activity, EmbedActivity::class.java)
                        intent.putExtra(
                            "link",
                            content.getEpisodes().get(0).videos().get(0).link()
                        )
                        activity.startActivity(intent)
                    } else if (content.getEpisodes().get(0).videos().get(0).supportedHosts() == 1) {
                        // A supported-hosts flag of 1 sends the link through ChoiceDialogBuilder.
                        // AnimeLinksFallbackCallback receives the outcome together with this
                        // response.
                        val builder = ChoiceDialogBuilder(activity)
                        builder.listener = AnimeLinksFallbackCallback(this, content)
                        builder.load(content.getEpisodes().get(0).videos().get(0).link())
                    } else {
                        // castSession is read into a local so the null check and the isConnected
                        // test apply to the same object.
                        val session = activity.castSession
                        if ((session != null && session.isConnected)) {
                            loadCast(
                                content,
                                content.getEpisodes().get(0).videos().get(0).link()
                            )
                        } else {
                            AnimeDetailsActivity.launchPlayer(activity, history, content, media)
                        }
                    }
                }
            }

            // Stream request errors are dropped; nothing is shown to the user and the screen stays
            // as it was.
            override fun onError(e: Throwable) {}

            // MediaObserver's cast hook is routed to the same popup builder used for the direct
            // Cast path.
            override fun castEpisode(content: HomeContent, url: String) = loadCast(content, url)

            // Builds a buffered movie-type MediaInfo for the given URL, with the episode name as
            // both title and subtitle, then offers a queue popup on the connected device. It
            // returns early, with only a log line, when there is no connected session or no remote
            // media client.
            fun loadCast(content: HomeContent, mediaUrl: String) {
                val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
                mediaMetadata.putString(
                    MediaMetadata.KEY_TITLE,
                    content.getEpisodes().get(0).name()
                )
                mediaMetadata.putString(
                    MediaMetadata.KEY_SUBTITLE,
                    content.getEpisodes().get(0).name()
                )
                // The anime's poster is passed as the metadata image.
                mediaMetadata.addImage(
                    WebImage(
                        Uri.parse(
                            media.getPosterPath()
                        )
                    )
                )
                val mediaInfo = MediaInfo.Builder(mediaUrl)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(mediaMetadata)
                    .build()
                val activity = this@AnimeDetailsActivity
                // The session is read fresh from the shared CastContext here rather than from the
                // activity field, so a session that ended since the route was chosen is caught.
                val castSession =
                    CastContext.getSharedInstance(activity).sessionManager
                        .currentCastSession
                if ((castSession == null || !castSession.isConnected)) {
                    Timber.tag("AnimeDetailsActivity")
                        .w("showQueuePopup(): not connected to a cast device")
                    return
                }

                val remoteMediaClient = castSession.remoteMediaClient
                if (remoteMediaClient == null) {
                    Timber.tag("AnimeDetailsActivity").w("showQueuePopup(): null RemoteMediaClient")
                    return
                }

                val data = QueueDataProvider.getInstance(activity)
                val popup = PopupMenu(activity, activity.binding!!.popupAnchor)
                // The detached menu is used when the queue provider is detached or its queue is
                // empty. In every other case the full add-to-queue menu is shown.
                popup.getMenuInflater()
                    .inflate(
                        if (data.detached || data.queueItems.size == 0)
                            R.menu.detached_popup_add_to_queue
                        else
                            R.menu.popup_add_to_queue, popup.menu
                    )
                // The click listener gets the built MediaInfo and the remote client, so each menu
                // choice acts on this stream and this device.
                popup.setOnMenuItemClickListener(QueueMenuListener(
                    this,
                    mediaInfo,
                    remoteMediaClient,
                    0
                ))
                popup.show()
            }

            override fun onComplete() {}
        })
    }

    /**
     * Injection must come first: the aliasing below and every settings read depend on injected
     * fields. The "movie" extra must hold a Media, because loadRelatedMovies dereferences media
     * with !!.
     */
    public override fun onCreate(bundle: Bundle?) {
        AndroidInjection.inject(this)
        // The account is stored again under authManager, the name read by the details renderer's
        // access check.
        authManager = subscriptionState
        // The injector sets the signed-in API's holder as settingsHelper; the favourite and rating
        // handlers read it as networkStatus.
        networkStatus = settingsHelper

        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView<ItemAnimeDetailBinding>(this, R.layout.item_anime_detail)
        binding!!.setProfileViewModel(toolbarBinding)
        toolbarBinding!!.menuEnabled.set(settings!!.getSettings().getEnableMenu() == 1)

        // Ad SDKs are started and ads preloaded only when the account's access level is not 1.
        if (AccessChecker.getAccessLevel(subscriptionState) != 1) {
            Appodeal.initialize(
                this,
                settings!!.getSettings().getAppodealAppKey(),
                135,
                AppodealInitCallback()
            )

            IronSource.init(
                this, settings!!.getSettings().getIronsourceAppKey(),
                IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER
            )

            // The AppLovin interstitial is created and loaded only when its flag is 1 and its unit
            // id is neither null nor empty.
            if (((settings!!.getSettings().getApplovinInterstitial() == 1) && settings!!.getSettings().getApplovinInterstitialUnitId() != null) && !settings!!.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
                interstitialAd = MaxInterstitialAd(
                    settings!!.getSettings().getApplovinInterstitialUnitId(), this
                )
                interstitialAd!!.loadAd()
            }
            val type = settings!!.getSettings().getAdNetwork()
            // The ad network setting is matched against the applovin string resource; only on a
            // match is the MAX rewarded ad fetched and loaded.
            if (getString(R.string.applovin) == type) {
                rewardedAd =
                    MaxRewardedAd.getInstance(settings!!.getSettings().getApplovinRewardUnitId(), this)
                rewardedAd!!.loadAd()
            }

            // A Vungle rewarded placement is loaded whenever a Vungle app id is set at all; an
            // empty id still passes this check.
            if (settings!!.getSettings().getVungleAppId() != null) {
                Vungle.loadAd(settings!!.getSettings().getVungleRewardPlacementId(), VungleLoadCallback())
            }
        }

        val intent = getIntent()
        // On API 33 and later the typed getter is used, and the untyped one below that. The result
        // is cast to Media?, so a missing extra gives null.
        media = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra("movie", Parcelable::class.java)
        else
            intent.getParcelableExtra<Parcelable>("movie")) as Media?

        if (settings!!.getSettings().getVpnDetection() == 1) {
            // With VPN detection on and the flag set, the screen is left through the back button's
            // click handler and a message is shown. onResume repeats the same check.
            if (vpnCheckEnabled) {
                binding!!.backButton.performClick()
                Tools.showToast(
                    applicationContext,
                    getString(R.string.vpn_message)
                )
            }
        }

        adManager = f_2(this)
        castContext = CastContext.getSharedInstance(this)
        // Reset before the request starts, so the delayed runnable and the adapter refresh cannot
        // run until loadRelatedMovies sets it again.
        dataLoaded = false
        // The loader stays visible and the content hidden until the details observer changes them.
        binding!!.loader
            .visibility = View.VISIBLE
        binding!!.contentLayout
            .visibility = View.GONE
        animeViewModel = ViewModelProvider(
            this,
            viewModelFactory!!
        ).get(AnimeViewModel::class.java)
        loginViewModel = ViewModelProvider(this, viewModelFactory!!).get(LoginViewModel::class.java)
        // Both view models must exist before this call, because it uses animeViewModel straight
        // away.
        loadRelatedMovies()
        binding!!.relatedRecyclerView.setHasFixedSize(true)
        binding!!.relatedRecyclerView.isNestedScrollingEnabled = false
        binding!!.relatedRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // One span with zero-dp spacing; Tools.dpToPx converts the 0 into pixels for this display.
        binding!!.relatedRecyclerView.addItemDecoration(SpacingItemDecoration(1, Tools.dpToPx(this, 0)))
        binding!!.relatedRecyclerView.adapter = relatedAdapter
        Tools.configureSystemBars(this)
        // With comments disabled, the icon and count are hidden up front. CommentCountCallback can
        // still hide the whole layout when a list comes back empty.
        if ((settings!!.getSettings().getCommentsEnabled() != 1)) {
            binding!!.commentsIcon
                .visibility = View.GONE
            binding!!.commentsCount.visibility =
                View.GONE
        }
    }

    public override fun onResume() {
        settings!!.getSettings()

        // Registers the cast-state listener and the session listener for the visible period;
        // onPause removes the same two objects.
        castContext!!.addCastStateListener(adManager)
        castContext!!.sessionManager.addSessionManagerListener(castListener, CastSession::class.java)
        // Picks up a session that already existed when no callback has supplied one.
        if (castSession == null) {
            castSession = CastContext.getSharedInstance(this).sessionManager.currentCastSession
        }
        if (settings!!.getSettings().getVpnDetection() == 1) {
            if (vpnCheckEnabled) {
                binding!!.backButton.performClick()
                Tools.showToast(
                    applicationContext,
                    getString(R.string.vpn_message)
                )
            }
        }

        // The adapter is refreshed on return only once the data flag and the player flag are both
        // true.
        if ((dataLoaded && playerReady)) {
            adapter!!.notifyDataSetChanged()
        }
        super.onResume()
        IronSource.onResume(this)
    }

    /**
     * Releases ad resources in order: the native ad through its loader, then the ad container's
     * views, then the Google rewarded ad and the Appodeal ad types, then Glide's memory cache.
     * binding is cleared just before super.onDestroy.
     */
    public override fun onDestroy() {
        val nativeAd = this.nativeAd
        if (nativeAd != null) {
            nativeAdLoader!!.destroy(nativeAd)
            this.nativeAd = null
        }
        binding!!.adContainer.removeAllViews()
        binding!!.adContainer.removeAllViewsInLayout()
        if (gmsRewardedAd != null) {
            gmsRewardedAd = null
        }
        Appodeal.destroy(4)
        Appodeal.destroy(3)
        Appodeal.destroy(128)
        Glide.get(this).clearMemory()
        // From here on binding is null, and the observers below dereference it with !!, so they
        // must not deliver after this point.
        binding = null
        super.onDestroy()
    }

    /**
     * Undoes the onResume registrations with the same listener objects before the superclass
     * pause, then notifies IronSource.
     */
    public override fun onPause() {
        castContext!!.removeCastStateListener(adManager)
        castContext!!.sessionManager.removeSessionManagerListener(castListener, CastSession::class.java)
        super.onPause()
        IronSource.onPause(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The window is reconfigured only on gaining focus; losing focus leaves it as it is.
        if (hasFocus) {
            Tools.configureWindow(this, true, 0)
        }
    }

    /**
     * Fills in the comment count from a response. A null or empty comment list hides the whole
     * comments layout and returns without touching the count text.
     */
    class CommentCountCallback(val activity: AnimeDetailsActivity) :
        Observer<HomeContent> {
        override fun onSubscribe(disposable: Disposable) {
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onNext(content: HomeContent) {
            if ((content.getComments() == null || content.getComments()
                    .isEmpty())
            ) {
                activity.binding!!.commentsLayout
                    .visibility = View.GONE
                return
            }
            // For example, twelve comments pass 12 to Tools.formatCount, and that text fills the
            // comment_size_views string.
            activity.binding!!.commentsCount.text =
                activity.getString(
                    R.string.comment_size_views,
                    Tools.formatCount(java.lang.Integer.valueOf(content.getComments().size))
                )
        }

        override fun onError(e: Throwable) {
        }

        override fun onComplete() {
        }
    }

    /**
     * Shows the removed-from-list toast and puts the add icon back on watchlistButton. Errors and
     * completion are ignored.
     */
    class WatchListCallback(val activity: AnimeDetailsActivity) :
        Observer<ExpiryStatus> {
        override fun onSubscribe(disposable: Disposable) {
        }

        override fun onNext(status: ExpiryStatus) {
            Tools.showToast(
                activity.applicationContext,
                activity.getString(R.string.remove_watch_list)
            )
            activity.binding!!.watchlistButton.setImageResource(R.drawable.add_from_queue)
        }

        override fun onError(e: Throwable) {
        }

        override fun onComplete() {
        }
    }

    /** The screen seen from a history row's dialog: its play and cast handlers reach it. */
    class DetailsHolder(@JvmField val owner: AnimeDetailsActivity) {
        /**
         * Refers to the same instance as owner, exposed under a second name.
         */
        @JvmField
        val activity: AnimeDetailsActivity = owner
    }

    /**
     * Reacts to the add call: it updates favoriteButton, not watchlistButton. Errors are ignored,
     * so a failed add leaves the icon unchanged.
     */
    class WatchlistObserver(val activity: AnimeDetailsActivity) :
        Observer<ExpiryStatus> {
        override fun onSubscribe(disposable: Disposable) {
        }

        /** Any emitted status is treated as an addition: the toast and the "in list" icon. */
        override fun onNext(status: ExpiryStatus) {
            Tools.showToast(
                activity.applicationContext,
                activity.getString(R.string.added_watchlist)
            )
            activity.binding!!.favoriteButton.setImageResource(R.drawable.ic_in_favorite)
        }

        override fun onError(e: Throwable) {
        }

        override fun onComplete() {
        }
    }

    companion object {
        /**
         * Zero is exposed as a named compile-time constant.
         */
        const val ZERO: Int = 0

        /** Read by the reward handlers before they play. */
        @JvmField
        var counter: Int = 0

        /**
         * Builds the player's media info from the history row and the first episode's first video,
         * then starts EasyPlexMainPlayer with it under "easyplex_media_key" and the Media under
         * "movie". The video's link is the stream URL, and the type is always "anime".
         */
        @JvmStatic
        fun launchPlayer(
            activity: AnimeDetailsActivity,
            history: History,
            content: HomeContent,
            media: Media
        ) {
            // Every read below indexes the first episode, and most index its first video; an empty
            // episode or video list would throw here.
            val rating = content.getEpisodes().get(0).rating().toFloat()
            val resumeKey = history.getTitle()
            val backdrop = history.posterPath
            val runtime = yw_2.c(content.getEpisodes().get(0))
            val movieId = content.getEpisodes().get(0).name()
            val resumeId = content.getEpisodes().get(0).id().toString()
            val imdbId = history.imdbId
            val seasonId = history.seasonId
            val overview = content.getEpisodes().get(0).overview()
            val resolution = content.getEpisodes().get(0).videos().get(0).quality()
            val watchHref = content.getEpisodes().get(0).videos().get(0).link()
            val language = content.getEpisodes().get(0).videos().get(0).hls()
            val imageUrl = content.getEpisodes().get(0).videos().get(0).drm()
            val updateUrl = content.getEpisodes().get(0).videos().get(0).header()
            val userAgent = content.getEpisodes().get(0).videos().get(0).userAgent()

            val intent = Intent(activity, EasyPlexMainPlayer::class.java)
            // The episode index passed is the history's episode number minus one, so "5" becomes
            // 4, and a null number stays null. The episode id string fills two positions in the
            // argument list.
            val mediaInfo = MediaInfoFactory.create(
                history.mediaId, null,
                resolution, "anime", resumeKey, watchHref, overview, null,
                seasonId?.toInt(), history.seasonNumber, resumeId, backdrop, movieId,
                history.seasonNumberTitle, history.episodeNumber?.toInt()?.minus(1),
                resumeId, history.getSeasonNumber()?.toInt(),
                language, history.getBackdropPath(),
                media.getPosterPath(),
                content.getEpisodes().get(0).seasonNumber().toInt(),
                content.getEpisodes().get(0).episodeNumber().toInt(), activity.mediaUrl, media.getName(),
                rating, updateUrl,
                userAgent, imageUrl
            )
            intent.putExtra("easyplex_media_key", mediaInfo)
            intent.putExtra("movie", media)
            activity.startActivity(intent)
        }

        /**
         * Same as launchPlayer, except that the given quality string fills the position where
         * launchPlayer puts the first video's link. The HLS, DRM, header and user-agent values
         * still come from the first video.
         */
        @JvmStatic
        fun launchPlayerWithQuality(
            activity: AnimeDetailsActivity, quality: String, history: History,
            content: HomeContent,
            media: Media
        ) {
            val resumeKey = history.getTitle()
            val backdrop = history.posterPath
            val runtime = yw_2.c(content.getEpisodes().get(0))
            val movieId = content.getEpisodes().get(0).name()
            val imdbId = history.imdbId
            val seasonId = history.seasonId
            // A history episode number of "3" gives 2 here; when the number is null, the value
            // passed is null.
            val runtimeInt = history.episodeNumber?.toInt()?.minus(1)
            val resumeId = content.getEpisodes().get(0).id().toString()
            val overview = content.getEpisodes().get(0).overview()
            val rating = content.getEpisodes().get(0).rating().toFloat()

            val resolution = content.getEpisodes().get(0).videos().get(0).quality()
            val language = content.getEpisodes().get(0).videos().get(0).hls()
            val imageUrl = content.getEpisodes().get(0).videos().get(0).drm()
            val updateUrl = content.getEpisodes().get(0).videos().get(0).header()

            val loginUrl = content.getEpisodes().get(0).videos().get(0).userAgent()

            val intent = Intent(activity, EasyPlexMainPlayer::class.java)
            val mediaInfo = MediaInfoFactory.create(
                history.mediaId, null,
                resolution, "anime", resumeKey, quality, overview, null,
                seasonId?.toInt(), history.seasonNumber, resumeId, backdrop,
                movieId, history.seasonNumberTitle, runtimeInt,
                resumeId,
                history.getSeasonNumber()?.toInt(),
                language, history.getBackdropPath(),
                media.getPosterPath(), content.getEpisodes().get(0).seasonNumber().toInt(),
                content.getEpisodes().get(0).episodeNumber().toInt(), activity.mediaUrl, media.getName(),
                rating, updateUrl,
                loginUrl, imageUrl
            )
            // The same two extras as launchPlayer, so the player reads both launch paths the same
            // way.
            intent.putExtra("easyplex_media_key", mediaInfo)
            intent.putExtra("movie", media)
            activity.startActivity(intent)
        }
    }

}
