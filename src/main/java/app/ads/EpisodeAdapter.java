/*
 * Binds a list of episodes into the rows of the player's episode panel. Each row shows the
 * episode's image, number, title, overview and saved resume progress, and a tap on it can start
 * playback. The first bind after the list attaches also runs setup for whichever ad network the
 * settings name, and the adsLoaded flag limits that to once until the list detaches or a playback
 * begins. The view holder's playSource stops the current player and then offers a source dialog,
 * opens an embed screen, hands the link to a resolver, or calls recordPlayback directly.
 * recordPlayback passes a built media info to the host's playMedia, fills a History, and runs a
 * deferred action on an IO thread whose subscription is kept in disposables.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.datastore.preferences.protobuf.SettingsChecks;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppConfig;
import app.common.PlaybackLauncher;
import app.media.manager.MediaManager;
import app.player.ui.PlayerViewModel2;
import app.ui.binding.ResumeItemBinding;
import app.ui.callbacks2.PlayClickListener;
import app.ui.handlers.ReportObserver;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.disposables.CompositeDisposable;
import episodes.Episode;
import app.episodes.StreamItem;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.media.MediaInfoFactory;
import app.resolver.ChoiceDialogBuilder;
import io.reactivex.schedulers.Schedulers;
import settings.AdLimiter;
import zh.ApiConfig;
import settings.AppSettings;

import com.applovin.impl.EpisodeNumbers;
import com.applovin.impl.adview.DeferredAction;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.player.activities.EmbedActivity;
import com.vungle.warren.Vungle;

import java.util.List;

/**
 * The episodes field is assigned from outside the adapter; until it is set, the list shows no
 * rows.
 */
public final class EpisodeAdapter extends RecyclerView.Adapter {
    public final MediaManager viewModel;

    public final ApiConfig playerConfig;
    public final EasyPlexMainPlayer playerActivity;
    public final AppSettings settings;
    public final String posterUrl, season;
    public final AdLimiter adSettings;
    public final String mediaId;
    /**
     * getItemCount treats null as empty, but onBindViewHolder reads this list without a check, so
     * it must be set before any row is bound.
     */
    public List<Episode> episodes;
    /**
     * Set after the ad network setup has run in a bind; onDetachedFromRecyclerView and playSource
     * clear it so that the next bind runs the setup again.
     */
    public boolean adsLoaded = false;
    /**
     * The current AppLovin interstitial; each setup destroys the previous instance before creating
     * a new one.
     */
    public MaxInterstitialAd maxInterstitial;
    public final String mediaTitle;
    /**
     * The entry built by the latest recordPlayback call; each playback replaces it.
     */
    public History history;
    public final EasyPlexMainPlayer host;
    /** The player screen (host), as the rows' resume observer reads it. */
    public final Context context;
    /**
     * Collects the subscriptions started by recordPlayback on the IO scheduler.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * host_ is stored both as host and as context. playerActivity is kept separately and is only
     * used to hide its episodes layout in playSource.
     */
    public EpisodeAdapter(String mediaId, String season, String mediaTitle, String posterUrl, EasyPlexMainPlayer playerActivity, ApiConfig playerConfig, AppSettings settings, AdLimiter adSettings, MediaManager viewModel, EasyPlexMainPlayer host_) {
        this.mediaId = mediaId;
        this.season = season;
        this.mediaTitle = mediaTitle;
        this.posterUrl = posterUrl;
        this.playerActivity = playerActivity;
        this.playerConfig = playerConfig;
        this.settings = settings;
        this.adSettings = adSettings;

        this.viewModel = viewModel;
        host = host_;
        context = host_;

    }

    @Override
    public int getItemCount() {
        if (episodes != null) {
            return episodes.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates EpisodeViewHolder rows.
        EpisodeViewHolder holder1 = (EpisodeViewHolder) holder;
        Episode episode = episodes.get(position);
        ResumeItemBinding binding = holder1.binding;

        PlaybackLauncher.loadImage(host, episode.getImageUrl(), binding.episodeImage);

        if (!adsLoaded) { // check if the ads have been loaded
            // The configured network name is compared with four string resources. A name matching
            // none of them sets nothing up but still sets the flag, so the check is not repeated
            // on later binds.
            String name_ads = settings.getSettings().getAdNetwork();
            if (host.getString(R.string.vungle).equals(name_ads)) {
                Vungle.loadAd(settings.getSettings().getVunglePlacementId(), new VungleLoadListener());
            } else if (host.getString(R.string.applovin).equals(name_ads)) {
                // Destroying the old instance first means the adapter holds only one live AppLovin
                // interstitial at a time.
                if (maxInterstitial != null) {
                    maxInterstitial.destroy();
                }
                maxInterstitial = new MaxInterstitialAd(settings.getSettings().getApplovinInterstitialUnitId(), host);
                maxInterstitial.loadAd();
            } else if (host.getString(R.string.ironsource).equals(name_ads)) {
                // IronSource and Appodeal are only initialised when their app key is non-null; a
                // null key skips setup for this round.
                if (settings.getSettings().getIronsourceAppKey() != null) {
                    IronSource.init(host, settings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                }
            } else if (host.getString(R.string.appodeal).equals(name_ads)) {
                if (settings.getSettings().getAppodealAppKey() != null) {
                    Appodeal.initialize(host, settings.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL, new AppodealInitListener());
                }
            }
            adsLoaded = true;
        }

        binding.episodeTitle.setText(episode.getTitle());
        // Example: episode 4 is shown as "4 -".
        binding.episodeNumber.setText(episode.getNumber() + " -");
        binding.episodeOverview.setText(episode.getOverview());

        // resume progress comes either from the local store or from the remote service
        if (holder1.resumeData != null) {
            // A recycled row may still observe the previous episode's resume data. Removing that
            // observer first keeps an old episode's progress from landing in this row.
            holder1.resumeData.removeObserver(holder1.resumeObserver);
            holder1.resumeData = null;
        }
        // A value of 1 reads the local repository as LiveData tied to the host's lifecycle. Any
        // other value fetches from the remote repository on the IO scheduler and delivers the
        // result on the main thread.
        if (settings.getSettings().getResumeOffline() == 1) {
            holder1.resumeData = viewModel.resumeRepository.getResume(episode.getId());
            holder1.resumeObserver = new ReportObserver(1, holder1, episode);
            holder1.resumeData.observe(host, holder1.resumeObserver);
        } else {
            String episodeId = String.valueOf(episode.getId());
            String userId = settings.getAuth().id;
            // The remote branch leaves resumeData null, so the next rebind of this row has no
            // observer to remove.
            ResumeProgressObserver2 resumeItemsViewModelCompletableObserver = new ResumeProgressObserver2(holder1, episode);
            viewModel.remoteRepository.fetchResume(episodeId, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resumeItemsViewModelCompletableObserver);
        }

        View.OnClickListener onClickListener = new PlayClickListener(holder1, episode, position, 1);
        binding.itemLayout.setOnClickListener(onClickListener);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToParent false, because the RecyclerView attaches the row itself.
        ResumeItemBinding binding1 = ResumeItemBinding.inflate(layoutInflater, parent, false);
        return new EpisodeViewHolder(binding1);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Detaching the list clears the flag and destroys the Appodeal interstitial, so the next
        // bind starts the ad setup again.
        adsLoaded = false;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((EpisodeViewHolder) holder);
        // This runs for each row that leaves the window, so the ad state is left as it is here.
    }

    /**
     * One row of the list. As an inner class, its methods read the adapter's settings, host,
     * season and media fields directly.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public static final int viewType = VIEW_TYPE;
        /** The adapter that holds this row, under the names its ad callbacks read. */
        public final EpisodeAdapter adapter = EpisodeAdapter.this, outer = EpisodeAdapter.this;
        /** The adapter again, as the player's play button (PlayClickListener) reads it. */
        public final EpisodeAdapter this$0 = EpisodeAdapter.this;

        public final ResumeItemBinding binding;
        /** The resume data this row observes in offline resume mode, and its observer. */
        public LiveData resumeData;
        public Observer resumeObserver;


        public EpisodeViewHolder(@NonNull ResumeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /** Plays the episode at position once its gates are passed: as {@link #playSource}. */
        public final void startStream(Episode episode, int position, Context context) {
            playSource(episode, position, context);
        }

        @SuppressLint("StaticFieldLeak")
        public final void playSource(Episode episode, int sourceIndex, Context context) {
            // This early return only applies when the picker setting is not 1. With the picker on,
            // the dialog is built even when the stream list is empty.
            if (settings.getSettings().getServerDialogSelection() != 1 && episode.getStreams().isEmpty()) {
                return;
            }
            // Clearing the flag lets the next bind of the list run the ad setup again.
            adsLoaded = false;
            // The episode panel is hidden, and the current player is stopped and then released,
            // before any new source is started.
            playerActivity.binding.episodesLayout.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) context).stopPlayback();
            ((EasyPlexMainPlayer) context).releasePlayer();


            // With setting 1, every stream is listed as "server - language" and the user picks
            // one. Otherwise stream 0 is used; an episode with no streams is ignored before the
            // player is stopped.
            if (settings.getSettings().getServerDialogSelection() == 1) {
                // Example: streams (ServerA, EN) and (ServerB, FR) become the items "ServerA - EN"
                // and "ServerB - FR". The tapped index goes to SourceChoiceListener together with
                // sourceIndex, the holder and the episode.
                String[] strings = new String[episode.getStreams().size()];
                for (int i = 0; i < episode.getStreams().size(); i++) {
                    strings[i] = (episode.getStreams().get(i).getServer() + " - " + episode.getStreams().get(i).getLanguage());

                }
                AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme).setTitle(context.getString(R.string.select_qualities));
                // Cancelling the dialog starts nothing, so the player stays stopped and the panel
                // stays hidden.
                dialog.setCancelable(true);
                dialog.setItems(strings, new SourceChoiceListener(sourceIndex, context, this, episode));
                dialog.show();

            } else {
                // Only stream 0 is considered here, and the embed flag is checked before the
                // resolvable flag.
                String streamLink = episode.getStreams().get(0).getLink();
                if ((episode.getStreams().get(0).getEmbed() == 1)) {
                    // Embed links open EmbedActivity with the raw link under the "link" extra;
                    // recordPlayback is not called on this path.
                    Intent player = new Intent(host, EmbedActivity.class);
                    player.putExtra("link", streamLink);
                    host.startActivity(player);
                } else if (episode.getStreams().get(0).getResolvable() == 1) {
                    // the link has to be resolved before it can be played
                    ChoiceDialogBuilder builder = new ChoiceDialogBuilder(context);
                    // The extractor config becomes the resolver's static token only when it is
                    // non-null and the key check passes. Otherwise, any token set earlier stays in
                    // place for every later builder.
                    if (settings.getSettings().getExtractorConfig() != null && !SettingsChecks.isResolverKeyEmpty(settings)) {
                        ChoiceDialogBuilder.token = settings.getSettings().getExtractorConfig();
                    }
                    ChoiceDialogBuilder.baseUrl = AppConfig.apiBaseUrl;
                    // The callback receives sourceIndex, the context, the holder and the episode
                    // for when the resolver answers.
                    builder.listener = new QualitySelectionCallback2(sourceIndex, context, this, episode);
                    builder.load(episode.getStreams().get(0).getLink());


                } else {
                    recordPlayback(sourceIndex, episode.getStreams().get(0).getLink(), episode, episode.getStreams().get(0));

                }

            }
        }

        public final void recordPlayback(int sourceIndex, String streamLink, Episode episode, StreamItem streamItem) {


            Integer episodeNumber = EpisodeNumbers.of(episode);
            String episodeTitle = episode.getTitle();
            String episodeImage = episode.getImageUrl();
            String source = streamItem.getServer();
            String season2 = season;
            String mediaId2 = mediaId;
            // Example: season "2" with episode 7 titled "Pilot" gives "S02", then the ep string,
            // then "7 : Pilot". Season "12" gives "S12".
            String title = (String.valueOf(season).length() < 2 ? "S0" : "S") + season + host.getString(R.string.ep) + episode.getNumber() + " : " + episode.getTitle();
            Integer sourceId = streamItem.getSourceId();
            Integer qualityLevel = streamItem.getQualityLevel();
            String qualityLabel = streamItem.getQualityLabel();
            String qualityFormat = streamItem.getQualityFormat();
            // The rating arrives as a string; a null or non-numeric value counts as zero.
            float epsRating;
            try {
                epsRating = Float.parseFloat(episode.getRating());
            } catch (NumberFormatException | NullPointerException e) {
                epsRating = 0f;
            }
            String episodeType=String.valueOf(streamItem.getType());
            String mediaType = String.valueOf(streamItem.getType());
            String mediaName = mediaTitle;
            // These values are read from the host's player controller, which must be a
            // PlayerViewModel2, or the cast throws.
            Integer selectedTrackIndex = ((PlayerViewModel2)host.getPlayerController()).getSelectedTrackIndex();
            String positionText = ((PlayerViewModel2)host.getPlayerController()).getSeekLabel();
            String subtitleExternalUrl = ((PlayerViewModel2)host.getPlayerController()).getSubtitleStatus();
            Integer seasonCount = episode.getSeasonCount();
            Integer episodeCount = episode.getEpisodeCount();
            String selectedSubtitleId = ((PlayerViewModel2)host.getPlayerController()).getContentTitle();
            String videoBaseUrl = ((PlayerViewModel2)host.getPlayerController()).getVideoUrl();

            // mediaTitle goes through Integer.valueOf here, so it must hold a number, or a
            // NumberFormatException ends the call before playback. The episode id and sourceIndex
            // are each passed in two slots.
            MediaInfoFactory selectedSource=MediaInfoFactory.create(mediaId2,null,source,"1",title,streamLink,episodeImage,null,Integer.valueOf(mediaTitle),season2,String.valueOf(episode.getId()),episode.getNumber(),
                    episodeTitle,posterUrl,sourceIndex,String.valueOf(episode.getId()),sourceIndex,sourceId,positionText,
                    subtitleExternalUrl,seasonCount,episodeCount,selectedSubtitleId,videoBaseUrl,epsRating,qualityLabel,qualityFormat,qualityLevel);


            // Playback starts before the History is built, so anything that throws below leaves
            // the new media playing without a history entry.
            host.playMedia(selectedSource);


            // The constructor gets mediaId in both id slots plus empty strings, and the setters
            // below then fill the title, image, rating, player state and episode details.
            history = new History(mediaId2, mediaId2, episodeImage, title, "", "");
            history.setRating(epsRating);
            history.videoUrl = ((PlayerViewModel2)host.getPlayerController()).getVideoUrl();
            history.setSubtitleStatus((((PlayerViewModel2)host.getPlayerController()).getSubtitleStatus()));
            history.setTitle(title);
            history.setImage(episode.getImageUrl());
            history.episodeNumber = episode.getNumber();
            history.seasonNumberTitle = mediaTitle;
            history.episodeLongViewCount = "1";
            history.setMediaId(mediaId);
            history.sourceId = sourceIndex;
            history.episodeEmbedUrl = String.valueOf(streamItem.getType());
            history.episodeTitle = episode.getTitle();
            history.localSubPicPath = String.valueOf(streamItem.getType());
            history.showId = mediaId;
            history.episodeSpecialType = season;
            history.tvSeasonNumberTitle = posterUrl;
            history.setSeekLabel((((PlayerViewModel2)host.getPlayerController()).getSeekLabel()));
            history.setSelectedTrackIndex((((PlayerViewModel2)host.getPlayerController()).getSelectedTrackIndex()));



            // configId is only set when the user id is non-null; otherwise it keeps the value the
            // History constructor gave it.
            if (playerConfig.getUser().getId() != null) {
                history.configId = String.valueOf(playerConfig.getUser().getId());
            }


            // The deferred action is created with this holder and code 3. It runs on the IO
            // scheduler, and its disposable is added to the adapter's disposables.
            CompletableFromAction insertHistory = new CompletableFromAction(new DeferredAction(this, 3));
            Disposable insertCompletable = insertHistory.subscribeOn(Schedulers.io()).subscribe();
            disposables.add(insertCompletable);

        }

    }
}
