package app.ui.callbacks2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import access.AccessChecker;

import app.common.DialogHelper;
import app.common.PlaybackLauncher;
import app.common.PlaybackRecorder;
import app.common.StateViewModel;
import app.episodes.StreamItem;
import app.media.manager.MediaManager;
import app.resolver.ChoiceDialogBuilder;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.databinding.ResumeBinding;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import config.AdConfig2;
import episodes.Episode;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import settings.AdLimiter;
import settings.AppSettings;
import zh.ApiConfig;

/**
 * The episode list of the season chosen on the series details screen (the name is the one its
 * callers use; it is an adapter, not a fragment). Each row shows an episode with its resume
 * progress; its play button goes through the access gate to the stream choice and the built-in
 * player, its download button through the download gate. The row's holder,
 * {@link SourceClickHandler}, carries the steps the handlers of app.ui.callbacks2 call back.
 */
public final class CommentsFragment extends ResumeFragment {
    public final String mediaId;
    public final String seasonId;
    public final String seasonNumber;
    public final String seasonName;
    public final SharedPreferences preferences;
    /** {@link #preferences}, as the row's menu reads them. */
    public final SharedPreferences prefs;
    public final ApiConfig apiConfig;
    /** The session store again (AdLimiter, as NAMES maps AuthManager): the report dialog reads its token. */
    public final AdLimiter authManager;
    public final AppSettings settingsManager;
    public final MediaManager tokenManager;
    public final MediaManager mediaRepository;
    public final String mediaName;
    /** {@link #mediaName}, as the row's report reads it. */
    public final String seriesTitle;
    public final String posterPath;
    public final AdLimiter adLimiter;
    public final String backdropPath;
    public final Media media;
    public final String genre;
    public final String lastUrl;
    public final StateViewModel uiState;
    public final AdConfig2 adConfig;
    /** The season's episodes, set by the season picker. */
    public List<Episode> episodes = new ArrayList<>();
    /** The user's tier for the download gate: 1 once the screen's account is premium. */
    public int userTier;
    public boolean webViewLoaded;
    public CountDownTimer countDownTimer;
    public ChoiceDialogBuilder chooser;
    public RewardedAd rewardedAd;
    public RewardedAd admobRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    public MaxRewardedAd maxRewardedAd;

    public CommentsFragment(String mediaId, String seasonId, String seasonNumber, String seasonName,
                            SharedPreferences preferences, ApiConfig apiConfig, AppSettings settings,
                            MediaManager mediaManager, String mediaName, String posterPath,
                            AdLimiter adLimiter, SerieDetailsActivity activity, String backdropPath,
                            Media media, String genre, String lastUrl, StateViewModel uiState,
                            AdConfig2 adConfig) {
        super(activity, settings, mediaManager);
        this.mediaId = mediaId;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.seasonName = seasonName;
        this.preferences = preferences;
        this.prefs = preferences;
        this.userSession = apiConfig;
        this.apiConfig = apiConfig;
        this.authManager = adLimiter;
        this.settingsManager = settings;
        this.tokenManager = mediaManager;
        this.mediaRepository = mediaManager;
        this.mediaName = mediaName;
        this.seriesTitle = mediaName;
        this.posterPath = posterPath;
        this.adLimiter = adLimiter;
        this.backdropPath = backdropPath;
        this.media = media;
        this.genre = genre;
        this.lastUrl = lastUrl;
        this.uiState = uiState;
        this.adConfig = adConfig;
        this.userTier = media == null ? 0 : media.getPremium();
    }

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    @NonNull
    @Override
    public SourceClickHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ResumeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_serie_episode, parent, false);
        return new SourceClickHandler(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SourceClickHandler holder, int position) {
        Episode episode = episodes.get(position);
        ResumeBinding binding = holder.binding;
        binding.episodeTitle.setText(episode.getNumber() + ". " + episode.getName());
        binding.episodeOverview.setText(episode.getOverview());
        PlaybackLauncher.loadImage(context, episode.getImageUrl(), binding.episodeImage);
        binding.progressContainer.setVisibility(View.GONE);
        // The row's resume point: the local one in offline-resume mode, else the server's.
        if (holder.resumeData != null) {
            holder.resumeData.removeObserver(holder.resumeObserver);
            holder.resumeData = null;
        }
        if (settings.getSettings().getResumeOffline() == 1) {
            holder.resumeData = mediaManager.genreDao.getResume(episode.getId());
            holder.resumeObserver = new ResumeProgressObserver5(holder, episode);
            holder.resumeData.observe(activity, holder.resumeObserver);
        } else {
            mediaManager.apiRepository.fetchResume(String.valueOf(episode.getId()), settings.getSettings().token)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResumeProgressObserver(holder, episode));
        }
        binding.playButton.setOnClickListener(new PlayClickListener(holder, episode, position, 0));
        binding.downloadButton.setOnClickListener(new DownloadClickListener2(holder, episode, position));
        binding.menuView.setOnClickListener(new EpisodePopupClickListener(holder, episode, position));
    }

    /** Loads AdMob's rewarded ad for the unlock dialog, unless one is held. */
    public void loadRewardedAd() {
        if (admobRewardedAd == null) {
            RewardedAd.load(context, settings.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                    new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            admobRewardedAd = ad;
                            rewardedAd = ad;
                        }
                    });
        }
    }

    /** Hands a download link (resolved or not) to the download-manager chooser. */
    public void playLocal(Episode episode, String url, StreamItem item) {
        PlaybackLauncher.startDownload(context, url, media, settings, episode, true);
    }

    /** As {@link #playLocal}, for the cast-flagged links once resolved. */
    public void playCast(Episode episode, String url, StreamItem item) {
        playLocal(episode, url, item);
    }

    /** A resolved quality of a download link. */
    public void playStream(Episode episode, String url, StreamItem item) {
        playLocal(episode, url, item);
    }

    /** A resolved quality of a cast-flagged download link. */
    public void openPlayer(Episode episode, String url, StreamItem item) {
        playLocal(episode, url, item);
    }

    /** A confirmed download choice. */
    public void startStream(Episode episode, String url, StreamItem item) {
        playLocal(episode, url, item);
    }

    /** The download list of an episode: one row per link, each handled by DownloadOptionListener. */
    public static void startDownload(CommentsFragment fragment, Episode episode) {
        List<StreamItem> streams = episode.getStreams();
        if (streams == null || streams.isEmpty()) {
            DialogHelper.showNoDownloadDialog(fragment.context, fragment.context.getString(R.string.about_no_stream_download));
            return;
        }
        String[] names = new String[streams.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = streams.get(i).getServer();
        }
        new AlertDialog.Builder(fragment.context)
                .setTitle(R.string.select_qualities)
                .setItems(names, new DownloadOptionListener(fragment, streams, episode))
                .show();
    }

    @Override
    public void showDownloads(Episode episode) {
        startDownload(this, episode);
    }

    /** A download unlocked by an ad. */
    public static void openStream(CommentsFragment fragment, Episode episode) {
        startDownload(fragment, episode);
    }

    /** A download unlocked by a rewarded ad. */
    public static void loadStreams(CommentsFragment fragment, Episode episode) {
        startDownload(fragment, episode);
    }

    /** A download unlocked by Unity's or Vungle's ad. */
    public static void playEpisode(CommentsFragment fragment, Episode episode) {
        startDownload(fragment, episode);
    }

    /** A download unlocked by Appodeal's or Meta's ad. */
    public static void openEpisode(CommentsFragment fragment, Episode episode) {
        startDownload(fragment, episode);
    }

    /** One episode row: its views and the play steps the dialogs and ad listeners call back. */
    public final class SourceClickHandler extends ResumeHolder {
        /** Read by a handler only to load the class. */
        public static int adState;
        /** The adapter, under each name its handlers use. */
        public final CommentsFragment fragment = CommentsFragment.this;
        public final CommentsFragment host = CommentsFragment.this;
        public final CommentsFragment outer = CommentsFragment.this;
        public final CommentsFragment this$0 = CommentsFragment.this;
        /** The local resume point this row observes, and its observer. */
        private LiveData resumeData;
        private Observer resumeObserver;

        public SourceClickHandler(ResumeBinding binding) {
            super(binding);
        }

        /**
         * The play button once the login check passed: a premium episode plays for a premium
         * account, or is offered behind an ad when ads unlock; a free one plays.
         */
        public void requestDownload(Episode episode, int position) {
            int access = AccessChecker.getAccessLevel(apiConfig);
            if (episode.getAdRequirement() != 1 || access == 1) {
                if (access == 1) {
                    adLimiter.consume();
                }
                playStream(episode, position);
            } else if (settings.getSettings().getWatchAdsToUnlock() == 1) {
                showUnlockDialog(episode, position, true);
            } else {
                DialogHelper.showPremiumDialog(context);
            }
        }

        /** The episode after the access check: its links, or the only one, to the player. */
        public void onStreamClicked(Episode episode, int position) {
            playStream(episode, position);
        }

        /**
         * Plays an episode: one link goes straight to the player, several are offered first
         * (StreamOptionClickListener2: embed, resolve, cast, the player sheet or the player).
         */
        public void playStream(Episode episode, int position) {
            List<StreamItem> streams = episode.getStreams();
            if (streams == null || streams.isEmpty()) {
                DialogHelper.showNoStreamEpisodeDialog(context);
                return;
            }
            if (streams.size() == 1 || settings.getSettings().getServerDialogSelection() != 1) {
                startPlayer(position, streams.get(0).getLink(), episode, streams.get(0));
                return;
            }
            String[] names = new String[streams.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = streams.get(i).getServer();
            }
            new AlertDialog.Builder(context)
                    .setTitle(R.string.select_qualities)
                    .setItems(names, new StreamOptionClickListener2(position, this,
                            CastContext.getSharedInstance().getSessionManager().getCurrentCastSession(), episode))
                    .show();
        }

        @Override
        public void startEpisode(Episode episode, int position) {
            playStream(episode, position);
        }

        @Override
        public void startStream(int position, String url, Episode episode, StreamItem item) {
            startPlayer(position, url, episode, item);
        }

        @Override
        public void startCasting(Episode episode, CastSession castSession, String url) {
            startCastPlayback(episode, castSession, url);
        }

        /** Plays an episode unlocked by a rewarded ad. */
        public void loadEpisodeStreams(Episode episode, int position) {
            playStream(episode, position);
        }

        /** Plays an episode unlocked by Unity's ad. */
        public void playEpisodeAt(Episode episode, int position) {
            playStream(episode, position);
        }

        /** Plays an episode unlocked by Vungle's or LevelPlay's ad. */
        public void showAdThenPlay(Episode episode, int position) {
            playStream(episode, position);
        }

        /** Opens a chosen link of the episode in the built-in player. */
        public void startPlayer(int position, String url, Episode episode, StreamItem item) {
            PlaybackLauncher.playSerieEpisode(context, url, episode, settings, mediaId, seasonId, seasonNumber,
                    seasonName, episodes.indexOf(episode));
            // The series' history entry, whose resume point the series screen shows on coming back.
            PlaybackRecorder.record(context, episode, media, apiConfig, mediaManager, url, seasonId,
                    seasonNumber, seasonName, "1", adConfig, settings);
        }

        /** As {@link #startPlayer}, for a link picked in the stream dialog. */
        public void startLocalPlayback(int position, String url, Episode episode, StreamItem item) {
            startPlayer(position, url, episode, item);
        }

        /** As {@link #startPlayer}, for a resolved quality. */
        public void onStreamSelected(int position, String url, Episode episode, StreamItem item) {
            startPlayer(position, url, episode, item);
        }

        /** As {@link #startPlayer}, for a quality picked in the quality dialog. */
        public void loadStream(int position, String url, Episode episode, StreamItem item) {
            startPlayer(position, url, episode, item);
        }

        /** Sends the link to the connected cast device, titled as the episode. */
        public void startCastPlayback(Episode episode, CastSession castSession, String url) {
            if (castSession == null || castSession.getRemoteMediaClient() == null) {
                startPlayer(getAdapterPosition(), url, episode, null);
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
            metadata.putString(MediaMetadata.KEY_TITLE, episode.getName());
            metadata.putString(MediaMetadata.KEY_SERIES_TITLE, mediaName);
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).build();
            MediaQueueItem item = new MediaQueueItem.Builder(info).setAutoplay(true).build();
            castSession.getRemoteMediaClient().queueLoad(new MediaQueueItem[]{item}, 0, 0, (JSONObject) null);
        }

        /** As {@link #startCastPlayback}, for a resolved quality. */
        public void castStream(Episode episode, CastSession castSession, String url) {
            startCastPlayback(episode, castSession, url);
        }

        /**
         * Offers a locked episode: watch an ad to unlock it (play, or download when
         * {@code play} is false), go pro, or close.
         */
        public void showUnlockDialog(Episode episode, int position, boolean play) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                    new RewardAdClickListener(this, episode, position, play, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new OpenSettingsClickListener(activity, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 1));
            dialog.show();
        }
    }
}
