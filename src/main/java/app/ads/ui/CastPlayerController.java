package app.ads.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import org.json.JSONObject;

import java.util.List;

import app.common.PlaybackLauncher;
import app.resolver.ChoiceDialogBuilder;
import helpers.CastSessionHelper;
import io.reactivex.schedulers.Schedulers;
import app.media.manager.MediaManager;
import settings.AdLimiter;
import settings.AppSettings;
import zh.ApiConfig;

/**
 * The home screen's drama row: a card per title, a tap opens its details. Its holders also carry
 * the play steps of the latest-episode handlers (ads, quality and cast pickers) that come back to
 * them: each plays the chosen link in the built-in player or on the connected cast device.
 */
public final class CastPlayerController extends RecyclerView.Adapter<CastPlayerController.AnimeItemHolder> {
    /** The row's titles, set by the home screen before it notifies the adapter. */
    public List<Media> episodes;
    public FragmentActivity activity;
    public AppSettings appSettings;
    public MediaManager mediaManager;
    public ApiConfig apiConfig;
    public AdLimiter adLimiter;
    /** The screen and the settings again, under the names the handlers read. */
    public FragmentActivity context;
    public AppSettings settings;
    public AppSettings settingsManager;
    public AppSettings settingsProvider;
    /** The id of the title whose episode was picked last. */
    public Integer mediaId;
    /** The rewarded ads of the latest-episode gate: Wortise's, and AdMob's once one has loaded. */
    public com.wortise.ads.rewarded.RewardedAd rewardedAd;
    public RewardedAd admobRewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    /** Whether the web-view ad before an episode has been shown. */
    public boolean adLoaded;
    public CountDownTimer countDownTimer;
    /** The session store and the account, and the running web countdown, as the card's play gate reads them. */
    public AdLimiter userProvider;
    public ApiConfig userProfile;
    public CountDownTimer adCountdown;

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    @NonNull
    @Override
    public AnimeItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AnimeItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_media_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnimeItemHolder holder, int position) {
        context = activity;
        settings = appSettings;
        settingsManager = appSettings;
        settingsProvider = appSettings;
        userProvider = adLimiter;
        userProfile = apiConfig;
        Media media = episodes.get(position);
        holder.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        Glide.with(holder.poster.getContext()).load(media.getPosterPath()).into(holder.poster);
        holder.itemView.setOnClickListener(view -> activity.startActivity(
                new Intent(activity, MovieDetailsActivity.class).putExtra("movie", media)));
    }

    /** A card's views under the names its handlers read: the popups anchor on the card. */
    public static final class RowViews {
        public final View anchor;

        RowViews(View card) {
            this.anchor = card;
        }
    }

    /** One card, and the play steps its handlers call back. */
    public final class AnimeItemHolder extends RecyclerView.ViewHolder {
        /** The adapter, under each name its handlers use. */
        public final CastPlayerController controller = CastPlayerController.this;
        public final CastPlayerController outer = CastPlayerController.this;
        public final CastPlayerController parent = CastPlayerController.this;
        public final CastPlayerController host = CastPlayerController.this;
        public final CastPlayerController owner = CastPlayerController.this;
        public final CastPlayerController fragment = CastPlayerController.this;
        final ImageView poster;
        final TextView title;
        /** The card's views as the stream handlers read them (the cast queue's popup anchor). */
        public final RowViews binding;

        AnimeItemHolder(@NonNull View itemView) {
            super(itemView);
            binding = new RowViews(itemView);
            poster = itemView.findViewById(R.id.item_poster);
            title = itemView.findViewById(R.id.item_title);
        }

        public CastPlayerController getController() {
            return controller;
        }

        /** AppLovin's rewarded ad paid out: the episode plays. */
        public void onRewardCompleted(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        /** AdMob's rewarded ad was closed: it is dropped, so that the next gate loads a new one. */
        public void onRewardedAdClosed() {
            admobRewardedAd = null;
        }

        /** Plays the episode's first link, once its ad is over. */
        public void playEpisode(LatestEpisodes episode, int position) {
            playLatestEpisode(position, episode, episode.getVideos().isEmpty() ? episode.getLink()
                    : episode.getVideos().get(0).getLink());
        }

        /** As playEpisode, for the rewarded-ad handlers. */
        public void select(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        /** As playEpisode, for the Wortise and web-view ad handlers. */
        public void playEpisodeAt(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        /** Plays a chosen link of the episode in the built-in player. */
        public void playEpisode(int position, LatestEpisodes episode, String link) {
            playLatestEpisode(position, episode, link);
        }

        /** As playEpisode with a link, from the quality list. */
        public void startPlayback(int position, LatestEpisodes episode, String link) {
            playLatestEpisode(position, episode, link);
        }

        /** As playEpisode with a link, from the player chooser's rows. */
        public void playEpisodeSource(int position, LatestEpisodes episode, String link) {
            playLatestEpisode(position, episode, link);
        }

        /** As playEpisode with a link, once an interstitial before it is over. */
        public void onEpisodeSelected(int position, LatestEpisodes episode, String link) {
            playLatestEpisode(position, episode, link);
        }

        /** Plays the link of the episode in the built-in player. */
        public void playLatestEpisode(int position, LatestEpisodes episode, String link) {
            mediaId = episode.getMediaId();
            PlaybackLauncher.playLatestEpisode(activity, link, episode);
        }

        /** Opens the episode's series screen once its details arrive. */
        public void openSerie(LatestEpisodes episode) {
            CastSessionHelper.observeOnMain(mediaManager.apiRepository
                    .getSerieDetail(String.valueOf(episode.getShowId()), settings.getSettings().token)
                    .subscribeOn(Schedulers.io())).subscribe(new SerieDetailsObserver(this));
        }

        /** As playLatestEpisode, under the name the latest-episode option rows call. */
        public static void startPlayer(AnimeItemHolder holder, LatestEpisodes episode, int position, String link) {
            holder.playLatestEpisode(position, episode, link);
        }

        /** Resolves a hosted link into its qualities, to pick one or play the first. */
        public static void openHostedLink(AnimeItemHolder holder, LatestEpisodes episode, String link) {
            ChoiceDialogBuilder builder = new ChoiceDialogBuilder(holder.controller.activity);
            builder.listener = new StreamListCallback(holder, episode);
            builder.load(link);
        }

        /** As castEpisode, under the name the latest-episode option rows call. */
        public static void startCast(AnimeItemHolder holder, LatestEpisodes episode, CastSession session, String link) {
            castEpisode(holder, episode, session, link);
        }

        /** Sends the link to the connected cast device; without one it plays here. */
        public static void castEpisode(AnimeItemHolder holder, LatestEpisodes episode, CastSession session, String link) {
            if (session == null || session.getRemoteMediaClient() == null) {
                holder.playLatestEpisode(0, episode, link);
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
            metadata.putString(MediaMetadata.KEY_TITLE, episode.getEpisodeName());
            metadata.putString(MediaMetadata.KEY_SERIES_TITLE, episode.getName());
            MediaInfo info = new MediaInfo.Builder(link).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).build();
            MediaQueueItem item = new MediaQueueItem.Builder(info).setAutoplay(true).build();
            session.getRemoteMediaClient().queueLoad(new MediaQueueItem[]{item}, 0, 0, (JSONObject) null);
        }
    }
}
