package app.ads.ui;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.common.PlaybackLauncher;
import app.media.manager.MediaManager;
import app.media.manager.MediaQueryProvider;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.paypal.pyplcheckout.ui.feature.home.customviews.HomeClickListener;
import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import settings.AdLimiter;
import settings.AppSettings;
import zh.ApiConfig;

/**
 * The home feed's latest-episodes row: one card per episode, a tap on which goes through the
 * access and ad gates of {@link HomeClickListener} (kind 1) to the built-in player. The home
 * observer fills the public fields before it notifies the adapter; the card's holder,
 * {@link LatestEpisodesActions}, carries the play steps the gates and ad listeners call back.
 */
public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.LatestEpisodesActions> {
    public List<LatestEpisodes> episodes;
    public FragmentActivity activity;
    public AppSettings appSettings;
    public MediaManager mediaManager;
    public ApiConfig apiConfig;
    public AdLimiter adLimiter;
    public MediaQueryProvider mediaQueryProvider;
    /** The same objects as above, under the names the gates and ad listeners use. */
    public FragmentActivity context;
    public AppSettings settings;
    public AppSettings settingsManager;
    public AppSettings settingsProvider;
    public AdLimiter authManager;
    public ApiConfig preferences;
    /** The title queries ({@link #mediaQueryProvider}), as the anime opener reads them. */
    public MediaQueryProvider repository;
    public CountDownTimer countDownTimer;
    /** Set while the web countdown's ad page is loaded, so that each countdown loads it once. */
    public boolean adShowing;
    /** The link of the latest episode whose streams were last offered, and its episode name. */
    public String selectedUrl;
    public String episodeName;
    public RewardedAd gmsRewardedAd;
    /** The AdMob ad just shown, dropped once it is dismissed. */
    public RewardedAd interstitial;
    public MaxRewardedAd maxRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd rewardedAd;

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    @NonNull
    @Override
    public LatestEpisodesActions onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LatestEpisodesActions(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_latest_episode, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LatestEpisodesActions holder, int position) {
        context = activity;
        settings = appSettings;
        settingsManager = appSettings;
        settingsProvider = appSettings;
        authManager = adLimiter;
        preferences = apiConfig;
        repository = mediaQueryProvider;
        LatestEpisodes episode = episodes.get(position);
        holder.title.setText(episode.getName());
        holder.episodeName.setText("S" + episode.getSeasonNumber() + " E" + episode.getEpisodeNumber()
                + " : " + episode.getEpisodeName());
        PlaybackLauncher.loadImage(activity, episode.getImageUrl(), holder.image);
        holder.itemView.setOnClickListener(new HomeClickListener(1, holder, episode));
    }

    /** Loads AdMob's rewarded ad for the next locked episode, unless one is held. */
    public void loadRewardedAd() {
        if (gmsRewardedAd == null && settings != null) {
            RewardedAd.load(activity, settings.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            gmsRewardedAd = ad;
                            interstitial = ad;
                        }
                    });
        }
    }

    /** One episode card and the play steps its gates call back. */
    public final class LatestEpisodesActions extends RecyclerView.ViewHolder {
        /** The adapter, under each name its handlers use. */
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public final EpisodeAdapter outer = EpisodeAdapter.this;
        public final EpisodeAdapter parent = EpisodeAdapter.this;
        public final EpisodeAdapter owner = EpisodeAdapter.this;
        public final EpisodeAdapter this$0 = EpisodeAdapter.this;
        public final ImageView image;
        public final TextView title;
        public final TextView episodeName;

        public LatestEpisodesActions(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.episode_image);
            title = view.findViewById(R.id.episode_title);
            episodeName = view.findViewById(R.id.episode_name);
        }

        /**
         * After an ad, or when no gate applies: asks the server for the episode's links, whose
         * answer picks the launch path (StreamLinkObserver).
         */
        public void playEpisode(LatestEpisodes episode) {
            mediaManager.getApi().getEpisodeStream(String.valueOf(episode.getId()), appSettings.getSettings().token)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StreamLinkObserver(this, episode));
        }

        /** Appodeal's rewarded video finished: the episode plays. */
        public void onRewardCompleted(LatestEpisodes episode) {
            playEpisode(episode);
        }

        /** The web countdown ran out: the episode plays. */
        public void startEpisode(LatestEpisodes episode) {
            playEpisode(episode);
        }

        /** An interstitial was dismissed: the episode plays. */
        public void onEpisodeSelected(LatestEpisodes episode) {
            playEpisode(episode);
        }

        /** A rewarded ad was dismissed: the next one is loaded. */
        public void resume() {
            gmsRewardedAd = null;
            loadRewardedAd();
        }

        /** Plays a chosen or resolved link of the episode in the built-in player. */
        public static void playEpisode(LatestEpisodesActions holder, LatestEpisodes episode, String url) {
            PlaybackLauncher.playLatestEpisode(holder.adapter.activity, url, episode);
        }

        /** As {@link #playEpisode(LatestEpisodesActions, LatestEpisodes, String)}, from the quality list. */
        public static void onPlay(LatestEpisodesActions holder, LatestEpisodes episode, String url) {
            playEpisode(holder, episode, url);
        }

        /** Sends the link to the connected cast device; without one it plays here. */
        public static void castEpisode(LatestEpisodesActions holder, LatestEpisodes episode, String url) {
            CastSession session = CastContext.getSharedInstance(holder.adapter.activity)
                    .getSessionManager().getCurrentCastSession();
            if (session == null || session.getRemoteMediaClient() == null) {
                playEpisode(holder, episode, url);
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
            metadata.putString(MediaMetadata.KEY_TITLE, episode.getEpisodeName());
            metadata.putString(MediaMetadata.KEY_SERIES_TITLE, episode.getName());
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).build();
            MediaQueueItem item = new MediaQueueItem.Builder(info).setAutoplay(true).build();
            session.getRemoteMediaClient().queueLoad(new MediaQueueItem[]{item}, 0, 0, (JSONObject) null);
        }
    }
}
