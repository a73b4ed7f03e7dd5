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
import app.resolver.ChoiceDialogBuilder;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;

import helpers.CastSessionHelper;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;

import settings.AdLimiter;
import settings.AppSettings;
import zh.ApiConfig;

/**
 * The home feed's drama row: one card per latest episode of a drama. A tap opens the series'
 * details, where its access and ad gates run; the row's quality and ad handlers reach the play
 * steps through the card's {@link AnimeItemHolder}. The home observer fills the public fields
 * before it notifies the adapter.
 */
public final class CastPlayerController extends RecyclerView.Adapter<CastPlayerController.AnimeItemHolder> {
    public List<LatestEpisodes> episodes;
    public FragmentActivity activity;
    public AppSettings appSettings;
    public MediaManager mediaManager;
    public ApiConfig apiConfig;
    public AdLimiter adLimiter;
    /** The same objects as above, under the names the handlers use. */
    public FragmentActivity context;
    public AppSettings settings;
    public AppSettings settingsManager;
    public AppSettings settingsProvider;
    /** The last played episode's media id (the resolved-link path sets it). */
    public Integer mediaId;
    /** Wortise's rewarded ad, reloaded after each reward. */
    public com.wortise.ads.rewarded.RewardedAd rewardedAd;
    /** The web countdown before a locked episode, and whether its ad page is loaded. */
    public CountDownTimer countDownTimer;
    public boolean adLoaded;

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    @NonNull
    @Override
    public AnimeItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AnimeItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_latest_episode, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnimeItemHolder holder, int position) {
        context = activity;
        settings = appSettings;
        settingsManager = appSettings;
        settingsProvider = appSettings;
        LatestEpisodes episode = episodes.get(position);
        holder.title.setText(episode.getName());
        holder.episodeName.setText(episode.getEpisodeName());
        PlaybackLauncher.loadImage(activity, episode.getImageUrl(), holder.image);
        holder.itemView.setOnClickListener(v -> holder.openSerie(episode));
    }

    /** One drama card and the play steps its handlers call back. */
    public final class AnimeItemHolder extends RecyclerView.ViewHolder {
        /** The row, under each name its handlers use. */
        public final CastPlayerController controller = CastPlayerController.this;
        public final CastPlayerController outer = CastPlayerController.this;
        public final CastPlayerController host = CastPlayerController.this;
        public final CastPlayerController parent = CastPlayerController.this;
        public final ImageView image;
        public final TextView title;
        public final TextView episodeName;

        public AnimeItemHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.episode_image);
            title = view.findViewById(R.id.episode_title);
            episodeName = view.findViewById(R.id.episode_name);
        }

        /** Opens the episode's series, fetched by its id, on its details screen. */
        public void openSerie(LatestEpisodes episode) {
            CastSessionHelper.observeOnMain(mediaManager.apiRepository
                    .getSerieDetail(String.valueOf(episode.getShowId()), settings.getSettings().token)
                    .subscribeOn(Schedulers.io())).subscribe(new SerieDetailsObserver(this));
        }

        /** Plays a link of the episode in the built-in player; the other names are the handlers'. */
        public void startPlayback(int position, LatestEpisodes episode, String url) {
            PlaybackLauncher.playLatestEpisode(activity, url, episode);
        }

        public CastPlayerController getController() {
            return controller;
        }

        /** After a rewarded ad: the episode's own link; the other names are the ad listeners'. */
        public void playEpisode(LatestEpisodes episode, int position) {
            startPlayback(position, episode, episode.getLink());
        }

        public void select(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        public void playEpisodeAt(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        public void playEpisode(int position, LatestEpisodes episode, String url) {
            startPlayback(position, episode, url);
        }

        public void onEpisodeSelected(int position, LatestEpisodes episode, String url) {
            startPlayback(position, episode, url);
        }

        public void playEpisodeSource(int position, LatestEpisodes episode, String url) {
            startPlayback(position, episode, url);
        }

        public void playLatestEpisode(int position, LatestEpisodes episode, String url) {
            startPlayback(position, episode, url);
        }

        public static void startPlayer(AnimeItemHolder holder, LatestEpisodes episode, int position, String url) {
            holder.startPlayback(position, episode, url);
        }

        /** Resolves a hosted link into qualities, to pick one or play the first. */
        public static void openHostedLink(AnimeItemHolder holder, LatestEpisodes episode, String url) {
            ChoiceDialogBuilder builder = new ChoiceDialogBuilder(holder.controller.activity);
            builder.listener = new StreamListCallback(holder, episode);
            builder.load(url);
        }

        /** Sends a link of the episode to the connected cast device. */
        public static void castEpisode(AnimeItemHolder holder, LatestEpisodes episode, CastSession session, String url) {
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
            metadata.putString(MediaMetadata.KEY_TITLE, episode.getEpisodeName());
            metadata.putString(MediaMetadata.KEY_SERIES_TITLE, episode.getName());
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).build();
            MediaQueueItem item = new MediaQueueItem.Builder(info).setAutoplay(true).build();
            session.getRemoteMediaClient().queueLoad(new MediaQueueItem[]{item}, 0, 0, (JSONObject) null);
        }

        public static void startCast(AnimeItemHolder holder, LatestEpisodes episode, CastSession session, String url) {
            castEpisode(holder, episode, session, url);
        }
    }
}
