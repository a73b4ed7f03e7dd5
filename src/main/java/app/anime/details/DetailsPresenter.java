/*
 * Runs the episode list of an anime details screen as a RecyclerView ListAdapter, whose rows wire
 * play, download and menu buttons to handlers that weigh premium state, downloadMode and remote
 * settings. Playing goes through startPlayback, which opens an embed page, shows a server dialog,
 * resolves a link through ChoiceDialogBuilder, queues it on a connected Cast device, or starts
 * EasyPlexMainPlayer through playInEasyPlex. Downloading goes from handleAccessTier through
 * startDownload and showQualityDialog to addToDownloadQueue. That method shows AddDownloadDialog,
 * fills currentDownload and runs a background job kept in disposables. Rewarded ads load once per
 * binding pass, guarded by adsLoaded, which detaching rows reset.
 */
package app.anime.details;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.datastore.preferences.protobuf.e_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.preference.PreferenceManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.core.AdConfigHolder;
import app.common.AppConfig;
import app.common.DialogHelper;
import app.common.PlaybackLauncher;
import app.common.PlaybackRecorder;
import app.common.StateViewModel;
import app.ui.comments.CommentsAdapter;
import app.media.manager.MediaManager;
import app.prefs.AppPreferences;
import app.ui.binding.EpisodeItemBinding;
import app.ui.callbacks.DialogDismissListener;
import app.ui.callbacks2.ActionDialogClickListener;
import app.ui.callbacks2.DialogDismissClickListener;
import app.ui.callbacks2.DialogDismissListener2;
import app.ui.callbacks2.MultiActionClickListener4;
import app.ui.callbacks2.ShareDialogClickListener;
import app.ui.callbacks2.StreamOptionListener;

import access.AccessChecker;
import io.reactivex.schedulers.Schedulers;
import cast.CastManager;
import io.reactivex.disposables.CompositeDisposable;
import config.AdConfig2;
import settings.AdLimiter;
import zh.ApiConfig;
import settings.AppSettings;
import helpers.DialogWindowHelper;
import app.download.AddDownloadDialog;
import app.resolver.ChoiceDialogBuilder;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;
import episodes.Episode;
import app.episodes.StreamItem;
import app.media.MediaInfoFactory;
import androidx.appcompat.widget.PopupMenu;
import quality.QualityOption;
import repository.RepositoryProvider;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.applovin.adview.c_2;
import com.applovin.impl.px_2;
import com.applovin.impl.jx_2;
import app.util.ToastUtils;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.exoplayer2.q0_2;
import com.google.android.exoplayer2.DownloadObserver;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ironsource.GoProClickListener;
import com.torvalix.R;
import com.torvalix.data.local.entity.Download;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.player.activities.EmbedActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.List;

public final class DetailsPresenter extends ListAdapter<Episode, DetailsPresenter.EpisodeViewHolder> {

    /**
     * Last episode a play, download or subscribe path acted on, rebuilt as a new Download each
     * time; addToDownloadQueue fills it fully just before starting its background job.
     */
    public Download currentDownload;
    public final StateViewModel uiState;
    public final String tmdbId;
    public final String mediaType;
    public final String showTitle;
    public final String seasonNumber;
    public final String subtitle;
    public final String category;
    public final AdLimiter adLimiter;
    public final ApiConfig premiumState;
    public final AppSettings settingsProvider;
    /** The same settings, as the download dialog's listeners read them. */
    public final AppSettings settingsManager;
    /** The same settings, as ShareDialogClickListener reads them. */
    public final AppSettings settings;
    public final String showId;
    public final String sourceName;
    /**
     * Compared with 0 and 1 by the access checks in onEpisodeClick and handleAccessTier, together
     * with the AccessChecker level; also handed to the player and stored on the download.
     */
    public final int downloadMode;
    public final SharedPreferences prefs;
    public final MediaManager viewModel;
    /**
     * Set by the countdown's first tick so the web view is configured and loaded once per
     * countdown, and cleared when the countdown finishes.
     */
    public boolean webViewLoaded = false;
    /**
     * Guards the ad-network block in onBindViewHolder so it runs on the first bind after a reset;
     * cleared when the adapter leaves its RecyclerView or any row leaves the window.
     */
    public boolean adsLoaded = false;
    public List<Episode> episodes;
    /**
     * The AdMob rewarded ad once loaded, otherwise null.
     */
    public RewardedAd rewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    public MaxRewardedAd applovinRewardedAd;
    /**
     * The ten-second countdown of the webview path in onEpisodeClick; cancelled and set back to
     * null when it finishes.
     */
    public CountDownTimer adTimer;
    public final Context context;
    /**
     * Replaced by a new resolver each time startPlayback takes the resolve path; its listener is
     * assigned before load is called.
     */
    public ChoiceDialogBuilder linkExtractor;
    /** The comments of the episode whose comment sheet is open (its menu's comments entry). */
    public CommentsAdapter progressTracker;
    public final Media media;
    public final AdConfig2 adConfig;
    /**
     * Rows count as the same episode when their ids are equal, and as unchanged when
     * Episode.equals holds.
     */
    public static final DiffUtil.ItemCallback<Episode> DIFF_CALLBACK = new DiffUtil.ItemCallback<Episode>() {

        @Override
        public boolean areItemsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
            return  oldItem.getId().equals(newItem.getId());
        }


        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
            return oldItem.equals(newItem);
        }
    };
    /**
     * Cleared whenever the adapter leaves its RecyclerView, which disposes every task added here.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public boolean adShown = false;

    public DetailsPresenter(String showId, String seasonNumber,
                            String subtitle, String sourceName,
                            SharedPreferences prefs, ApiConfig premiumState,
                            AppSettings settingsProvider, MediaManager viewModel,
                            String showTitle, int downloadMode,
                            AdLimiter adLimiter, Context context,
                            String mediaType, Media media, String category,
                            String tmdbId, StateViewModel uiState, AdConfig2 adConfig) {

        // The diff callback only applies to lists submitted to the ListAdapter; the row count and
        // the bound data come from the episodes field instead.
        super(DIFF_CALLBACK);
        this.showId = showId;
        this.seasonNumber = seasonNumber;
        this.showTitle = showTitle;
        this.subtitle = subtitle;
        this.prefs = prefs;
        this.premiumState = premiumState;
        this.settingsProvider = settingsProvider;
        this.settingsManager = settingsProvider;
        this.settings = settingsProvider;
        this.viewModel = viewModel;
        this.sourceName = sourceName;
        this.downloadMode = downloadMode;
        this.adLimiter = adLimiter;
        this.context = context;
        this.mediaType = mediaType;
        this.media = media;
        this.category = category;
        this.tmdbId = tmdbId;
        this.uiState = uiState;
        this.adConfig = adConfig;
    }

    @Override
    public int getItemCount() {
        // Counts the episodes field rather than the submitted list, so no rows appear until
        // episodes is set, and a null list gives zero rows.
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        EpisodeViewHolder vh = holder;

        // One observable flag shared by all rows through uiState, which every binding receives in
        // onCreateViewHolder; it is true only when the enable-download setting equals 1.
        vh.getPresenter().uiState.isRefreshing.set(vh.getPresenter().settingsProvider.getSettings().getEnableDownload() == 1);

        // ✅ Null check for posterUrl
        Episode ep = vh.getPresenter().episodes.get(position);


        // A missing image is replaced by the remote default and written back onto the episode, so
        // download titles, Cast metadata and the player read the same URL later.
        if (ep.getImageUrl() == null) {
            ep.setImageUrl(vh.getPresenter().settingsProvider.getSettings().getDefaultEpisodeImage());
        }

        EpisodeItemBinding binding = vh.binding;
        PlaybackLauncher.loadImage(context, ep.getImageUrl(), binding.poster);

        // Number and title joined by a dash, e.g. number 3 and title Arrival give "3 - Arrival".
        String title = ep.getNumber() + " - " + ep.getTitle();
        binding.titleView.setText(title);
        binding.subtitleView.setText(ep.getOverview());

        // Runs on the first bind after adsLoaded was reset, so one binding pass loads the
        // configured network's rewarded ad once instead of per row.
        if (!adsLoaded) {
            // The configured name is compared with string resources; a name matching none of the
            // five networks loads nothing here, though the AdMob load at the end of the block
            // still runs.
            String adProvider = vh.getPresenter().settingsProvider.getSettings().getAdNetwork();

            if (context.getString(R.string.wortise).equals(adProvider)) {
                wortiseRewardedAd = new com.wortise.ads.rewarded.RewardedAd(context, vh.getPresenter().settingsProvider
                        .getSettings()
                        .getWortiseAppKey());
                wortiseRewardedAd.loadAd();
            } else  if (context.getString(R.string.vungle).equals(adProvider)) {
                Vungle.loadAd(vh.getPresenter().settingsProvider.getSettings().getVunglePlacementId(), new VungleNoOpInitListener());
            } else  if (context.getString(R.string.applovin).equals(adProvider)) {
                // Here and in the branches below, the context is cast to AnimeDetailsActivity, so
                // the adapter must be built with that activity as its context or these casts throw
                // ClassCastException.
                applovinRewardedAd = MaxRewardedAd.getInstance(vh.getPresenter().settingsProvider.getSettings().getApplovinRewardUnitId(), (AnimeDetailsActivity) context);
                applovinRewardedAd.loadAd();
            } else if (context.getString(R.string.appodeal).equals(vh.getPresenter().settingsProvider.getSettings().getAdNetwork())) {
                // Appodeal is only initialized when its app key is present; a null key skips it
                // silently.
                if (vh.getPresenter().settingsProvider.getSettings().getAppodealAppKey() != null) {
                    Appodeal.initialize((AnimeDetailsActivity) context, vh.getPresenter().settingsProvider.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO);
                }
            } else  if (context.getString(R.string.unityads).equals(vh.getPresenter().settingsProvider.getSettings().getAdNetwork())) {
                UnityAds.load(vh.getPresenter().settingsProvider.getSettings().getUnityPlacementId(), new UnityAdNoOpLoadListener());
            }

            // Set before the stored-value check and loadRewardedAd, so the remaining binds of this
            // pass skip the whole block even if the activity is finishing.
            adsLoaded = true;

            // Finish the activity when the stored value equals the default one
            String k1 = AdConfigHolder.getEncodedValueA();
            String k2 = AdConfigHolder.getEncodedValueB();
            String d = prefs.getString(k1, k2);
            if (d.equals(AdConfigHolder.getEncodedValueB())) {
                ((AnimeDetailsActivity)context).finish();
            }
            // AdMob is requested whatever network is configured; loadRewardedAd returns at once
            // when an ad is already held.
            loadRewardedAd();
        }

        if (vh.getPresenter().settingsProvider.getSettings().getHideActions() == 1) {
            binding.menuView.setVisibility(View.GONE);
            binding.downloadButton.setVisibility(View.GONE);
        }

        // With actions hidden, neither the resume-progress observer nor the server fetch runs for
        // the row.
        if (vh.getPresenter().settingsProvider.getSettings().getHideActions() == 1) {
            binding.menuView.setVisibility(View.GONE);
            binding.downloadButton.setVisibility(View.GONE);
        } else {

            // Watch mode 1 follows saved progress through LiveData; any other value fetches the
            // episode's servers on the io scheduler and handles them on the main thread.
            if (vh.getPresenter().settingsProvider.getSettings().getWatchMode() == 1) {

                // Rows are recycled, so the observer left by the previous episode is removed
                // first; otherwise the row would keep an observer attached to another episode's
                // progress.
                if (vh.resumeData != null) {
                    vh.resumeData.removeObserver(vh.resumeObserver);
                }
                vh.resumeObserver = new ResumeProgressObserver(vh, ep);
                vh.resumeData = vh.getPresenter().viewModel.genreDao.getResume(ep.getId());
                // Observed with the activity as lifecycle owner, so LiveData drops the observer
                // when the activity is destroyed.
                vh.resumeData.observe((AnimeDetailsActivity) context, vh.resumeObserver);

            } else {

                String epId = String.valueOf(ep.getId());
                String apiKey = vh.getPresenter().settingsProvider.getSettings().token;
                // A new request is made on each bind, and ResumeObserver2 receives the row and the
                // episode it was made for.
                vh.getPresenter().viewModel.mediaRepository.getServers(epId, apiKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResumeObserver2(vh, ep));
            }
        }

        // Listeners are replaced on every bind, so each one holds the episode and position of the
        // current binding rather than a recycled one.
        binding.playButton.setOnClickListener(new LoginRequiredClickListener(vh, ep, position));

        // With downloads disabled only the icon changes; the click listener is still attached
        // below.
        if (vh.getPresenter().settingsProvider.getSettings().getEnableDownload() == 0) {
            binding.downloadButton.setImageResource(R.drawable.ic_notavailable);
        }
        binding.downloadButton.setOnClickListener(new DownloadClickListener(vh, ep, position));

        binding.menuView.setOnClickListener(new EpisodeMenuOpener(vh, ep, position));

    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        EpisodeItemBinding b = EpisodeItemBinding.inflate(inflater, parent, false);
        // Every binding shares the adapter's uiState, so the flag set in onBindViewHolder reaches
        // all rows at once.
        b.setState(uiState);
        return new EpisodeViewHolder(b);
    }

    public void loadRewardedAd() {
        // Loads only when no ad is held; the callback stores the ad on success and clears it on
        // failure, so a later call tries again.
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            String admobRewardId = settingsProvider.getSettings().getAdUnitIdRewarded();

            RewardedAd.load(context, admobRewardId, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    rewardedAd = null;
                }
                @Override
                public void onAdLoaded(@NonNull RewardedAd loadedAd) {
                    rewardedAd = loadedAd;
                }
            });
        }
    }

    /**
     * One row's binding plus the flows its buttons start: access checks, playback, casting,
     * downloads and the subscribe dialog, all reading the enclosing adapter's fields.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final EpisodeItemBinding binding;
        /** The saved-progress source and observer this row currently follows in watch mode 1. */
        @SuppressWarnings("rawtypes")
        private androidx.lifecycle.LiveData resumeData;
        @SuppressWarnings("rawtypes")
        private androidx.lifecycle.Observer resumeObserver;
        /** This row's adapter, under the names the handlers read it by. */
        public final DetailsPresenter outer = DetailsPresenter.this;
        public final DetailsPresenter owner = DetailsPresenter.this;
        public final DetailsPresenter episodesAdapter = DetailsPresenter.this;
        public final DetailsPresenter presenter = DetailsPresenter.this;
        public final DetailsPresenter adapter = DetailsPresenter.this;
        public final DetailsPresenter this$0 = DetailsPresenter.this;
        /** Episodes played since the last rewarded ad (read by the ad handlers). */
        public static int counter;

        /** The link resolver's listener of a row; its quality dialog reads the row as itemHolder. */
        public abstract class SourcePicker implements ChoiceDialogBuilder.ChoiceDialogListener {
            public final EpisodeViewHolder itemHolder = EpisodeViewHolder.this;
        }

        public static final int TYPE_ITEM = 0;

        // The built-in player on a picked link, under the names the quality and stream dialogs call.
        public void onQualitySelected(int position, String streamUrl, Episode ep, StreamItem serverItem) {
            playInEasyPlex(position, streamUrl, ep, serverItem);
        }

        public void onStreamSelected(int position, String streamUrl, Episode ep, StreamItem serverItem) {
            playInEasyPlex(position, streamUrl, ep, serverItem);
        }

        public void playInternally(int position, String streamUrl, Episode ep, StreamItem serverItem) {
            playInEasyPlex(position, streamUrl, ep, serverItem);
        }

        public void startPlayer(int position, String streamUrl, Episode ep, StreamItem serverItem) {
            playInEasyPlex(position, streamUrl, ep, serverItem);
        }

        /** Queues a link on the connected Cast device (the quality dialog's cast path). */
        public void castStream(Episode ep, CastSession castSession, String streamUrl) {
            showQueuePopup3(ep, castSession, streamUrl);
        }

        /** After a rewarded ad: the episode plays. */
        public void playEpisode(Episode ep, int position) {
            startPlayback(ep, position);
        }

        public EpisodeViewHolder(@NonNull EpisodeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Decides how a play tap proceeds from downloadMode, the AccessChecker level and the
         * episode's ad requirement. For example, downloadMode 0, level 0, no ad requirement and
         * webview setting 0 play at once, while downloadMode 1 at level 0 without an ad
         * requirement always ends in the premium dialog.
         */
        public void onEpisodeClick(Episode ep, int position) {

            // Rebuilt before any branch so later dialogs and listeners see this episode. The name
            // joins the show title, "S0" or "S" with the season, the ep string, the number and the
            // title; e.g. season "3" gives S03 and season "12" gives S12.
            currentDownload = new Download(
                    String.valueOf(ep.getId()),
                    String.valueOf(ep.getId()),
                    ep.getImageUrl(),
                    showTitle + " : " + (String.valueOf(seasonNumber).length() < 2 ? "S0" : "S") + seasonNumber + context.getString(R.string.ep) + ep.getNumber() + " : " + ep.getTitle(),
                    ep.getPath()
            );

            int premiumCheck = AccessChecker.getAccessLevel(premiumState);

            // Level 1 with downloadMode 1 consumes one use from the ad limiter before playing,
            // whatever the episode requires.
            if (downloadMode == 1 && premiumCheck == 1) {
                adLimiter.consume();
                startPlayback(ep, position);
            } else if (ep.getAdRequirement() == 1){
                if (downloadMode == 1 && premiumCheck == 1) {
                    adLimiter.consume();
                    startPlayback(ep, position);
                } else if (premiumCheck == 1 && downloadMode == 0) {
                    startPlayback(ep, position);
                } else {
                    showSubscribeDialog(ep, position, true);
                }
            }else {
                // The countdown web view is offered only at level 0, with downloadMode other than
                // 1 and the webview setting at 1; with countdown mode off, those users get the
                // subscribe dialog instead.
                if (settingsProvider.getSettings().getWebviewEnabled() == 1 && downloadMode != 1 && premiumCheck == 0) {


                    if (settingsProvider.getSettings().getWebCountdownMode() == 1) {

                        final Dialog dialog = new Dialog(context);

                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.episode_webview);
                        dialog.setCancelable(false); // Set dialog to be non-cancelable
                        // Bottom-anchored window stretched to full width and height; the
                        // attributes are applied after show() further down.
                        WindowManager.LayoutParams layoutParams = DialogWindowHelper
                                .createLayoutParams(dialog.getWindow(), 0);
                        q0_2.d(dialog, layoutParams);
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        // Ticks once a second for ten seconds; only the first tick builds and
                        // loads the web view, because it sets webViewLoaded, which stays true
                        // until onFinish.
                        adTimer = new CountDownTimer(10000, 1000) {
                            @Override
                            @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
                            public void onTick(long millisUntilFinished) {

                                if (!getPresenter().webViewLoaded) {
                                    WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
                                    webView.getSettings().setJavaScriptEnabled(true);
                                    webView.setWebViewClient(new WebViewClient());
                                    WebSettings webSettings = webView.getSettings();
                                    webSettings.setSupportMultipleWindows(false);
                                    webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
                                    // A null or empty ad URL from settings falls back to the API
                                    // base URL with "webview" appended.
                                    if (getPresenter().settingsProvider.getSettings().getAdWebViewUrl() != null && !getPresenter().settingsProvider.getSettings().getAdWebViewUrl().isEmpty()) {
                                        webView.loadUrl(getPresenter().settingsProvider.getSettings().getAdWebViewUrl());
                                    } else {
                                        webView.loadUrl(AppConfig.apiBaseUrl + "webview");
                                    }
                                    getPresenter().webViewLoaded = true;
                                }
                            }

                            @Override
                            public void onFinish() {
                                // After ten seconds the dialog closes and playback starts;
                                // clearing the flag lets the next countdown load the page again.
                                dialog.dismiss();
                                startPlayback(ep, position);
                                getPresenter().webViewLoaded = false;
                                // The timer has already finished here, so cancel and null just
                                // leave adTimer empty for the next tap.
                                if (getPresenter().adTimer != null) {
                                    getPresenter().adTimer.cancel();
                                    getPresenter().adTimer = null;
                                }

                            }
                        }.start();
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                    } else {
                        showSubscribeDialog(ep, position, true);
                    }
                } else if (settingsProvider.getSettings().getWebviewEnabled() == 0 && downloadMode == 0) {
                    startPlayback(ep, position);
                } else if (premiumCheck == 1 && downloadMode == 0 ) {
                    startPlayback(ep, position);
                }  else {
                    // Reached by every combination not matched above, such as downloadMode 1 at
                    // level 0 or a webview setting that is neither 0 nor 1.
                    DialogHelper.showPremiumDialog(context);
                }
            }
        }

        /**
         * Builds Cast media info for a buffered stream, with the composite title, the episode
         * title as subtitle and the poster image. It then shows a popup at the row's anchor view
         * whose menu depends on the Cast queue state, and CastQueueMenuListener acts on the chosen
         * item.
         */
        public void showQueuePopup3(Episode ep, final CastSession castSession, String streamUrl) {
            // Holds the episode title, which becomes the Cast subtitle.
            String fileSize = ep.getTitle();
            // First, create the MediaInfo needed to play the remote content.
            final String posterUrl = ep.getImageUrl();
            final String title = showTitle + " : " + (String.valueOf(seasonNumber).length() < 2 ? "S0" : "S") + seasonNumber + context.getString(R.string.ep) + ep.getNumber() + " : " + ep.getTitle();
            MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            movieMetadata.putString(MediaMetadata.KEY_TITLE, title);
            movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, fileSize);
            movieMetadata.addImage(new WebImage(Uri.parse(posterUrl)));
            // Sent empty, so the receiver gets no subtitle or audio tracks for this item.
            List<MediaTrack> mediaTracks = new ArrayList<>();

            MediaInfo mediaInfo = new MediaInfo.Builder(streamUrl)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(movieMetadata)
                    .setMediaTracks(mediaTracks)
                    .build();

            final RemoteMediaClient remoteMediaClient =  castSession.getRemoteMediaClient();
            // Without a remote client nothing is queued and no popup appears; the call only logs a
            // warning.
            if (remoteMediaClient == null) {
                Timber.tag("TAG").w("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            final CastManager castManager = CastManager.getInstance(context);

            PopupMenu popupMenu = new PopupMenu(context, binding.anchorView);
            MenuInflater menuInflater = popupMenu.getMenuInflater();
            // The add-to-queue menu is used only when CastManager is not detached and its queue
            // already has items; otherwise the detached menu is inflated.
            menuInflater.inflate(!castManager.detached && castManager.queueItems
                    .size() != 0 ? R.menu.popup_add_to_queue
                    : R.menu.detached_popup_add_to_queue, popupMenu.getMenu());

            popupMenu.setOnMenuItemClickListener(new CastQueueMenuListener(this, mediaInfo, remoteMediaClient));

            popupMenu.show();

        }

        /**
         * Gates a download tap by the remote access tier. "Free" downloads directly. "PremuimOnly"
         * needs access level 1 and otherwise shows the premium dialog, and "WithAdsUnlock" needs
         * level 1 and otherwise shows the subscribe dialog with preView false. Any other tier,
         * including null, only rebuilds currentDownload.
         */
        public void handleAccessTier(Episode ep, int position) {
            currentDownload = new Download(
                    String.valueOf(ep.getId()),
                    String.valueOf(ep.getId()),
                    ep.getImageUrl(),
                    showTitle + " : " + (String.valueOf(seasonNumber).length() < 2 ? "S0" : "S") + seasonNumber + context.getString(R.string.ep) + ep.getNumber() + " : " + ep.getTitle(),
                    ep.getPath()
            );

            String tier = settingsProvider.getSettings().getAccessTier();

            if ("Free".equals(tier)) {

                startDownload(DetailsPresenter.this, ep);

            } else if ("PremuimOnly".equals(tier)) {
                int premiumCheck = AccessChecker.getAccessLevel(premiumState);


                // At level 1, downloadMode 0 and 1 both consume one limiter use before
                // downloading; level 1 with any other mode value falls through to the premium
                // dialog.
                if (downloadMode == 1 && premiumCheck == 1) {

                        adLimiter.consume();
                        startDownload(DetailsPresenter.this, ep);

                } else if (downloadMode == 0 && premiumCheck == 1) {
                    adLimiter.consume();

                    startDownload(DetailsPresenter.this, ep);

                }  else {
                    DialogHelper.showPremiumDialog(context);
                }
            } else if ("WithAdsUnlock".equals(tier)) {

                int premiumCheck = AccessChecker.getAccessLevel(premiumState);

                if (downloadMode == 1 && premiumCheck == 1) {
                    adLimiter.consume();
                    startDownload(DetailsPresenter.this, ep);
                } else if (downloadMode == 0 && premiumCheck == 1) {
                    adLimiter.consume();
                    startDownload(DetailsPresenter.this, ep);

                }  else {

                    showSubscribeDialog(ep, position, false);
                }
            }
        }

        /**
         * Bottom sheet offering four ways to open a resolved link. Each row's listener gets this
         * holder, the link, the episode and the dialog, the built-in player row also gets the
         * position, and the close button only dismisses.
         */
        public void showPlayerChooser(Episode ep, int position, String streamUrl) {
            Dialog dialog = new Dialog(context);

            LinearLayout vlc, mxPlayer, easyPlexPlayer, webCast;

            WindowManager.LayoutParams layoutParams = DialogWindowHelper
                    .createLayoutParams(c_2.b(dialog, Window.FEATURE_NO_TITLE,
                            R.layout.dialog_bottom_stream, false), 0);
            q0_2.d(dialog, layoutParams);
            // Same bottom-anchored, full-size window as the other sheets, applied after show().
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            vlc = dialog.findViewById(R.id.vlc);
            mxPlayer = dialog.findViewById(R.id.mxPlayer);

            easyPlexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            webCast = dialog.findViewById(R.id.webCast);

            vlc.setOnClickListener(new ButtonClickListener(
                    this,
                    streamUrl,
                    ep,
                    dialog,
                    0
            ));

            mxPlayer.setOnClickListener(new ActionDialogClickListener(
                    this,
                    streamUrl,
                    ep,
                    dialog,
                    1
            ));

            webCast.setOnClickListener(new ShareDialogClickListener(
                    this,
                    streamUrl,
                    ep,
                    dialog,
                    1
            ));

            easyPlexPlayer.setOnClickListener(new MultiActionClickListener4(
                    this,
                    ep,
                    position,
                    streamUrl,
                    dialog,
                    2
            ));

            // Dismiss from the dialog
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 3));

            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);

        }


        /**
         * Starts EasyPlexMainPlayer with a media bundle that MediaInfoFactory builds from the
         * episode, the chosen server item and the adapter's show fields. The Media object is
         * passed under "movie", and the play is then recorded through PlaybackRecorder.
         */
        public void playInEasyPlex(int position, String streamUrl, Episode ep, StreamItem serverItem) {


            // A non-empty token replaces the process-wide AppConfig value; a null or empty one
            // leaves the previous value, so a token from an earlier server can carry over. App
            // name below follows the same rule.
            if (serverItem.getToken() != null && serverItem.getToken() != null && !serverItem.getToken().isEmpty()) {
                AppConfig.userToken = serverItem.getToken();
            }

            if (serverItem.getAppName() != null && serverItem.getAppName() != null && !serverItem.getAppName().isEmpty()) {
                AppConfig.appName = serverItem.getAppName();
            }

            String path = ep.getNumber();

            // subtitle must hold a whole number ("2" gives 2); any other text throws
            // NumberFormatException before the player starts.
            Integer seasonIndex = Integer.valueOf(subtitle);

            String groupTitle = ep.getTitle();

            String streamKey = String.valueOf(ep.getId());

            String imdbId = String.valueOf(ep.getId());

            String artworkUri = ep.getImageUrl();

            // Season label without the show title, e.g. season "1", number "5" and title "Pilot"
            // give S01, the ep string, then "5 : Pilot".
            String episodeLabel = (String.valueOf(seasonNumber).length() < 2 ? "S0" : "S") + seasonNumber + context.getString(R.string.ep) + ep.getNumber() + " : " + ep.getTitle();

            Intent intent = new Intent(context, EasyPlexMainPlayer.class);

            Integer episodeIndex = position;

            Integer downloaded = downloadMode;

            int isResolvable = serverItem.getOffset();

            int phase = ep.getProgress();

            int px = ep.getTotalDuration();

            // The episode rating arrives as a string; a null or non-numeric value counts as zero.
            float f;
            try {
                f = Float.parseFloat(ep.getRating());
            } catch (NumberFormatException | NullPointerException e) {
                f = 0f;
            }

            String str22 = serverItem.getHostName();

            String str23 = serverItem.getReferer();

            int apiKey = serverItem.getSourceType();

            // Arguments are positional, so their order must match MediaInfoFactory.create; the
            // type is fixed to "anime" and three slots are passed as null.
            intent.putExtra("easyplex_media_key", MediaInfoFactory.create(
                    showId,
                    null,
                    null,
                    "anime",
                    episodeLabel,
                    streamUrl,
                    artworkUri,
                    null,
                    seasonIndex,
                    seasonNumber,
                    imdbId,
                    path,
                    groupTitle,
                    sourceName,
                    episodeIndex,
                    streamKey,
                    downloaded,
                    isResolvable,
                    tmdbId,
                    mediaType,
                    phase,
                    px,
                    category,
                    showTitle,
                    f,
                    str22,
                    str23,
                    apiKey
            ));


            intent.putExtra("movie", media);

            context.startActivity(intent);


            // Runs right after startActivity, which returns without waiting, so the play is
            // recorded while the player is still launching.
            PlaybackRecorder.record(
                    context,
                    ep,
                    media,
                    premiumState,
                    viewModel,
                    category,
                    subtitle,
                    seasonNumber,
                    sourceName,
                    "anime",
                    adConfig,
                    settingsProvider
            );
        }

        /**
         * Non-cancelable bottom sheet offering a rewarded ad to unlock the episode or a go-pro
         * option. preView goes to RewardAdClickListener: the play path passes true and the
         * download tier path passes false.
         */
        public void showSubscribeDialog(Episode ep, int position, boolean preView) {

            currentDownload = new Download(
                    String.valueOf(ep.getId()),
                    String.valueOf(ep.getId()),
                    ep.getImageUrl(),
                    showTitle + " : " + (String.valueOf(seasonNumber).length() < 2 ? "S0" : "S") + seasonNumber + context.getString(R.string.ep) + ep.getNumber() + " : " + ep.getTitle(),
                    ep.getPath()
            );

            final Dialog dialog = new Dialog(context);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false); // Set dialog to be non-cancelable
            WindowManager.LayoutParams layoutParams = DialogWindowHelper
                    .createLayoutParams(dialog.getWindow(), 0);
            q0_2.d(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            // The ad button's listener gets the episode, position, preView and dialog; go-pro and
            // close each get the dialog with their own listener.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardAdClickListener(
                    this,
                    ep,
                    position,
                    preView,
                    dialog
            ));

            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(1, this, dialog));

            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 2));

            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);

        }

        @SuppressLint("StaticFieldLeak")
        public void startPlayback(Episode ep, int position) {

            // Never changes within this method, so the first stream is always the default server
            // outside the dialog path.
            int selectedIndex = 0;

            // Embed mode 1 ignores the episode's streams and opens an embed page in EmbedActivity,
            // built from the show's IMDb id, the season and the episode number.
            if (settingsProvider.getSettings().getEmbedMode() == 1) {

                String URL = "https://vidsrc.xyz/embed/";
                String params_ = "tv?imdb=" + media.getImdbId() + "&season=" + seasonNumber + "&episode=" + ep.getNumber();

                String url = URL + params_;

                Timber.d(url, new Object[0]);
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", url);
                context.startActivity(intent);
            } else {


                // An empty stream list shows the no-stream dialog instead of playing.
                if (ep.getStreams().isEmpty()) {
                    DialogHelper.showNoStreamEpisodeDialog(context);
                } else {

                    // Read once here and handed to the server dialog; the session is null when no
                    // device is connected.
                    CastContext castContext = CastContext.getSharedInstance(context);
                    CastSession castSession = castContext.getSessionManager().getCurrentCastSession();


                    // Server dialog mode lists every stream by quality, or by quality and
                    // description when the label mode is 1, e.g. "1080p - Main";
                    // StreamOptionListener handles the tapped row.
                    if (settingsProvider.getSettings().getServerDialogSelection() == 1) {
                        String[] servers = new String[ep.getStreams().size()];

                        for (int server_index = 0; server_index < ep.getStreams().size(); server_index++) {
                            if (settingsProvider.getSettings().getQualityLabelMode() == 1) {
                                servers[server_index]
                                        = ep.getStreams().get(server_index).getQuality()  + " - " + ep.getStreams().get(server_index).getDescription() ;
                            } else {
                                servers[server_index] = ep.getStreams().get(server_index).getQuality() ;
                            }
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);

                        builder.setTitle(R.string.select_qualities);
                        builder.setCancelable(true);
                        builder.setItems(servers, new StreamOptionListener(this, ep, castSession, position, 1));
                        builder.show();

                    } else {
                        // Without the dialog the first stream is used. An embed flag of 1 opens
                        // its link in EmbedActivity, a resolve flag of 1 sends it through
                        // ChoiceDialogBuilder, and any other stream is cast or played directly.
                        final int serverSelection = selectedIndex;

                        // Same AppConfig overwrite as in playInEasyPlex, done before the embed or
                        // resolve step runs.
                        if (ep.getStreams().get(selectedIndex).getToken() != null && !ep.getStreams().get(selectedIndex).getToken().isEmpty()) {
                            AppConfig.userToken = ep.getStreams().get(selectedIndex).getToken();
                        }


                        if (ep.getStreams().get(selectedIndex).getAppName() != null && !ep.getStreams().get(selectedIndex).getAppName().isEmpty()) {
                            AppConfig.appName = ep.getStreams().get(selectedIndex).getAppName();
                        }

                        if (ep.getStreams().get(selectedIndex).getEmbedFlag() == 1) {
                            Intent intent = new Intent(context, EmbedActivity.class);
                            intent.putExtra("link", ep.getStreams().get(selectedIndex).getLink());
                            context.startActivity(intent);
                        } else if (ep.getStreams().get(serverSelection).getResolveFlag() == 1) {
                            linkExtractor = new ChoiceDialogBuilder(context);

                            // token and baseUrl are static, so they apply to every
                            // ChoiceDialogBuilder and are set before load. The token is only
                            // replaced when an extractor config exists and e_2.c(settingsProvider)
                            // is false.
                            if (settingsProvider.getSettings().getExtractorConfig() != null && !e_2.c(settingsProvider)) {
                                ChoiceDialogBuilder.token = px_2.d(
                                        settingsProvider,
                                        linkExtractor
                                );
                            }


                            ChoiceDialogBuilder.baseUrl = AppConfig.apiBaseUrl;


                            // Assigned before load so the resolver's results and errors have a
                            // listener to reach.
                            linkExtractor.listener = new SourcePicker() {
                                @Override
                                public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean is4K) {

                                    // With the flag set, each returned quality becomes a dialog
                                    // row handled by CastSourceChoiceListener; without it, the
                                    // first quality's url is used straight away.
                                    if (is4K) {
                                        if (qualities != null) {
                                            CharSequence[] labels = new CharSequence[qualities.size()];
                                            for (int i = 0; i < qualities.size(); i++) {
                                                labels[i] = qualities.get(i).label;
                                            }
                                            AlertDialog.Builder builder = new AlertDialog.Builder(getPresenter().context, R.style.MyAlertDialogTheme);

                                            builder.setTitle(getPresenter().context.getString(R.string.select_qualities));
                                            builder.setCancelable(true);
                                            builder.setItems(labels, new CastSourceChoiceListener(this ,ep, qualities, position));
                                            builder.show();

                                        } else {
                                            ToastUtils.show(getPresenter().context, R.string.error, getPresenter().context, 0);
                                        }
                                    } else {


                                        // Cast state is looked up again when the result arrives,
                                        // instead of reusing the session read before the load.
                                        CastContext castContext = CastContext.getSharedInstance(getPresenter().context);
                                        CastSession castSession = castContext.getSessionManager().getCurrentCastSession();

                                        // A connected session takes priority and the link is
                                        // queued on the device. Otherwise ad fallback mode 1 shows
                                        // the player chooser, and any other value plays in the
                                        // built-in player.
                                        if (castSession != null && castSession.isConnected()) {

                                            showQueuePopup3(ep, castSession, qualities.get(0).url);

                                        } else {

                                            if (getPresenter().settingsProvider.getSettings().getAdFallbackMode() == 1) {


                                                showPlayerChooser(ep, position, qualities.get(0).url);
                                            } else {

                                                // The first stream goes along as the server item; it
                                                // is the stream that was resolved, because
                                                // serverSelection is 0.
                                                playInEasyPlex(position, qualities.get(0).url, ep, ep.getStreams().get(0));
                                            }

                                        }


                                    }
                                }

                                @Override
                                public void onError() {
                                    ToastUtils.show(getPresenter().context, R.string.error,  getPresenter().context, 0);

                                }
                            };
                            linkExtractor.load(ep.getStreams().get(serverSelection).getLink());
                        } else {


                            // Direct links follow the same order as resolved ones: cast, then
                            // chooser, then the built-in player.
                            if (castSession != null && castSession.isConnected()) {

                                showQueuePopup3(ep, castSession, ep.getStreams().get(0).getLink());

                            } else {

                                if (settingsProvider.getSettings().getAdFallbackMode() == 1) {


                                    showPlayerChooser(ep, position, ep.getStreams().get(0).getLink());
                                } else {

                                    playInEasyPlex(position, ep.getStreams().get(serverSelection).getLink(), ep, ep.getStreams().get(selectedIndex));
                                }

                            }

                        }
                    }

                }
            }
        }

        /**
         * Gives the anonymous timer and resolver listener an explicit way to reach the enclosing
         * adapter.
         */
        private  DetailsPresenter getPresenter() {
            return DetailsPresenter.this;
        }


    }

    /**
     * Shows AddDownloadDialog for the episode's link unless one is already on screen. It then
     * fills currentDownload with episode, show and season data and runs DownloadObserver on the io
     * scheduler.
     */
    public void addToDownloadQueue(Episode ep, String streamUrl, StreamItem item) {

        // Same season label as the player's, e.g. season "2", number "7" and title "Storm" give
        // S02, the ep string, then "7 : Storm".
        String title = (String.valueOf(seasonNumber).length() < 2 ? "S0" : "S") + seasonNumber + context.getString(R.string.ep) + ep.getNumber() + " : " + ep.getTitle();
        // The context must be a FragmentActivity to reach its fragment manager, or this cast
        // throws.
        FragmentActivity activity = (FragmentActivity) context;

        FragmentManager fm = activity.getSupportFragmentManager();

        // The tag lookup keeps a second tap from stacking dialogs; when one already exists,
        // currentDownload below is still rebuilt and the job still runs.
        AddDownloadDialog existing = (AddDownloadDialog) fm.findFragmentByTag("add_download_dialog");

        if (existing == null) {

            final boolean shouldRetry = true;
            boolean keepData = false;

            Intent intent = activity.getIntent();
            // Values passed to the activity under "init_params" take precedence: each field below
            // is only filled while it is still null, so a value from the intent is never
            // overwritten.
            AddInitParams initParams = intent != null
                    ? (AddInitParams) intent.getParcelableExtra("init_params")
                    : null;
            if (initParams == null) {
                initParams = new AddInitParams();
            }

            String downloadTitle = jx_2.c(String.valueOf(seasonNumber).length() < 2 ? "S0" : "S", seasonNumber).append(context.getString(R.string.ep)).append(ep.getNumber()).append(" : ").append(ep.getTitle()).toString();
            String str222 = jx_2.c(String.valueOf(seasonNumber).length() < 2 ? "S0" : "S", seasonNumber).append(context.getString(R.string.ep)).append(ep.getNumber()).append("_").append(ep.getTitle()).toString();

            AppPreferences optionsPreferences = RepositoryProvider.getAppPreferences(context);

            // This local reads the default SharedPreferences file and shadows the prefs field for
            // the rest of the block.
            SharedPreferences prefs = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);

            if (initParams.url == null) {
                initParams.url = streamUrl;
            }
            if (initParams.type == null) {
                initParams.type = "anime";
            }
            if (initParams.fileName == null) {
                // Drops every character other than letters, digits, "_" and "-", e.g. "7_Storm:
                // Part 1" becomes "7_StormPart1".
                initParams.fileName = str222.replaceAll("[^a-zA-Z0-9_-]", "");
            }
            // A null or empty app name or token on the stream item leaves the parameter unset.
            if (item.getAppName() != null && !item.getAppName().isEmpty() && initParams.appName == null) {
                initParams.appName = item.getAppName();
            }
            if (item.getToken() != null && !item.getToken().isEmpty() && initParams.token == null) {
                initParams.token = item.getToken();
            }
            if (initParams.mediaId == null) {
                initParams.mediaId = String.valueOf(ep.getId());
            }
            if (initParams.title == null) {
                initParams.title = media.getName() + " : " + downloadTitle;
            }
            if (initParams.imageUrl == null) {
                initParams.imageUrl = ep.getImageUrl();
            }
            if (initParams.uri == null) {
                // The target folder comes from the app's saved download path preference.
                initParams.uri = Uri.parse(optionsPreferences.getSaveDownloadsPath());
            }
            // When the preferences are unset, retry defaults to true, replace-file to false,
            // unmetered-only to false and the piece count to 1.
            if (initParams.retryFlag == null) {
                initParams.retryFlag = prefs.getBoolean(context.getString(R.string.add_download_retry_flag), shouldRetry);
            }
            if (initParams.replaceFileFlag == null) {
                initParams.replaceFileFlag = prefs.getBoolean(context.getString(R.string.add_download_replace_file_flag), keepData);
            }
            if (initParams.unmeteredOnlyFlag == null) {
                initParams.unmeteredOnlyFlag = prefs.getBoolean(context.getString(R.string.add_download_unmetered_only_flag), false);
            }
            if (initParams.numPieces == null) {
                initParams.numPieces = prefs.getInt(context.getString(R.string.add_download_num_pieces), 1);
            }

            // Shown under the same tag looked up above, so the next call finds it and skips this
            // block.
            AddDownloadDialog
                    .newInstance(initParams)
                    .show(fm, "add_download_dialog");
        }

        // Starts with an empty path and is filled field by field. seriesName and description are
        // each set twice, so the values left are subtitle and the media summary rather than the
        // episode overview.
        currentDownload = new Download(
                String.valueOf(ep.getId()),
                String.valueOf(ep.getId()),
                ep.getImageUrl(),
                title,
                ""
        );

        currentDownload.setMediaId(String.valueOf(ep.getId()));
        currentDownload.setMediaType(mediaType);
        currentDownload.setTitle(title);
        currentDownload.setName(title);

        currentDownload.setImageUrl(ep.getImageUrl());

        currentDownload.episodeNumber = ep.getNumber();
        currentDownload.seriesName = subtitle;
        currentDownload.episodeTitle = ep.getTitle();
        currentDownload.showKey = showId;
        currentDownload.download_id = String.valueOf(ep.getId());
        currentDownload.mediaKey = String.valueOf(ep.getId());
        // Playback position starts at 0 for a new download.
        currentDownload.position = 0;
        currentDownload.type = "anime" ;
        currentDownload.setShowId(showId);
        currentDownload.showName = showTitle;
        currentDownload.setDescription(ep.getOverview());
        currentDownload.seasonNumber = seasonNumber;
        currentDownload.seriesName = subtitle;
        currentDownload.source = sourceName;
        currentDownload.setTmdbId(tmdbId);
        currentDownload.setDownloadMode(downloadMode);
        currentDownload.setFileSize(ep.getSize());
        currentDownload.setProgress(ep.getProgress());
        currentDownload.setTotalDuration(ep.getTotalDuration());
        currentDownload.category = category;

        currentDownload.setDescription(media.getSummary());


        // Runs on the io scheduler. The handle goes into disposables, so the adapter leaving its
        // RecyclerView disposes it if it is still running.
        Disposable downloadJob = new CompletableFromAction(
                new DownloadObserver(this)
        ).subscribeOn(Schedulers.io()).
                subscribe();

        disposables.add(downloadJob);

    }

    @SuppressLint("StaticFieldLeak")
    public void showQualityDialog(Episode ep, List<StreamItem> serverItems) {
        // One dialog row per stream, each showing String.valueOf of its quality;
        // DownloadOptionClickListener receives the whole list and the episode to match the tapped
        // row.
        String[] servers = new String[serverItems.size()];

        for(int server_index=0; server_index < serverItems.size(); server_index++)
        {
            servers[server_index] = String.valueOf(serverItems.get(server_index).getQuality());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);

        builder.setTitle(R.string.select_qualities);
        builder.setCancelable(true);
        builder.setItems(servers, new DownloadOptionClickListener(this, serverItems, ep));
        builder.show();
    }

    /** The app's own download of a picked link (the download sheet's in-app row). */
    public void startDownload(Episode ep, String streamUrl, StreamItem item) {
        addToDownloadQueue(ep, streamUrl, item);
    }

    /** {@link #startDownload(Episode, String, StreamItem)} for a link picked from the download list. */
    public void startDownload(Episode ep, String streamUrl, episodes.EpisodeLink link) {
        // The link must be a StreamItem at runtime, or this cast throws ClassCastException; the
        // same holds in showLinkOptions below.
        addToDownloadQueue(ep, streamUrl, (StreamItem) link);
    }

    /** The download sheet ({@link #showDownloadOptions}) for a link picked from the download list. */
    public void showLinkOptions(Episode ep, String streamUrl, episodes.EpisodeLink link) {
        showDownloadOptions(ep, streamUrl, (StreamItem) link);
    }

    /**
     * Opens the quality dialog when the episode has streams, and the no-download dialog when the
     * stream list is null or empty. Stream mode 1 and any other value take identical paths.
     */
    public static void startDownload(DetailsPresenter presenter, Episode ep) {
        Context context = presenter.context;

        if (presenter.settingsProvider.getSettings().getStreamMode() == 1) {

            if (ep.getStreams() != null) {
                if (!ep.getStreams().isEmpty()) {
                    presenter.showQualityDialog(ep, ep.getStreams());
                } else {
                    DialogHelper.showNoDownloadDialog(context, context.getString(R.string.about_no_stream_download));
                }
            }else {
                DialogHelper.showNoDownloadDialog(context, context.getString(R.string.about_no_stream_download));
            }


        } else {

            if (ep.getStreams() != null) {

                if (!ep.getStreams().isEmpty()) {
                    presenter.showQualityDialog(ep, ep.getStreams());
                } else {
                    DialogHelper.showNoDownloadDialog(context, context.getString(R.string.about_no_stream_download));
                }
            }else {
                DialogHelper.showNoDownloadDialog(context, context.getString(R.string.about_no_stream_download));
            }

        }
    }

    /**
     * Bottom sheet with three download routes for one link. Two rows hand the link, episode and
     * dialog to ReportClickListener and ConfirmActionClickListener, while the in-app row's
     * PlayOptionClickListener also gets the server item.
     */
    public void showDownloadOptions(Episode ep, String streamUrl, StreamItem serverItem) {
        Dialog dialog = new Dialog(context);

        WindowManager.LayoutParams layoutParams = DialogWindowHelper
                .createLayoutParams(c_2.b(dialog, Window.FEATURE_NO_TITLE,
                        R.layout.dialog_download_options, false), 0);
        q0_2.d(dialog, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        LinearLayout withAdm, with1DM, withApp;

        withAdm = dialog.findViewById(R.id.withAdm);
        with1DM = dialog.findViewById(R.id.with1DM);

        withApp = dialog.findViewById(R.id.withApp);

        withAdm.setOnClickListener(new ReportClickListener(
                DetailsPresenter.this,
                streamUrl,
                ep,
                dialog
        ));
        with1DM.setOnClickListener(new ConfirmActionClickListener(
                DetailsPresenter.this,
                streamUrl,
                ep,
                dialog
        ));

        withApp.setOnClickListener(new PlayOptionClickListener(
                DetailsPresenter.this,
                ep,
                streamUrl,
                serverItem,
                dialog));

        // Dismiss from the dialog.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 3));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Disposes every download job still in disposables and re-arms ad loading for the next
        // attach.
        disposables.clear();
        adsLoaded = false;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull EpisodeViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        // Runs for each row that leaves the window, so scrolling alone re-arms ad loading.
        adsLoaded = false;
    }

}
