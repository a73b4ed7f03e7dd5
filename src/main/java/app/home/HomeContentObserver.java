/*
 * Fills every row of the home screen from one HomeContent emission delivered to onNext, reading
 * the fragment's adapters, view binding and settings. Each fixed row binds its RecyclerView with
 * PlaybackLauncher.attachRow, replaces its adapter data and then shows or hides its views.
 * Settings flags and emptiness decide which rows appear. Three map-driven sections rebuild their
 * child views and adapters from scratch on each emission. The banner section filters the featured
 * slides, binds a snap helper and page indicator, and may start auto sliding through the fragment.
 * Only onNext and onError act; subscription and completion do nothing.
 */
package app.home;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ui.CastListAdapter;
import app.ads.ui.CastPlayerController;
import app.ads.ui.EpisodeAdapter;
import app.ads.ui.EpisodeDetailController;
import app.ads.ui.HorizontalMediaAdapter;
import app.ads.ui.MediaListAdapter;
import app.ads.ui.MovieListAdapter;
import app.ads.ui.NetworkContentAdapter;
import app.common.GridSpacingDecoration;
import app.common.PlaybackLauncher;
import app.media.manager.MediaManager;
import app.media.manager.ZalviMexHolder;
import app.media.manager.MediaQueryProvider;
import app.paging.NetworkAdapter;
import app.streaming.ui.StreamingAdapter;
import app.ui.binding.HomeRowBinding;
import app.ui.binding.MainDrawerBinding;
import app.ui.callbacks.OptionsClickListener;
import app.ui.collection.CollectionAdapter;
import app.ui.handlers.MultiActionClickListener;
import app.upcoming.UpcomingAdapter;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.featureds.Featured;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;


import org.jetbrains.annotations.NotNull;

import tf.HomeContent;
import io.reactivex.disposables.Disposable;
import languages.LanguagesAdapter;
import io.reactivex.Observer;
import config.AdConfig2;
import settings.AdLimiter;
import zh.ApiConfig;
import settings.AppSettings;
import androidx.recyclerview.widget.PagerSnapHelper;

public final class HomeContentObserver implements Observer {
    public final HomeFragment2 fragment;

    public HomeContentObserver(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        HomeContent feedData = (HomeContent) obj;
        HomeFragment2 homeFragment = this.fragment;
        // The loading flag is set to TRUE on each emission, before any row is filled. onError is
        // the only place in this class that sets it back to FALSE.
        homeFragment.settingsState.loading.setValue(Boolean.TRUE);

        // Most rows follow the same order. attachRow binds the list to its adapter, then the
        // adapter's fields are replaced, then notifyDataSetChanged redraws it. Finally the title
        // layout and list are shown with VISIBLE (0) or removed with GONE (8).
        PlaybackLauncher.attachRow(homeFragment.binding.rowTwentyFourContainer, homeFragment.requireActivity(), homeFragment.tracker);

        // Collections appear only when the flag is exactly 1 and the feed holds at least one
        // collection. A flag of 0, 2 or any other value hides both views. The networks and
        // languages rows below use the same two-part test.
        if (homeFragment.appConfig.getSettings().getCollectionsEnabled() == 1 && !feedData.getCollections().isEmpty()) {
            CollectionAdapter subtitleAdapter = homeFragment.tracker;
            subtitleAdapter.collections = feedData.getCollections();
            subtitleAdapter.activity = homeFragment.requireActivity();
            subtitleAdapter.notifyDataSetChanged();
            homeFragment.binding.collectionsLayout.setVisibility(0);
            homeFragment.binding.rowTwentyFourContainer.setVisibility(0);
        } else {
            homeFragment.binding.collectionsLayout.setVisibility(8);
            homeFragment.binding.rowTwentyFourContainer.setVisibility(8);
        }

        PlaybackLauncher.attachRow(homeFragment.binding.networksRecyclerView, homeFragment.requireActivity(), homeFragment.loaderHelper);

        if (homeFragment.appConfig.getSettings().getNetworksEnabled() == 1 && !feedData.getNetworks().isEmpty()) {
            NetworkAdapter networkList = homeFragment.loaderHelper;
            networkList.networks = feedData.getNetworks();
            networkList.activity = homeFragment.requireActivity();
            networkList.notifyDataSetChanged();
            homeFragment.binding.networksLayout.setVisibility(0);
            homeFragment.binding.networksRecyclerView.setVisibility(0);
        } else {
            homeFragment.binding.networksLayout.setVisibility(8);
            homeFragment.binding.networksRecyclerView.setVisibility(8);
        }

        PlaybackLauncher.attachRow(homeFragment.binding.languagesRecyclerView, homeFragment.requireActivity(), homeFragment.analytics);

        if (homeFragment.appConfig.getSettings().getLanguagesEnabled() == 1 && !feedData.getLanguages().isEmpty()) {
            LanguagesAdapter languagesList = homeFragment.analytics;
            languagesList.languages = feedData.getLanguages();
            languagesList.activity = homeFragment.requireActivity();
            languagesList.notifyDataSetChanged();
            homeFragment.binding.languagesLayout.setVisibility(0);
            homeFragment.binding.languagesRecyclerView.setVisibility(0);
        } else {
            homeFragment.binding.languagesLayout.setVisibility(8);
            homeFragment.binding.languagesRecyclerView.setVisibility(8);
        }

        PlaybackLauncher.attachRow(homeFragment.binding.castRecyclerView, homeFragment.requireActivity(), homeFragment.itemAdapter);

        // Cast is hidden when no provider is set or it equals the fixed string. For any other
        // provider the casters are loaded, and the row is hidden only when the adapter then
        // reports zero items.
        if (homeFragment.appConfig.getSettings().getCastProvider() == null || homeFragment.appConfig.getSettings().getCastProvider().equals("IMDB")) {
            homeFragment.binding.castLayout.setVisibility(8);
            homeFragment.binding.castRecyclerView.setVisibility(8);
        } else {
            CastListAdapter castList = homeFragment.itemAdapter;
            castList.casts = feedData.getCasters();
            castList.activity = homeFragment.requireActivity();
            castList.notifyDataSetChanged();
            if (homeFragment.itemAdapter.getItemCount() == 0) {
                homeFragment.binding.castLayout.setVisibility(8);
                homeFragment.binding.castRecyclerView.setVisibility(8);
            }
        }

        PlaybackLauncher.attachRow(homeFragment.binding.latestAnimeRecyclerView, homeFragment.requireActivity(), homeFragment.cardAdapter);

        // Latest episodes depend only on the episodes flag. Visibility comes from the adapter's
        // own count after loading, not from the feed list. The adapter also receives the
        // fragment's settings, media manager, session, ad limiter and query provider.
        if (homeFragment.appConfig.getSettings().getEpisodesEnabled().intValue() == 1) {
            EpisodeAdapter episodeList = homeFragment.cardAdapter;
            episodeList.episodes = feedData.getLatestEpisodesAnimes();
            episodeList.activity = homeFragment.requireActivity();
            episodeList.appSettings = homeFragment.appConfig;
            episodeList.mediaManager = homeFragment.dataRepository;
            episodeList.apiConfig = homeFragment.userSession;
            episodeList.adLimiter = homeFragment.featureFlags;
            episodeList.mediaQueryProvider = homeFragment.authRepository;
            episodeList.notifyDataSetChanged();
            if (homeFragment.cardAdapter.getItemCount() == 0) {
                homeFragment.binding.latestAnimeLayout.setVisibility(8);
                homeFragment.binding.latestAnimeRecyclerView.setVisibility(8);
            } else {
                homeFragment.binding.latestAnimeLayout.setVisibility(0);
                homeFragment.binding.latestAnimeRecyclerView.setVisibility(0);
            }
        } else {
            homeFragment.binding.latestAnimeLayout.setVisibility(8);
            homeFragment.binding.latestAnimeRecyclerView.setVisibility(8);
        }

        PlaybackLauncher.attachRow(homeFragment.binding.upcomingRecyclerView, homeFragment.requireActivity(), homeFragment.gridHelper);
        // Upcoming needs flag 1 and a non-empty list. This adapter receives appConfig as its
        // callbacks and no activity.
        if (homeFragment.appConfig.getSettings().getUpcomingEnabled() == 1 && !feedData.getUpcoming().isEmpty()) {
            UpcomingAdapter upcomingList = homeFragment.gridHelper;
            upcomingList.items = feedData.getUpcoming();
            upcomingList.callbacks = homeFragment.appConfig;
            upcomingList.notifyDataSetChanged();
            homeFragment.binding.upcomingRecyclerView.setVisibility(0);
            homeFragment.binding.upcomingLayout.setVisibility(0);
        } else {
            homeFragment.binding.upcomingRecyclerView.setVisibility(8);
            homeFragment.binding.upcomingLayout.setVisibility(8);
        }

        PlaybackLauncher.attachRow(homeFragment.binding.pinnedRecyclerView, homeFragment.requireActivity(), homeFragment.tenthRowAdapter);

        if (homeFragment.appConfig.getSettings().getPinnedEnabled() == 1 && !feedData.getPinned().isEmpty()) {
            HorizontalMediaAdapter pinList = homeFragment.tenthRowAdapter;
            pinList.pinned = feedData.getPinned();
            pinList.notifyDataSetChanged();
            homeFragment.binding.pinnedRecyclerView.setVisibility(0);
            homeFragment.binding.pinnedLayout.setVisibility(0);
        } else {
            homeFragment.binding.pinnedRecyclerView.setVisibility(8);
            homeFragment.binding.pinnedLayout.setVisibility(8);
        }

        // Any genre-rows flag other than 1 hides all three dynamic containers (genre, network and
        // language) at once, and none of them is rebuilt.
        if (homeFragment.appConfig.getSettings().getGenreRowsEnabled() != 1) {
            homeFragment.binding.genreRowsContainer.setVisibility(8);
            homeFragment.binding.networkRowsContainer.setVisibility(8);
            homeFragment.binding.languageRowsContainer.setVisibility(8);
        } else {
            Map<String, List<Media>> contentMap = feedData.getRvContent();
            HashMap<String, HomeRowBinding> layoutMap = homeFragment.resultCache;
            // A null genre map hides only the genre container. An empty map clears the container
            // and adds nothing to it.
            if (contentMap != null) {
                HashMap<String, MovieListAdapter> genreAdapters = homeFragment.pendingRequests;
                // The map and the container are emptied first, so a second emission replaces the
                // rows instead of appending to them. Map keys are unique and the map was just
                // cleared, so the get() below returns null and each entry gets a new adapter.
                genreAdapters.clear();
                layoutMap.clear();
                homeFragment.binding.genreRowsContainer.removeAllViews();
                // Each entry adds two children: an inflated title row with a see-all button, then
                // a new horizontal list. For example, three genres leave six children in the map's
                // iteration order.
                for (Map.Entry<String, List<Media>> entry : feedData.getRvContent().entrySet()) {
                    String genreName = entry.getKey();
                    List<Media> mediaList = entry.getValue();
                    // Inflating with attachToRoot false takes layout params from the container
                    // without attaching the view. The addView call below does the attaching.
                    View layoutView = LayoutInflater.from(homeFragment.requireContext())
                            .inflate(R.layout.row_homecontent_title, homeFragment.binding.genreRowsContainer, false);
                    TextView sectionTitle = layoutView.findViewById(R.id.row_title);
                    TextView seeAllButton = layoutView.findViewById(R.id.contentall);
                    seeAllButton.setOnClickListener(new MultiActionClickListener(2, homeFragment, genreName));
                    sectionTitle.setText(genreName);
                    homeFragment.binding.genreRowsContainer.addView(layoutView);
                    // recyclerViewTop is replaced on every pass, so after the loop it points at
                    // the last genre's list. Width is MATCH_PARENT (-1) and height WRAP_CONTENT
                    // (-2). Orientation 0 means horizontal, not reversed.
                    homeFragment.recyclerViewTop = new RecyclerView(homeFragment.requireContext());
                    homeFragment.recyclerViewTop.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    homeFragment.recyclerViewTop.setLayoutManager(new LinearLayoutManager(homeFragment.requireActivity(), 0, false));
                    homeFragment.recyclerViewTop.addItemDecoration(new GridSpacingDecoration(1, PlaybackLauncher.dpToPx(homeFragment.requireActivity(), 0)));
                    homeFragment.binding.genreRowsContainer.addView(homeFragment.recyclerViewTop);
                    MovieListAdapter movieList = genreAdapters.get(genreName);
                    if (movieList == null) {
                        movieList = new MovieListAdapter(homeFragment.resources, homeFragment.appConfig);
                        genreAdapters.put(genreName, movieList);
                        homeFragment.recyclerViewTop.setAdapter(movieList);
                        layoutMap.get(genreName);
                    }
                    movieList.mediaList = mediaList;
                    movieList.activity = homeFragment.requireActivity();
                    movieList.notifyDataSetChanged();
                }
            } else {
                homeFragment.binding.genreRowsContainer.setVisibility(8);
            }
            // Network rows repeat the genre steps with their own adapter map, container and
            // see-all listener. A null map hides only the network container.
            if (feedData.getRvContentNetwork() != null) {
                HashMap<String, NetworkContentAdapter> networkAdapters = homeFragment.requestCache;
                networkAdapters.clear();
                layoutMap.clear();
                homeFragment.binding.networkRowsContainer.removeAllViews();
                for (Map.Entry<String, List<Media>> entry : feedData.getRvContentNetwork().entrySet()) {
                    String networkName = entry.getKey();
                    List<Media> networkContent = entry.getValue();
                    View networkView = LayoutInflater.from(homeFragment.requireContext())
                            .inflate(R.layout.row_homecontent_title, homeFragment.binding.networkRowsContainer, false);
                    TextView networkTitle = networkView.findViewById(R.id.row_title);
                    networkTitle.setText(networkName);
                    networkView.findViewById(R.id.contentall).setOnClickListener(new OptionsClickListener(3, homeFragment, networkName));
                    homeFragment.binding.networkRowsContainer.addView(networkView);
                    homeFragment.recyclerViewMiddle = new RecyclerView(homeFragment.requireContext());
                    homeFragment.recyclerViewMiddle.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    homeFragment.recyclerViewMiddle.setLayoutManager(new LinearLayoutManager(homeFragment.requireActivity(), 0, false));
                    homeFragment.recyclerViewMiddle.addItemDecoration(new GridSpacingDecoration(1, PlaybackLauncher.dpToPx(homeFragment.requireActivity(), 0)));
                    homeFragment.binding.networkRowsContainer.addView(homeFragment.recyclerViewMiddle);
                    NetworkContentAdapter mediaAdapter = networkAdapters.get(networkName);
                    if (mediaAdapter == null) {
                        mediaAdapter = new NetworkContentAdapter(homeFragment.resources, homeFragment.appConfig);
                        networkAdapters.put(networkName, mediaAdapter);
                        homeFragment.recyclerViewMiddle.setAdapter(mediaAdapter);
                        layoutMap.get(networkName);
                    }
                    mediaAdapter.items = networkContent;
                    mediaAdapter.activity = homeFragment.requireActivity();
                    mediaAdapter.notifyDataSetChanged();
                }
            } else {
                homeFragment.binding.networkRowsContainer.setVisibility(8);
            }
            // Language rows repeat the same steps again, with ObserveOnClickListener carrying the
            // language name to the fragment.
            if (feedData.getRvContentLangs() != null) {
                HashMap<String, MediaListAdapter> langAdapters = homeFragment.pageCache;
                langAdapters.clear();
                layoutMap.clear();
                homeFragment.binding.languageRowsContainer.removeAllViews();
                for (Map.Entry<String, List<Media>> entry : feedData.getRvContentLangs().entrySet()) {
                    String langName = entry.getKey();
                    List<Media> langContent = entry.getValue();
                    View langView = LayoutInflater.from(homeFragment.requireContext())
                            .inflate(R.layout.row_homecontent_title, homeFragment.binding.languageRowsContainer, false);
                    TextView langTitle = langView.findViewById(R.id.row_title);
                    langTitle.setText(langName);
                    langView.findViewById(R.id.contentall).setOnClickListener(new ObserveOnClickListener(homeFragment, langName));
                    homeFragment.binding.languageRowsContainer.addView(langView);
                    homeFragment.recyclerViewBottom = new RecyclerView(homeFragment.requireContext());
                    homeFragment.recyclerViewBottom.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    homeFragment.recyclerViewBottom.setLayoutManager(new LinearLayoutManager(homeFragment.requireActivity(), 0, false));
                    homeFragment.recyclerViewBottom.addItemDecoration(new GridSpacingDecoration(1, PlaybackLauncher.dpToPx(homeFragment.requireActivity(), 0)));
                    homeFragment.binding.languageRowsContainer.addView(homeFragment.recyclerViewBottom);
                    MediaListAdapter langListAdapter = langAdapters.get(langName);
                    if (langListAdapter == null) {
                        langListAdapter = new MediaListAdapter(homeFragment.resources, homeFragment.appConfig);
                        langAdapters.put(langName, langListAdapter);
                        homeFragment.recyclerViewBottom.setAdapter(langListAdapter);
                        layoutMap.get(langName);
                    }
                    langListAdapter.items = langContent;
                    langListAdapter.activity = homeFragment.requireActivity();
                    langListAdapter.notifyDataSetChanged();
                }
            } else {
                homeFragment.binding.languageRowsContainer.setVisibility(8);
            }
        }

        // Comments, all, recommended, trending, streaming, popular series, recents, popular and
        // videos are filled on every emission with no flag check. This method never changes their
        // visibility.
        PlaybackLauncher.attachRow(homeFragment.binding.commentsRecyclerView, homeFragment.requireActivity(), homeFragment.topRowAdapter);

        HorizontalMediaAdapter comingSoonFeed = homeFragment.topRowAdapter;
        comingSoonFeed.comments = feedData.getComments();
        comingSoonFeed.notifyDataSetChanged();

        PlaybackLauncher.attachRow(homeFragment.binding.dramaRecyclerView, homeFragment.requireActivity(), homeFragment.listAdapter);

        CastPlayerController drama = homeFragment.listAdapter;
        drama.episodes = feedData.getDrama();
        drama.activity = homeFragment.requireActivity();
        drama.appSettings = homeFragment.appConfig;
        drama.mediaManager = homeFragment.dataRepository;
        drama.apiConfig = homeFragment.userSession;
        drama.adLimiter = homeFragment.featureFlags;
        drama.notifyDataSetChanged();

        // Drama has no settings flag, so its visibility depends only on how many episodes the
        // adapter received.
        if (homeFragment.listAdapter.getItemCount() == 0) {
            homeFragment.binding.dramaLayout.setVisibility(8);
            homeFragment.binding.dramaRecyclerView.setVisibility(8);
        } else {
            homeFragment.binding.dramaLayout.setVisibility(0);
            homeFragment.binding.dramaRecyclerView.setVisibility(0);
        }

        PlaybackLauncher.attachRow(homeFragment.binding.allRecyclerView, homeFragment.requireActivity(), homeFragment.eleventhRowAdapter);

        HorizontalMediaAdapter trending = homeFragment.eleventhRowAdapter;
        trending.all = feedData.getAll();
        trending.notifyDataSetChanged();

        // PagerSnapHelper makes each fling on the banner settle on exactly one slide. A new helper
        // is built for every emission.
        androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();

        // onNext can run for every emission. Clearing the fling listener first means the banner
        // carries none when snapHelper.attachToRecyclerView receives it.
        homeFragment.binding.bannerRecyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(homeFragment.binding.bannerRecyclerView);

        // Bind the page indicator to the banner and its snap helper
        homeFragment.binding.circleIndicator.attachToRecyclerView(homeFragment.binding.bannerRecyclerView, snapHelper);

        // The adapter is set after the snap helper and indicator are bound, and again on each
        // emission.
        homeFragment.binding.bannerRecyclerView.setAdapter(homeFragment.adapter);

        EpisodeDetailController players = homeFragment.adapter;
        List<Featured> slides = feedData.getFeatured();
        FragmentActivity context = homeFragment.requireActivity();
        SharedPreferences prefs = homeFragment.preferences;
        MediaManager api = homeFragment.dataRepository;
        ApiConfig session = homeFragment.userSession;
        AppSettings config = homeFragment.appConfig;
        AdLimiter flags = homeFragment.featureFlags;
        MediaQueryProvider auth = homeFragment.authRepository;
        ZalviMexHolder userRepo = homeFragment.userRepository;
        HomeFragment2 listener = homeFragment.self;
        AdConfig2 adConfig = homeFragment.configStore;
        players.getClass();
        // Drop streaming slides when streaming is switched off
        Iterator<Featured> iterator = slides.iterator();
        while (iterator.hasNext()) {
            Featured item = iterator.next();
            // A slide is dropped only when both conditions hold. Going through the iterator avoids
            // the ConcurrentModificationException a direct list remove would cause in this loop.
            // For example, slides [Movie, Streaming, Serie] with the flag at 1 leave two slides.
            if (item.getType().equals("Streaming") && config.getSettings().getStreamingHidden() == 1) {
                iterator.remove();
            }
        }
        // The filtered list itself goes to the adapter. Every dependency is assigned before
        // notifyDataSetChanged, so the redraw sees a fully set adapter.
        players.featuredList = slides;
        players.activity = context;
        players.preferences = prefs;
        players.mediaManager = api;
        players.apiConfig = session;
        players.appSettings = config;
        players.adLimiter = flags;
        players.mediaQueryProvider = auth;
        players.zalviMexHolder = userRepo;
        players.fragment = listener;
        players.adConfig = adConfig;
        players.notifyDataSetChanged();

        // This count is read after featuredList is replaced, so it reflects the slides of this pass.
        homeFragment.binding.circleIndicator.createIndicators(homeFragment.adapter.getItemCount(), 0);

        // Content is shown and progress hidden before the slider check, so the page appears even
        // when auto sliding stays off.
        homeFragment.bannerVisible = true;
        homeFragment.binding.contentLayout.setVisibility(0);
        homeFragment.binding.progressLayout.setVisibility(8);

        // Auto sliding starts only with the slider flag at 1 and at least two slides, so a single
        // slide never scrolls. The banner's HomeScrollListener is the one onViewCreated added.
        if (homeFragment.appConfig.getSettings().getSliderEnabled() == 1 && homeFragment.adapter.getItemCount() > 1) {
            homeFragment.restartSlide();
            // A SliderItemAnimator replaces the banner's item animator only when auto sliding is
            // started.
            SliderItemAnimator animator = new SliderItemAnimator();
            homeFragment.binding.bannerRecyclerView.setItemAnimator(animator);
        }

        // An ads-hidden flag of 1 removes the streaming list without even attaching its adapter.
        // Otherwise the featured flag decides whether it is filled, and an empty result still
        // hides it.
        if (homeFragment.appConfig.getSettings().getAdsHidden() == 1) {
            homeFragment.binding.streamingListLayout.setVisibility(8);
            homeFragment.binding.streamingListRecyclerView.setVisibility(8);
        } else {
            PlaybackLauncher.attachRow(homeFragment.binding.streamingListRecyclerView, homeFragment.requireActivity(), homeFragment.sortState);
            if (homeFragment.appConfig.getSettings().getFeaturedEnabled() == 1) {
                StreamingAdapter sortList = homeFragment.sortState;
                sortList.mediaList = feedData.getStreamingList();
                sortList.activity = homeFragment.requireActivity();
                sortList.notifyDataSetChanged();
                if (homeFragment.sortState.getItemCount() == 0) {
                    homeFragment.binding.streamingListLayout.setVisibility(8);
                    homeFragment.binding.streamingListRecyclerView.setVisibility(8);
                } else {
                    homeFragment.binding.streamingListLayout.setVisibility(0);
                    homeFragment.binding.streamingListRecyclerView.setVisibility(0);
                }
            } else {
                homeFragment.binding.streamingListLayout.setVisibility(8);
                homeFragment.binding.streamingListRecyclerView.setVisibility(8);
            }
        }

        PlaybackLauncher.attachRow(homeFragment.binding.recommendedRecyclerView, homeFragment.requireActivity(), homeFragment.recommendedRow);
        HorizontalMediaAdapter recommendedFeed = homeFragment.recommendedRow;
        recommendedFeed.recommended = feedData.getRecommended();
        recommendedFeed.notifyDataSetChanged();

        PlaybackLauncher.attachRow(homeFragment.binding.trendingRecyclerView, homeFragment.requireActivity(), homeFragment.trendingRow);
        HorizontalMediaAdapter trendingFeed = homeFragment.trendingRow;
        trendingFeed.trending = feedData.getTrending();
        trendingFeed.notifyDataSetChanged();

        PlaybackLauncher.attachRow(homeFragment.binding.streamingRecyclerView, homeFragment.requireActivity(), homeFragment.streamingRow);
        HorizontalMediaAdapter streamingFeed = homeFragment.streamingRow;
        streamingFeed.streaming = feedData.getStreaming();
        streamingFeed.notifyDataSetChanged();

        PlaybackLauncher.attachRow(homeFragment.binding.popularSeriesRecyclerView, homeFragment.requireActivity(), homeFragment.popularSeriesRow);
        HorizontalMediaAdapter popularSeriesFeed = homeFragment.popularSeriesRow;
        popularSeriesFeed.popularSeries = feedData.getPopularSeries();
        popularSeriesFeed.notifyDataSetChanged();

        PlaybackLauncher.attachRow(homeFragment.binding.recentsRecyclerView, homeFragment.requireActivity(), homeFragment.recentsRow);
        HorizontalMediaAdapter recentsFeed = homeFragment.recentsRow;
        recentsFeed.recents = feedData.getRecents();
        recentsFeed.notifyDataSetChanged();

        PlaybackLauncher.attachRow(homeFragment.binding.animeRecyclerView, homeFragment.requireActivity(), homeFragment.animeRow);

        // An episodes flag of 0 hides the anime row. Any other value loads the adapter and leaves
        // visibility untouched.
        if (homeFragment.appConfig.getSettings().getEpisodesEnabled().intValue() == 0) {
            homeFragment.binding.animeRecyclerView.setVisibility(8);
            homeFragment.binding.animeLayout.setVisibility(8);
        } else {
            HorizontalMediaAdapter animeFeed = homeFragment.animeRow;
            animeFeed.anime = feedData.getAnime();
            animeFeed.notifyDataSetChanged();
        }

        PlaybackLauncher.attachRow(homeFragment.binding.thisWeekRecyclerView, homeFragment.requireActivity(), homeFragment.thisWeekRow);

        HorizontalMediaAdapter thisWeekFeed = homeFragment.thisWeekRow;
        thisWeekFeed.thisWeek = feedData.getThisWeek();
        thisWeekFeed.notifyDataSetChanged();

        // This week is hidden when it received no items. The method has no branch that shows it.
        if (homeFragment.thisWeekRow.getItemCount() == 0) {
            homeFragment.binding.thisWeekRecyclerView.setVisibility(8);
            homeFragment.binding.thisWeekLayout.setVisibility(8);
        }

        PlaybackLauncher.attachRow(homeFragment.binding.popularRecyclerView, homeFragment.requireActivity(), homeFragment.popularRow);
        HorizontalMediaAdapter popularFeed = homeFragment.popularRow;
        popularFeed.popular = feedData.getPopular();
        popularFeed.notifyDataSetChanged();

        PlaybackLauncher.attachRow(homeFragment.binding.videosRecyclerView, homeFragment.requireActivity(), homeFragment.videosRow);
        HorizontalMediaAdapter videosFeed = homeFragment.videosRow;
        videosFeed.videos = feedData.getVideos();
        videosFeed.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        // An error only clears the loading flag. Rows filled by earlier emissions keep their data.
        this.fragment.settingsState.loading.setValue(Boolean.FALSE);
    }
}
