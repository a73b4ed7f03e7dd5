package app.home;

import com.torvalix.di.Injectable;
import android.app.Dialog;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.torvalix.R;
import com.torvalix.databinding.DrawerHeaderBinding;
import com.torvalix.databinding.FragmentHomeBinding;
import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.base.SettingsState;
import com.torvalix.ui.viewmodels.HomeViewModel;
import com.torvalix.ui.viewmodels.LoginViewModel;
import com.torvalix.ui.viewmodels.MoviesListViewModel;
import com.torvalix.ui.viewmodels.SettingsViewModel;
import com.torvalix.ui.viewmodels.StreamingGenresViewModel;

import java.util.HashMap;

import app.ads.ui.EpisodeAdapter;
import app.player.listeners.PlayerOverlayClickListener;
import app.ads.ui.CastListAdapter;
import app.ads.ui.CastPlayerController;
import app.ads.ui.EpisodeDetailController;
import app.ads.ui.HorizontalMediaAdapter;
import app.ads.ui.MediaListAdapter;
import app.ads.ui.MovieListAdapter;
import app.ads.ui.NetworkContentAdapter;
import app.common.StateViewModel;
import app.dialogs.actions.HistoryDeletionHandler;
import app.media.manager.MediaManager;
import app.media.manager.MediaQueryProvider;
import app.media.manager.ZalviMexHolder;
import app.paging.NetworkAdapter;
import app.streaming.ui.StreamingAdapter;
import app.ui.binding.HomeRowBinding;
import app.ui.collection.CollectionAdapter;
import app.ui.callbacks2.ActionClickListener4;
import app.ui.listeners2.ClearDialogClickListener;
import app.ui.listeners2.NavigationClickListener2;
import app.ui.listeners2.ProfileNavigationListener;
import app.upcoming.UpcomingAdapter;
import config.AdConfig2;
import helpers.DialogWindowHelper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import languages.LanguagesAdapter;
import settings.AdLimiter;
import settings.AppSettings;
import zh.ApiConfig;

/**
 * The home tab of the main screen: the featured slider with its timer and every content row, the
 * drawer's profile header, the genre dialogs and the native-ad slot. The rows are filled by
 * {@link HomeContentObserver} from one home-feed request of {@link HomeViewModel}; the handlers in
 * this package read and write the fields below.
 */
public class HomeFragment2 extends HomeFragment implements Injectable {

    /** Paging setup shared by the genre and network dialogs' lists. */
    public static final PagedList.Config PAGE_CONFIG = new PagedList.Config.Builder()
            .setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).build();
    public static final PagedList.Config cacheSpec = PAGE_CONFIG;
    public static final PagedList.Config pagingConfig = PAGE_CONFIG;
    public static final PagedList.Config AD_PLACEMENT = PAGE_CONFIG;
    public static final PagedList.Config adPlacement = PAGE_CONFIG;
    public static final PagedList.Config placement = PAGE_CONFIG;
    public static PagedList fragmentTags;
    public static Object firstConnection;

    /** Time a featured slide stays before the slider moves on. */
    static final long SLIDE_DELAY_MS = 5000;

    public FragmentHomeBinding binding;
    public DrawerHeaderBinding drawerHeaderBinding;

    // Filled by the injector (MainMembersInjector).
    public LanguagesAdapter analytics;
    public app.browse.MediaListAdapter repository;
    public StateViewModel resources;
    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences preferences;
    public Object accountState;
    public MediaQueryProvider authRepository;
    public SettingsState settingsState = new SettingsState();
    public ZalviMexHolder userRepository;
    public AdConfig2 configStore;
    public SharedPreferences.Editor preferencesEditor;
    public SharedPreferences settingsPreferences;
    public AppSettings appConfig;
    public AdLimiter featureFlags;
    public ApiConfig remoteConfig;
    public ApiConfig userSession;
    public String selectedTitle;
    public String pendingUrl;
    public String lastQuery;
    public String currentGenre;

    public HomeViewModel homeViewModel;
    public LoginViewModel loginViewModel;
    public LoginViewModel authViewModel;
    public MoviesListViewModel moviesListViewModel;
    public SettingsViewModel settingsViewModel;
    public StreamingGenresViewModel streamingGenresViewModel;

    // The rows' adapters, each named as the handlers read it.
    public EpisodeDetailController adapter;
    public CollectionAdapter tracker;
    public CastListAdapter itemAdapter;
    public EpisodeAdapter cardAdapter;
    public UpcomingAdapter gridHelper;
    public HorizontalMediaAdapter tenthRowAdapter;
    public HorizontalMediaAdapter topRowAdapter;
    public HorizontalMediaAdapter eleventhRowAdapter;
    public CastPlayerController listAdapter;
    public StreamingAdapter sortState;
    public HorizontalMediaAdapter recommendedRow;
    public HorizontalMediaAdapter trendingRow;
    public HorizontalMediaAdapter streamingRow;
    public HorizontalMediaAdapter popularSeriesRow;
    public HorizontalMediaAdapter recentsRow;
    public HorizontalMediaAdapter animeRow;
    public HorizontalMediaAdapter thisWeekRow;
    public HorizontalMediaAdapter popularRow;
    public HorizontalMediaAdapter videosRow;
    /** The continue-watching row: the titles this account or profile played. */
    public HistoryDeletionHandler historyRow;
    public app.browse.MediaListAdapter navigator;
    public app.browse.MediaListAdapter layoutHelper;
    public app.browse.MediaListAdapter notificationsAdapter;

    // The genre, network and language rows, one adapter and one row view per key.
    public final HashMap<String, HomeRowBinding> resultCache = new HashMap<>();
    public final HashMap<String, MovieListAdapter> pendingRequests = new HashMap<>();
    public final HashMap<String, NetworkContentAdapter> requestCache = new HashMap<>();
    public final HashMap<String, MediaListAdapter> pageCache = new HashMap<>();
    public RecyclerView recyclerViewTop;
    public RecyclerView recyclerViewMiddle;
    public RecyclerView recyclerViewBottom;

    public final MutableLiveData<String> genreSelection = new MutableLiveData<>();
    public final MutableLiveData<String> genreLiveData = new MutableLiveData<>();
    public MediaManager sectionSettings;
    public AppSettings sectionHandler;

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Handler slideHandler = new Handler(Looper.getMainLooper());
    public Runnable slideRunnable;
    public boolean bannerVisible;
    public HomeFragment2 self = this;

    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd maxAd;

    private ReloadReceiver reloadReceiver;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        homeViewModel = provider.get(HomeViewModel.class);
        loginViewModel = provider.get(LoginViewModel.class);
        authViewModel = loginViewModel;
        moviesListViewModel = provider.get(MoviesListViewModel.class);
        settingsViewModel = provider.get(SettingsViewModel.class);
        streamingGenresViewModel = provider.get(StreamingGenresViewModel.class);
        sectionSettings = dataRepository;
        sectionHandler = appConfig;
        createRowAdapters();
        bindDrawerHeader();
        binding.toolbarLayout.profileContainer.setOnClickListener(new ProfileNavigationListener(this, 1));
        view.findViewById(R.id.this_week_all).setOnClickListener(new NavigationClickListener2(this, 3));
        view.findViewById(R.id.popular_series_all).setOnClickListener(new NavigationClickListener(this, 1));
        view.findViewById(R.id.continue_watching_clear).setOnClickListener(new ClearDialogClickListener(this, 1));

        binding.bannerRecyclerView.addOnScrollListener(new HomeScrollListener(this));
        reloadReceiver = new ReloadReceiver(this);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(reloadReceiver, new IntentFilter("reload"));
        observeMoviesList();
        observeHistory();
    }

    /**
     * Lists the watch history in the continue-watching row, the account's own when it plays as
     * the main account and the picked profile's otherwise (the key its remove dialog reads too);
     * the row shows while it holds a title.
     */
    void observeHistory() {
        historyRow = new HistoryDeletionHandler(requireActivity(), appConfig, preferences, dataRepository,
                userSession, featureFlags, this);
        binding.continueWatchingRecyclerView.setLayoutManager(
                new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.continueWatchingRecyclerView.setAdapter(historyRow);
        boolean mainAccount = preferences.getBoolean("main_account", false);
        Integer owner = mainAccount ? userSession.getUser().getId() : userSession.getProfile().getId();
        if (owner == null) {
            return;
        }
        (mainAccount ? dataRepository.historyDao.getUserHistory(owner) : dataRepository.historyDao.getProfileHistory(owner))
                .observe(getViewLifecycleOwner(), history -> {
                    historyRow.setItems(history);
                    binding.continueWatchingLayout.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
                });
    }

    /**
     * Builds each row's adapter once; {@link HomeContentObserver} fills them on every feed it
     * receives.
     */
    void createRowAdapters() {
        adapter = new EpisodeDetailController();
        tracker = new CollectionAdapter(dataRepository, null);
        loaderHelper = new NetworkAdapter(this);
        analytics = new LanguagesAdapter();
        itemAdapter = new CastListAdapter();
        cardAdapter = new EpisodeAdapter();
        gridHelper = new UpcomingAdapter(resources);
        listAdapter = new CastPlayerController();
        sortState = new StreamingAdapter();
        tenthRowAdapter = new HorizontalMediaAdapter();
        topRowAdapter = new HorizontalMediaAdapter();
        eleventhRowAdapter = new HorizontalMediaAdapter();
        recommendedRow = new HorizontalMediaAdapter();
        trendingRow = new HorizontalMediaAdapter();
        streamingRow = new HorizontalMediaAdapter();
        popularSeriesRow = new HorizontalMediaAdapter();
        recentsRow = new HorizontalMediaAdapter();
        animeRow = new HorizontalMediaAdapter();
        thisWeekRow = new HorizontalMediaAdapter();
        popularRow = new HorizontalMediaAdapter();
        videosRow = new HorizontalMediaAdapter();
        layoutHelper = new app.browse.MediaListAdapter(requireActivity().getApplication(), appConfig);
    }

    /**
     * Binds the drawer's header of the hosting main screen, and fills it from the server's
     * account once a user is signed in ({@link ProfileInfoObserver} also runs the subscription
     * checks).
     */
    void bindDrawerHeader() {
        View header = requireActivity() instanceof BaseActivity
                ? ((BaseActivity) requireActivity()).binding.navView.getHeaderView(0)
                : getLayoutInflater().inflate(R.layout.drawer_header, null);
        // A header bound before (the home tab opened again) keeps its binding: binding it anew finds no views.
        DrawerHeaderBinding bound = androidx.databinding.DataBindingUtil.getBinding(header);
        drawerHeaderBinding = bound != null ? bound : new DrawerHeaderBinding(null, header);
        drawerHeaderBinding.subscribeButton.setOnClickListener(new PlayerOverlayClickListener(this, 1));
        // The sign-in button, which a signed-out user sees, opens the sign-in screen.
        drawerHeaderBinding.loginButton.setOnClickListener(new com.facebook.d_2(requireActivity(), 5));
        if (featureFlags != null && featureFlags.getUser().token != null) {
            dataRepository.apiRepository.getUserAuth()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProfileInfoObserver(this));
        }
    }

    /**
     * Loads the home feed again and hands it to the row filler; the reload broadcast and the
     * pull-to-refresh land here.
     */
    public void observeMoviesList() {
        homeViewModel.getHomeContent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeContentObserver(this));
    }

    /** The media manager, as the section buttons' listeners name it. */
    public MediaManager getMediaRepository() {
        return dataRepository;
    }

    /** The app's settings, as the section buttons' listeners name them. */
    public AppSettings getSettingsManager() {
        return appConfig;
    }

    /** Reloads the feed, as after a sign-in or a profile change. */
    public void refresh() {
        observeMoviesList();
    }

    /** Moves the featured slider one slide on after the delay, and again after each move. */
    public void scheduleSlide() {
        if (slideRunnable == null) {
            slideRunnable = () -> {
                RecyclerView.Adapter<?> slides = binding.bannerRecyclerView.getAdapter();
                if (slides != null && slides.getItemCount() > 0) {
                    RecyclerView.LayoutManager manager = binding.bannerRecyclerView.getLayoutManager();
                    int current = manager instanceof androidx.recyclerview.widget.LinearLayoutManager
                            ? ((androidx.recyclerview.widget.LinearLayoutManager) manager).findFirstVisibleItemPosition() : 0;
                    binding.bannerRecyclerView.smoothScrollToPosition((current + 1) % slides.getItemCount());
                }
                slideHandler.postDelayed(slideRunnable, SLIDE_DELAY_MS);
            };
        }
        slideHandler.removeCallbacks(slideRunnable);
        slideHandler.postDelayed(slideRunnable, SLIDE_DELAY_MS);
    }

    /** Starts the slider's timer over, after the user swiped it by hand. */
    public void restartSlide() {
        if (slideRunnable != null) {
            slideHandler.removeCallbacks(slideRunnable);
        }
        scheduleSlide();
    }

    /** Shows the full-screen list of one genre, filled from the given paged results. */
    public void showGenresDialog(String title, LiveData results) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_movies_by_genres);
        dialog.setCancelable(true);
        WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
        ThreeColumnGridObserver gridObserver = new ThreeColumnGridObserver(this, recyclerView);
        results.observe(getViewLifecycleOwner(), gridObserver);
        dialog.setOnDismissListener(d -> results.removeObserver(gridObserver));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** Selects the genre and shows its list. */
    public void loadGenre(String genre, LiveData results) {
        genreLiveData.setValue(genre);
        showGenresDialog(genre, results);
    }

    /**
     * The e-mail verification dialog (forced at sign-in or opened by the drawer's verify button):
     * its button asks the server for the verification e-mail, and the sent icon takes its place.
     */
    public void showEmailVerifyDialog() {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_email_verify);
        Button send = dialog.findViewById(R.id.bt_verify);
        send.setOnClickListener(new ActionClickListener4(this, send, dialog.findViewById(R.id.verify_layout), dialog.findViewById(R.id.verify_sent), 1));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerVisible) {
            scheduleSlide();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (slideRunnable != null) {
            slideHandler.removeCallbacks(slideRunnable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (reloadReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(reloadReceiver);
        }
        disposables.clear();
        if (historyRow != null) {
            historyRow.disposables.clear();
        }
        binding = null;
    }

    /**
     * Answers the "send verification e-mail" request: on success the button gives way to the
     * sent state, on failure it stays so the user can try again.
     */
    public static final class EmailVerifyObserver implements Observer<Object> {
        public final HomeFragment2 fragment;
        public final Button button;
        public final LinearLayout layout;
        public final ImageButton icon;

        public EmailVerifyObserver(HomeFragment2 fragment, Button button, LinearLayout layout, ImageButton icon) {
            this.fragment = fragment;
            this.button = button;
            this.layout = layout;
            this.icon = icon;
        }

        @Override
        public void onSubscribe(Disposable d) {
            fragment.disposables.add(d);
            button.setEnabled(false);
        }

        @Override
        public void onNext(Object value) {
            button.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
            icon.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(Throwable e) {
            button.setEnabled(true);
        }

        @Override
        public void onComplete() {
        }
    }
}
