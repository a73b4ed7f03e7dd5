package app.dialogs.actions;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.common.PlaybackLauncher;
import app.media.manager.MediaManager;
import app.observers.MediaObserver;
import app.resolver.ChoiceDialogBuilder;
import app.ui.binding.ResumeViewHolder;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.util.GridItemImageView;
import episodes.Episode;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import settings.AdLimiter;
import settings.AppSettings;
import tf.HomeContent;
import zh.ApiConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The watch history list: one row per title the user has played (a movie, a series episode or an
 * anime episode), with its resume bar. A tap asks the server for the title's links again and
 * plays them, in the built-in player or on a connected Cast device; the row's handlers in this
 * package (the stream dialogs, the ad gates, the resume observers) read the list and its rows
 * under the names below. The list that screens build is its HistoryDeletionHandler.
 */
public class DetailsPresenter extends RecyclerView.Adapter<DetailsPresenter.DetailsHistoryHandler> {
    public final FragmentActivity activity;
    public final AppSettings settings;
    public final AppSettings settingsManager;
    /** The settings again, as the episode quality dialogs' handlers read them. */
    public final AppSettings appSettings;
    public final SharedPreferences preferences;
    public final MediaManager mediaManager;
    /** The stored account and profile whose history this is. */
    public final ApiConfig sessionProvider;
    /** The stored account, whose id a resume point's owner is compared with. */
    public final ApiConfig authManager;
    /** The signed-in session (its token). */
    public final AdLimiter adLimiter;
    public List<History> items = new ArrayList<>();
    /** The link resolver of the last picked hosted link (both names are set by their callers). */
    public ChoiceDialogBuilder dialogBuilder;
    public ChoiceDialogBuilder choiceDialogBuilder;
    /** The web ad's countdown and whether its page is loaded, as the countdown resets them. */
    public CountDownTimer adTimer;
    public boolean adPageLoaded;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    /** The rows' background work, disposed with the list. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    protected DetailsPresenter(FragmentActivity activity, AppSettings settings, SharedPreferences preferences,
            MediaManager mediaManager, ApiConfig sessionProvider, AdLimiter authManager) {
        this.activity = activity;
        this.settings = settings;
        this.settingsManager = settings;
        this.appSettings = settings;
        this.preferences = preferences;
        this.mediaManager = mediaManager;
        this.sessionProvider = sessionProvider;
        this.authManager = sessionProvider;
        this.adLimiter = authManager;
    }

    public void setItems(List<History> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public DetailsHistoryHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ResumeViewHolder row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_history,
                parent, false);
        return new HistoryDeletionHandler.HistoryRemovalHost((HistoryDeletionHandler) this, row);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailsHistoryHandler holder, int position) {
        holder.bind(items.get(position));
    }

    /** Casts an episode's link with the history row's title and poster. */
    public static void castHistory(DetailsPresenter presenter, HomeContent content, String url,
            CastSession session, GridItemImageView poster, History history) {
        Episode episode = content.all().get(0);
        cast(session, url, history.getTitle(), episode.getName(), history.posterPath);
    }

    /** Queues a link on the connected Cast device with its title, subtitle and image. */
    public static void cast(CastSession session, String url, String title, String subtitle, String image) {
        RemoteMediaClient client = session.getRemoteMediaClient();
        if (client == null) {
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
        if (image != null) {
            metadata.addImage(new WebImage(Uri.parse(image)));
        }
        MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata).build();
        client.queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(info).setAutoplay(true).build()},
                0, 0, null);
    }

    /** One history row: its title, poster and resume bar; a tap plays the title again. */
    public static class DetailsHistoryHandler extends RecyclerView.ViewHolder {
        /** How many times an ad network's init callback has answered (AdInitCallback). */
        public static int adInitCount;
        public final DetailsPresenter presenter;
        /** The list, as the rows' dialog handlers name it. */
        public final DetailsPresenter host;
        public final DetailsPresenter fragment;
        /** The list once more, as the episode quality dialogs' handlers reach it (this$0, owner). */
        public final DetailsPresenter this$0;
        public final DetailsPresenter owner;
        public final ResumeViewHolder holder;
        public final ResumeViewHolder resumeHolder;
        public History history;

        public DetailsHistoryHandler(DetailsPresenter presenter, ResumeViewHolder binding) {
            super(binding.getRoot());
            this.presenter = presenter;
            this.host = presenter;
            this.fragment = presenter;
            this.this$0 = presenter;
            this.owner = presenter;
            this.holder = binding;
            this.resumeHolder = binding;
        }

        void bind(History item) {
            history = item;
            holder.title.setText(item.getTitle());
            PlaybackLauncher.loadImage(presenter.activity, item.posterPath, holder.poster);
            holder.resumeLayout.setVisibility(android.view.View.GONE);
            String id = item.episodeId != null ? item.episodeId : item.mediaId;
            presenter.mediaManager.getApi().fetchResume(id, presenter.settings.getSettings().token)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResumeProgressObserver(this));
            holder.poster.setOnClickListener(view -> play(item));
        }

        /** Asks the server for the title's links again; the answer opens the stream choice. */
        public void play(History item) {
            String token = presenter.settings.getSettings().token;
            if ("0".equals(item.type)) {
                presenter.mediaManager.getApi().getMovieDetail(item.mediaId, token)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HistoryDeletionHandler.HistoryRemovalHost.MediaDetailsCallback(this, item));
            } else {
                presenter.mediaManager.getApi().getEpisodeStream(item.episodeId, token)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EpisodeDetailsCallback(this, item));
            }
        }

        /** After an interstitial was dismissed: the row plays. */
        public void markWatched(History item) {
            play(item);
        }

        /** After a rewarded ad was watched to its end. */
        public void onRewarded(History item) {
            play(item);
        }

        /** After the web ad's countdown. */
        public void onCountdownFinished(History item) {
            play(item);
        }

        public static void playLocal(DetailsHistoryHandler handler, String link) {
            History item = handler.history;
            PlaybackLauncher.play(handler.presenter.activity, item.getTitle(), link, item.posterPath);
        }

        public static void playEpisode(DetailsHistoryHandler handler, HomeContent content, History item,
                int index, String link) {
            PlaybackLauncher.playEpisodeWithSettings(handler.presenter.activity, link, content.all().get(0),
                    handler.presenter.settings);
        }

        public static void playEpisodeStream(DetailsHistoryHandler handler, HomeContent content, History item,
                int index, String link) {
            playEpisode(handler, content, item, index, link);
        }

        public static void playFromHome(DetailsHistoryHandler handler, HomeContent content, History item,
                int index, String link) {
            playEpisode(handler, content, item, index, link);
        }

        public static void openEpisodeStream(DetailsHistoryHandler handler, HomeContent content, History item,
                int index, String link) {
            playEpisode(handler, content, item, index, link);
        }

        public static void openSource(DetailsHistoryHandler handler, HomeContent content, History item,
                int index, String link) {
            playEpisode(handler, content, item, index, link);
        }

        public static void playMedia(DetailsHistoryHandler handler, Media media, int index, History item,
                String link) {
            PlaybackLauncher.playMedia(handler.presenter.activity, link, media, media.getVideos().get(index));
        }

        public static void playFromMedia(DetailsHistoryHandler handler, Media media, int index, History item,
                String link) {
            playMedia(handler, media, index, item, link);
        }

        public static void playMediaStream(DetailsHistoryHandler handler, Media media, int index, History item,
                String link) {
            playMedia(handler, media, index, item, link);
        }

        public static void playRemote(DetailsHistoryHandler handler, Media media, int index, History item,
                String link) {
            playMedia(handler, media, index, item, link);
        }

        public static void castTo(DetailsHistoryHandler handler, CastSession session, String link, Media media) {
            cast(session, link, media.getName(), handler.history.getTitle(), media.getPosterPath());
        }

        public static void castStream(DetailsHistoryHandler handler, CastSession session, String link, Media media) {
            castTo(handler, session, link, media);
        }

        public static void castMediaStream(DetailsHistoryHandler handler, CastSession session, String link,
                Media media) {
            castTo(handler, session, link, media);
        }

        /**
         * The answer to an episode row's request: with the server's stream chooser on, a list of
         * the episode's links (ChoiceClickListener kind 0); otherwise its first link. It is also the
         * episode's stream list (EpisodeHolder), under each name its dialogs' handlers use.
         */
        public static class EpisodeDetailsCallback extends app.dialogs.actions.EpisodeDetailsCallback {
            public final History history;

            public EpisodeDetailsCallback(DetailsHistoryHandler handler, History history) {
                super(handler);
                this.history = history;
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                handler.presenter.disposables.add(disposable);
            }

            @Override
            public void onNext(@NonNull HomeContent content) {
                Episode episode = content.all().get(0);
                if (handler.presenter.settings.getSettings().getServerDialogSelection() == 1) {
                    String[] names = new String[episode.getStreams().size()];
                    for (int i = 0; i < names.length; i++) {
                        names[i] = episode.getStreams().get(i).getServer();
                    }
                    new AlertDialog.Builder(handler.presenter.activity)
                            .setTitle(R.string.select_qualities)
                            .setItems(names, new ChoiceClickListener(this, content, history, 0))
                            .show();
                } else {
                    playEpisode(handler, content, history, 0, episode.getStreams().get(0).getLink());
                }
            }

            @Override
            public void onError(@NonNull Throwable error) {
                Toast.makeText(handler.presenter.activity, String.valueOf(error.getMessage() != null ? error.getMessage() : error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        }

        /** The answer to a movie row's request: its first video plays. */
        public static class MediaDetailsCallback extends MediaObserver<Media> {
            public final History history;
            public final DetailsHistoryHandler owner;
            public final DetailsHistoryHandler parent;

            public MediaDetailsCallback(DetailsHistoryHandler handler, History history) {
                super(handler);
                this.history = history;
                this.owner = handler;
                this.parent = handler;
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                handler.presenter.disposables.add(disposable);
            }

            @Override
            public void onNext(@NonNull Media media) {
                playMedia(handler, media, 0, history, media.getVideos().get(0).getLink());
            }

            @Override
            public void onError(@NonNull Throwable error) {
                Toast.makeText(handler.presenter.activity, String.valueOf(error.getMessage() != null ? error.getMessage() : error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        }

        /** An episode's stream list, as its dialog's handlers read the row: the request's observer. */
        public abstract static class EpisodeHolder extends MediaObserver<HomeContent> {
            public final EpisodeDetailsCallback owner;

            protected EpisodeHolder(DetailsHistoryHandler handler) {
                super(handler);
                this.owner = (EpisodeDetailsCallback) this;
            }
        }
    }
}
