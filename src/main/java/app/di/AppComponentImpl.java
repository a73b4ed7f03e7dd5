/*
 * Assembles the application's dependency graph as a single component built from a DiModule and the
 * application instance. The constructor creates each binding as a javax.inject Provider, most of
 * them wrapped in Dagger's DoubleCheck so that each is built lazily on first get() and then
 * shared. Earlier providers are handed to later ones, so assignment order follows dependency
 * order: database, then DAOs and APIs, then the media manager, then view-model factories and the
 * rest. activityInjector maps injectable classes to injector factories that hold this component.
 * The two static helpers build a ZalviMexHolder and a PlayerConfigHolder by hand from a finished
 * component.
 */
package app.di;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import app.ads.ui.GenreListAdapter;
import app.ads.ui.RelatedAdapter;
import app.ads.AdsBridge;
import app.ads.client.AdsAuth;
import app.ads.client.AdsClient;
import app.ads.core.AdSession;
import app.network.MediaApi;
import app.browse.BrowseFragment;
import app.browse.GenresAnimatedFragment;
import app.browse.GenresDecoratedFragment;
import app.browse.GenresFragment;
import app.browse.GenresFragment2;
import app.browse.LanguagesFragment;
import app.browse.MediaListAdapter;
import app.browse.NetworksAltFragment;
import app.browse.NetworksFragment;
import detailviews.CastAdapter;
import app.certification.CertificationAdapter;
import app.module.ApplicationProvider;
import app.module.AuthenticatorProvider;
import app.module.ConfigurationProvider;
import app.module.ModuleProvider;
import app.module.PreferencesProvider;
import app.module.ResourcesProvider;
import app.core.Analytics;
import app.core.ConfigHolder;
import dao.AccountDao;
import dao.LocalMediaDao;
import dao.GenreDao;
import dao.UserDao;
import dao.DbSeriesDao;
import dao.MediaDao;
import dao.DownloadDao;
import dao.SeriesDao;
import dao.WatchProgressRepository;
import app.media.manager.MediaManager;
import app.media.manager.ZalviMexHolder;
import app.media.manager.ZalviMexHolderFactory;
import app.media.manager.MediaQueryProvider;
import app.media.manager.MediaQueryProviderFactory;
import app.media.manager.PlayerConfigHolder;
import app.media.manager.PlayerConfigHolderProvider;
import app.media.manager.PlayerConfigProvider;
import app.devices.DevicesAdapter;
import app.downloads.ui.ItemCallbacks;
import app.home.HomeFragment2;
import app.inject.HomeFragmentInjectorProvider;
import languages.LanguagesAdapter;
import app.ui.callbacks.MainTabFragment;
import app.ui.callbacks.MoviesFavouritesFragment;
import app.ui.callbacks.MoviesFavouritesListFragment;
import app.ui.callbacks.StreamingFavouritesFragment;
import app.data.AppDataService;
import app.module.AdSessionFactory;
import app.module.AdsAuthFactory;
import app.module.AdsClientFactory;
import app.module.AnalyticsTrackerFactory;
import app.module.ApiConfigFactory;
import app.di2.AppInfoProvider;
import app.di2.DiModule;
import app.module.AppNameFactory;
import app.module.ApplicationInfoFactory;
import app.module.CachedApiFactory;
import app.module.CachingApiFactory;
import app.di2.CallbackWrapperProvider;
import app.module.ComponentProvider;
import app.module.ConfigHolderFactory;
import app.di2.ConfigProvider;
import app.module.ConstantStringFactory;
import app.di2.CuepointUrlProvider;
import app.di2.DatabaseDaoProvider;
import app.di2.DatabaseProvider;
import app.module.DependencyProvider;
import app.di2.DevicesAdapterProvider;
import app.di2.GenreDaoProvider;
import app.di2.EncodedStringProvider;
import app.di2.EncodedValueProvider;
import app.module.FavoritesDaoFactory;
import app.module.HistoryDaoFactory;
import app.module.HttpApiFactory;
import app.module.InterceptorApiFactory;
import app.module.LiteralStringFactory;
import app.module.LocalDaoProvider;
import app.module.MediaApiFactory;
import app.module.NetworkApiFactory;
import app.module.NotificationBuilderFactory;
import app.module.NotificationFactoryProvider;
import app.di2.PackageNameProvider;
import app.module.PaypalEnabledFactory;
import app.module.PlaybackViewModelFactory;
import app.module.PlayerEventListenerFactory;
import app.di2.PlayerHolderProvider;
import app.di2.PreferencesStoreProvider;
import app.di2.ThemeConfigProvider;
import app.di2.PrefsEditorWrapperProvider;
import app.di2.ProfileViewModelProvider;
import app.di2.ProfilesAdapterProvider;
import app.module.RemoteApiFactory;
import app.di2.RemoteConfigProvider;
import app.module.ResumeDaoFactory;
import app.module.RetrofitApiFactory;
import app.module.SeekTrackerFactory;
import app.di2.ServiceDatabaseProvider;
import app.module.SettingsFactory;
import app.di2.PreferencesEditorProvider;
import app.module.SharedPreferencesFactory;
import app.di2.StoreProvider;
import app.module.TaskFactoryProvider;
import app.di2.VpnDetector;
import app.di2.WatchProgressRepositoryProvider;
import app.module.WebServiceFactory;
import app.notifications.NotificationBuilder;
import app.notifications.NotificationFactory;
import app.payment.di.EditProfileInjectorProvider;
import app.payment.di.SplashScreenHolderFactory;
import app.playback.PlaybackViewModel;
import player.PlayerHolder;
import app.player.callbacks.PlayerCallbacks;
import app.player2.PlayerEventListener;
import app.player2.SeekPositionTracker;
import app.profiles.ProfileViewModel;
import app.profiles.ProfilesAdapter;
import app.providers.AnalyticsFactory;
import app.providers.PlayerCallbacksFactory;
import app.services.ServiceFactory;
import config.AdConfig2;
import settings.AdLimiter;
import app.core.AnalyticsTracker;
import zh.ApiConfig;
import settings.AppSettings;
import prefs.PreferencesHolder;
import settings.ThemeConfig;
import app.splash.SplashScreenHolder;
import app.services.ServiceClient;
import app.common.StateViewModel;
import app.di2.AccountDaoProvider;
import app.tasks.TaskFactory;
import app.upcoming.UpcomingFragment;
import app.viewmodel.ViewModelFactory;
import app.web.WebService;

import common.SearchUiState;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvalix.EasyPlexApp;
import com.torvalix.data.local.EasyPlexDatabase;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.base.SettingsState;
import com.torvalix.ui.casts.CastDetailsActivity;
import com.torvalix.ui.devices.UserDevicesManagement;
import com.torvalix.ui.login.LoginActivity;
import com.torvalix.ui.login.PasswordForget;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.notifications.NotificationHandlerService;
import com.torvalix.ui.notifications.NotificationManager;
import com.torvalix.ui.payment.Payment;
import com.torvalix.ui.payment.PaymentPaypal;
import com.torvalix.ui.payment.PaymentStripe;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.player.activities.EmbedActivity;
import com.torvalix.ui.profile.EditProfileActivity;
import com.torvalix.ui.receiver.NetworkChangeReceiver;
import com.torvalix.ui.register.RegisterActivity;
import com.torvalix.ui.register.RegistrationSucess;
import com.torvalix.ui.search.DiscoverFragment;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.splash.ConfiigurationFirstLaunch;
import com.torvalix.ui.splash.SplashActivity;
import com.torvalix.ui.streaming.StreamingetailsActivity;
import com.torvalix.ui.trailer.TrailerPreviewActivity;
import com.torvalix.ui.upcoming.UpcomingTitlesActivity;
import com.torvalix.ui.users.PhoneAuthActivity;
import com.torvalix.ui.users.UserProfiles;
import com.torvalix.ui.viewmodels.AnimeViewModel;
import com.torvalix.ui.viewmodels.AnimeViewModel_Factory;
import com.torvalix.ui.viewmodels.CastersViewModel;
import com.torvalix.ui.viewmodels.CastersViewModel_Factory;
import com.torvalix.ui.viewmodels.GenresViewModel;
import com.torvalix.ui.viewmodels.GenresViewModel_Factory;
import com.torvalix.ui.viewmodels.HomeViewModel;
import com.torvalix.ui.viewmodels.HomeViewModel_Factory;
import com.torvalix.ui.viewmodels.LoginViewModel;
import com.torvalix.ui.viewmodels.LoginViewModel_Factory;
import com.torvalix.ui.viewmodels.MovieDetailViewModel;
import com.torvalix.ui.viewmodels.MovieDetailViewModel_Factory;
import com.torvalix.ui.viewmodels.MoviesListViewModel;
import com.torvalix.ui.viewmodels.MoviesListViewModel_Factory;
import com.torvalix.ui.viewmodels.NetworksViewModel;
import com.torvalix.ui.viewmodels.NetworksViewModel_Factory;
import com.torvalix.ui.viewmodels.PlayerViewModel;
import com.torvalix.ui.viewmodels.PlayerViewModel_Factory;
import com.torvalix.ui.viewmodels.RegisterViewModel;
import com.torvalix.ui.viewmodels.RegisterViewModel_Factory;
import com.torvalix.ui.viewmodels.SearchViewModel;
import com.torvalix.ui.viewmodels.SearchViewModel_Factory;
import com.torvalix.ui.viewmodels.SerieDetailViewModel;
import com.torvalix.ui.viewmodels.SerieDetailViewModel_Factory;
import com.torvalix.ui.viewmodels.SettingsViewModel;
import com.torvalix.ui.viewmodels.SettingsViewModel_Factory;
import com.torvalix.ui.viewmodels.StreamingDetailViewModel;
import com.torvalix.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.torvalix.ui.viewmodels.StreamingGenresViewModel;
import com.torvalix.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.torvalix.ui.viewmodels.UpcomingViewModel;
import com.torvalix.ui.viewmodels.UpcomingViewModel_Factory;
import com.torvalix.ui.viewmodels.UserViewModel;
import com.torvalix.ui.viewmodels.UserViewModel_Factory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

/**
 * Application component: wires the module providers, the view-model factories
 * and the Android injector factories.
 */
public final class AppComponentImpl {
   /**
    * One SharedPreferences per component, cached by DoubleCheck on its first get(). The
    * constructor also exposes it as dataProvider. It passes it twice to the media manager and
    * twice to the movies-list view-model factory, so all of them see the same preferences object.
    */
   public final Provider<SharedPreferences> sharedPreferencesProvider;

   /**
    * Built by its own PreferencesEditorProvider from the module and the app context. Nothing in
    * this component derives it from sharedPreferencesProvider.
    */
   public final Provider<SharedPreferences.Editor> sharedPreferencesEditorProvider;

   /**
    * Injector factory providers. The field name, not the type, tells which class key each is
    * registered under in activityInjector. For example, notificationHandlerInjector, of type
    * NotificationServiceBuilderFactoryProvider, is the entry for NotificationHandlerService. To
    * change which injector serves a class, follow the field through activityInjector rather than
    * going by its type name.
    */
   public final NotificationServiceBuilderFactoryProvider notificationHandlerInjector;

   public final SessionStateProvider configurationFirstLaunchInjector;

   public final UserDevicesManagementSubcomponentProvider userDevicesManagementInjector;

   public final DownloadBuilderProvider phoneAuthActivityInjector;

   public final ServiceBuilderProvider userProfilesInjector;

   public final PlayerBuilderProvider baseActivityInjector;

   public final PaymentProvider paymentInjector;

   public final PaypalProvider paymentPaypalInjector;

   public final StripeProvider paymentStripeInjector;

   public final LoginProvider notificationManagerInjector;

   public final RegistrationSuccessInjectorFactoryProvider registrationSucessInjector;

   /**
    * One of the two injector providers here that take an integer along with the component;
    * homeFragmentInjector is the other.
    */
   public final EditProfileInjectorProvider editProfileActivityInjector;

   public final MovieDetailsActivityInjectorFactoryProvider movieDetailsActivityInjector;

   public final SerieDetailsActivityInjectorFactoryProvider serieDetailsActivityInjector;

   public final LoginInjectorFactoryProvider loginActivityInjector;

   public final RegisterActivityInjectorFactoryProvider registerActivityInjector;

   public final TrailerInjectorFactoryProvider trailerPreviewActivityInjector;

   public final ProfileBuilderProvider upcomingTitlesActivityInjector;

   public final HomeBuilderProvider animeDetailsActivityInjector;

   public final SplashBuilderProvider splashActivityInjector;

   public final RegisterBuilderProvider embedActivityInjector;

   public final LoginBuilderFactory easyPlexMainPlayerInjector;

   public final PaymentBuilderProvider passwordForgetInjector;

   public final ConfigBuilderProvider castDetailsActivityInjector;

   public final SearchBuilderProvider streamingDetailsActivityInjector;

   public final EpisodeDetailsBuilderProvider episodeDetailsActivityInjector;

   public final PaymentHostProvider languagesFragmentInjector;

   public final NotificationProvider itemCallbacksInjector;

   public final HomeFragmentInjectorProvider homeFragmentInjector;

   public final WebViewProvider upcomingFragmentInjector;

   public final LoaderProvider discoverFragmentInjector;

   public final GenresDecoratedInjectorProvider genresDecoratedFragmentInjector;

   public final FragmentInjectorFactoryTwoProvider genresAnimatedFragmentInjector;

   public final GenresFragment2InjectorFactoryProvider genresFragment2Injector;

   public final HostInjectorFactoryProvider browseFragmentInjector;

   public final MainTabFragmentInjectorFactoryProvider mainTabFragmentInjector;

   public final GenresFragmentInjectorFactoryProvider genresFragmentInjector;

   public final SettingsBuilderProvider settingsActivityInjector;

   public final ChannelBuilderProvider moviesFavouritesListFragmentInjector;

   public final LoginBuilderProvider moviesFavouritesFragmentInjector;

   public final FavoritesBuilderFactory networksAltFragmentInjector;

   public final PaymentProviderProvider networksFragmentInjector;

   public final PaymentDetailsBuilderProvider streamingFavouritesFragmentInjector;

   /**
    * The cached AppSettings, built by SettingsFactory with last argument 1. The media manager, the
    * media query provider and the player config holder all read it, as do ten of the seventeen
    * view-model factories. So a change to it reaches most screens.
    */
   public final Provider<AppSettings> userPreferencesProvider;

   /**
    * Built by the same SettingsFactory class as userPreferencesProvider, but with last argument 0
    * and a String type. The two are separate bindings, each with its own cache.
    */
   public final Provider<String> apiKeyProvider;

   /**
    * Comes from a factory that takes neither the module nor the context. It is created on first
    * get() and reused after that.
    */
   public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

   public final Provider<Analytics> analyticsProvider;

   /**
    * The one database binding per component. Every DAO and repository field below is built from
    * it, so its assignment must stay above all of them.
    */
   public final Provider<EasyPlexDatabase> easyPlexDatabaseProvider;

   public final Provider<LocalMediaDao> databaseDaoProvider;

   public final Provider<MediaDao> localDaoProvider;

   /**
    * Eight fields hold a MediaApi provider, each wrapping a different factory in its own
    * DoubleCheck. Code that needs a particular API must therefore use that particular field; any
    * one of them cannot stand in for another.
    */
   public final Provider<MediaApi> mediaApiProvider;

   public final Provider<WatchProgressRepository> watchProgressRepositoryProvider;

   public final Provider<SeriesDao> serviceDatabaseProvider;

   public final Provider<GenreDao> downloadsDaoProvider;

   public final Provider<DbSeriesDao> historyDaoProvider;

   public final Provider<UserDao> favoritesDaoProvider;

   public final Provider<ConfigHolder> configHolderProvider;

   public final Provider<AccountDao> animesDaoProvider;

   public final Provider<DownloadDao> resumeDaoProvider;

   public final Provider<MediaApi> interceptorApiProvider;

   public final Provider<MediaApi> cachingApiProvider;

   /**
    * Typed AdLimiter, although VpnDetector(appModule, appContext) builds it. The Boolean
    * vpnEnabledProvider is built by the same class with (appModule, 0) and is a separate binding.
    * cachedApiProvider, the media manager, the movies-list factory and the media query provider
    * all take this one.
    */
   public final Provider<AdLimiter> vpnDetectorProvider;

   /**
    * The AdConfig2 binding, also exposed as configStoreProvider. It is passed once to the media
    * manager and twice to the movies-list factory.
    */
   public final Provider<AdConfig2> preferencesStoreProvider;

   public final Provider<MediaApi> networkApiProvider;

   /**
    * A String from AppNameFactory(appModule, appContext), also exposed as labelTextProvider. The
    * same factory class, built with the view-model map instead, produces viewModelMapProvider.
    */
   public final Provider<String> appNameProvider;

   /**
    * baseUrlProvider and urlProvider are set from this field, so all three return the one cached
    * String.
    */
   public final Provider<String> cuepointUrlProvider;

   public final Provider<MediaApi> httpApiProvider;

   public final Provider<MediaApi> retrofitApiProvider;

   public final Provider<WebService> webServiceProvider;

   /**
    * The only MediaApi binding here that is built from another binding, vpnDetectorProvider.
    * injectDetailsFragment stores its value in the holder's remoteRepository.
    */
   public final Provider<MediaApi> cachedApiProvider;

   /**
    * The cached MediaManager, built by PlayerConfigProvider from 27 arguments. Fifteen of the
    * seventeen view-model factories depend on it, as do the devices and languages adapters and
    * both ZalviMexHolder paths. Only the login and register factories do without it.
    */
   public final Provider<MediaManager> mediaManagerProvider;

   public final Provider<SplashScreenHolder> splashScreenHolderProvider;

   /**
    * Also exposed as accountStateProvider. The movies-list factory receives it twice.
    */
   public final Provider<ApiConfig> apiConfigProvider;

   /**
    * Built from the module alone and cached, so each caller shares one ProfileViewModel.
    * drawerProvider is set from this field.
    */
   public final Provider<ProfileViewModel> profileViewModelProvider;

   public final Provider<DevicesAdapter> devicesAdapterProvider;

   public final ZalviMexHolderFactory zalviMexHolderFactory;

   public final UserViewModel_Factory userViewModelFactory;

   /**
    * A Boolean from ConfigProvider(appModule). homeViewModelFactory is its only reader among the
    * bindings here. The two-argument ConfigProvider produces relatedAdapterProvider instead.
    */
   public final Provider<Boolean> configFlagProvider;

   public final HomeViewModel_Factory homeViewModelFactory;

   public final UpcomingViewModel_Factory upcomingViewModelFactory;

   public final MovieDetailViewModel_Factory movieDetailViewModelFactory;

   public final SerieDetailViewModel_Factory serieDetailViewModelFactory;

   public final SearchViewModel_Factory searchViewModelFactory;

   public final LoginViewModel_Factory loginViewModelFactory;

   public final RegisterViewModel_Factory registerViewModelFactory;

   public final GenresViewModel_Factory genresViewModelFactory;

   /**
    * One of the arguments of playerConfigHolderProvider, so it is assigned just before that
    * factory. createSettingsHelper also reads it.
    */
   public final Provider<ThemeConfig> themeConfigProvider;

   public final Provider<MediaApi> remoteApiProvider;

   /**
    * Not wrapped in DoubleCheck, so no caching is added here. The settings view-model factory is
    * the only binding that receives it.
    */
   public final PlayerConfigHolderProvider playerConfigHolderProvider;

   public final SettingsViewModel_Factory settingsViewModelFactory;

   public final MoviesListViewModel_Factory moviesListViewModelFactory;

   /**
    * Cached. It is built from six earlier bindings, and the anime and player view-model factories
    * both take it.
    */
   public final Provider<MediaQueryProvider> mediaQueryProvider;

   public final AnimeViewModel_Factory animeViewModelFactory;

   public final StreamingDetailViewModel_Factory streamingDetailViewModelFactory;

   public final StreamingGenresViewModel_Factory streamingGenresViewModelFactory;

   public final PlayerViewModel_Factory playerViewModelFactory;

   public final CastersViewModel_Factory castersViewModelFactory;

   public final NetworksViewModel_Factory networksViewModelFactory;

   /**
    * A single cached ViewModelFactory. It is built from the seventeen-entry map that pairs each
    * view-model class with its factory.
    */
   public final Provider<ViewModelFactory> viewModelMapProvider;

   public final Provider<ProfilesAdapter> profilesAdapterProvider;

   /**
    * Built by ResourcesProvider with the module and the integer 1, and cached like the other
    * module bindings.
    */
   public final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

   public final Provider<ApplicationInfo> applicationInfoProvider;

   public final Provider<Boolean> vpnEnabledProvider;

   public final Provider<Boolean> paypalEnabledProvider;

   /**
    * AnalyticsTrackerFactory with last argument 1 gives this tracker, and with 0 it gives
    * castAdapterProvider. They are two bindings from one factory class.
    */
   public final Provider<AnalyticsTracker> analyticsTrackerProvider;

   /**
    * Also exposed as movieDetailsSupportProvider, so both return the same cached CastAdapter.
    */
   public final Provider<CastAdapter> castAdapterProvider;

   /**
    * Built by AppInfoProvider(appModule, appContext, 0). isRootTaskProvider and
    * openMenuPlayerSettingsProvider are set from it, so all three yield one cached Boolean.
    */
   public final Provider<Boolean> boolFlagProvider;

   public final Provider<String> callbackWrapperProvider;

   public final Provider<String> constantStringProvider;

   /**
    * accessTokenProvider, titleProvider and keyProvider are set from this field and return its one
    * cached String.
    */
   public final Provider<String> encodedStringProvider;

   /**
    * currentGenreProvider, userTokenProvider and tokenProvider are set from this field and return
    * its one cached String.
    */
   public final Provider<String> encodedValueProvider;

   /**
    * Built by the one-argument SharedPreferencesFactory, not by the two-argument form behind
    * sharedPreferencesProvider. navigatorProvider, resourcesProvider and detailsRepositoryProvider
    * all share it.
    */
   public final Provider<StateViewModel> stateViewModelProvider;

   public final Provider<RelatedAdapter> relatedAdapterProvider;

   /**
    * Built by the one-argument ServiceDatabaseProvider. The two-argument form of that class gives
    * serviceDatabaseProvider, a SeriesDao.
    */
   public final Provider<CertificationAdapter> certificationAdapterProvider;

   public final Provider<String> packageNameProvider;

   public final Provider<PreferencesHolder> preferencesHolderProvider;

   public final Provider<String> preferencesKeyProvider;

   /**
    * The start of a chain. This AdsBridge feeds adSessionProvider, and that session feeds both
    * playerEventListenerProvider and seekTrackerProvider, so the listener and the tracker share
    * one session.
    */
   public final Provider<AdsBridge> bridgeProvider;

   public final Provider<AdSession> adSessionProvider;

   public final Provider<NotificationBuilder> notificationBuilderProvider;

   public final Provider<PlayerEventListener> playerEventListenerProvider;

   public final Provider<SeekPositionTracker> seekTrackerProvider;

   public final Provider<AdsAuth> adsAuthProvider;

   public final Provider<AdsClient> adsClientProvider;

   public final Provider<TaskFactory> taskFactoryProvider;

   public final Provider<NotificationFactory> notificationFactoryProvider;

   public final Provider<PlayerCallbacks> playerCallbacksProvider;

   public final Provider<PlayerHolder> playerHolderProvider;

   public final Provider<PlaybackViewModel> playbackViewModelProvider;

   public final Provider<AppDataService> mediaTypeProvider;

   /**
    * StoreProvider with last argument 0 gives this adapter. With 1 it gives the Boolean
    * storeFlagProvider.
    */
   public final Provider<MediaListAdapter> mediaListProvider;

   /**
    * Built by ServiceFactory from the module and the context. The form taking (appModule, 2) gives
    * bridgeProvider instead. languagesAdapterProvider is built from this adapter.
    */
   public final Provider<GenreListAdapter> genreListProvider;

   public final Provider<LanguagesAdapter> languagesAdapterProvider;

   /**
    * isProUserProvider and dataSaverModeProvider are set from this field, so both read this one
    * cached Boolean.
    */
   public final Provider<Boolean> storeFlagProvider;

   public final Provider<ServiceClient> authenticatorProvider;

   public final Provider<String> moduleProvider;

   public final Provider<String> literalStringProvider;

   public final Provider<String> dependencyProvider;

   public final Provider<String> configurationProvider;

   /**
    * ConfigurationProvider is used twice: with (appModule, 3) for configurationProvider, and with
    * (appModule, appContext, 1) here. lastQueryProvider is set from this one.
    */
   public final Provider<String> configurationNameProvider;

   /** The loading and sign-in state that the home, cast and settings screens share. */
   public final Provider<SettingsState> settingsStateProvider;

   /**
    * The injectors read some bindings under other names. Each of these is the same provider as the
    * binding of the field's type that it is set from in the constructor (NAMES.md).
    */
   public final Provider<StateViewModel> navigatorProvider;

   public final Provider<ProfileViewModel> drawerProvider;

   public final Provider<ApiConfig> accountStateProvider;

   public final Provider<RelatedAdapter> detailsBindingProvider;

   public final Provider<AdConfig2> configStoreProvider;

   public final Provider<StateViewModel> resourcesProvider;

   public final Provider<StateViewModel> detailsRepositoryProvider;

   public final Provider<CastAdapter> movieDetailsSupportProvider;

   public final Provider<Boolean> isProUserProvider;

   public final Provider<Boolean> isRootTaskProvider;

   public final Provider<Boolean> openMenuPlayerSettingsProvider;

   public final Provider<Boolean> dataSaverModeProvider;

   public final Provider<Boolean> flagProvider;

   public final Provider<SharedPreferences> dataProvider;

   public final Provider<String> baseUrlProvider;

   public final Provider<String> urlProvider;

   public final Provider<String> clientProvider;

   public final Provider<String> labelTextProvider;

   public final Provider<String> selectedTitleProvider;

   public final Provider<String> pendingUrlProvider;

   public final Provider<String> lastQueryProvider;

   public final Provider<String> currentGenreProvider;

   public final Provider<String> accessTokenProvider;

   public final Provider<String> titleProvider;

   public final Provider<String> keyProvider;

   public final Provider<String> userTokenProvider;

   public final Provider<String> tokenProvider;

   public final Provider<String> shareTitleProvider;

   public final Provider<String> hostProvider;

   public final Provider<String> secretProvider;

   public final Provider<String> shareTextProvider;

   public final Provider<String> channelProvider;

   /** The search screen's bound state, a new one for each screen. */
   public final Provider<SearchUiState> searchUiProvider;

   /** The main-thread handler the player posts its delayed work to. */
   public final Provider<Handler> handlerProvider;

   /**
    * A field initializer, so it runs before the constructor body. It already refers to this
    * component while the providers are created.
    */
   public final AppComponentImpl selfComponent = this;

   /**
    * Set first in the constructor. Dagger's InstanceFactory.create throws NullPointerException for
    * a null application, so no component can exist without one. Context-taking factories read this
    * field.
    */
   public final InstanceFactory<EasyPlexApp> appContext;


   /**
    * Builds a new DispatchingAndroidInjector on each call, from a class-keyed map of 43 injector
    * fields and an empty string-keyed map. Dagger's dispatcher looks up the exact runtime class of
    * the object passed to inject. A subclass of, say, BaseActivity therefore needs its own entry,
    * and an object with no entry makes inject throw IllegalArgumentException. Call it only on a
    * constructed component: Guava's builder rejects a null value, and every field put here is
    * assigned in the constructor.
    */
   public final DispatchingAndroidInjector<Object> activityInjector() {
      final ImmutableMap.Builder builder = ImmutableMap.builder(
               );
      builder.put(NotificationHandlerService.class, this.notificationHandlerInjector);
      builder.put(ConfiigurationFirstLaunch.class, this.configurationFirstLaunchInjector);
      builder.put(UserDevicesManagement.class, this.userDevicesManagementInjector);
      builder.put(PhoneAuthActivity.class, this.phoneAuthActivityInjector);
      builder.put(UserProfiles.class, this.userProfilesInjector);
      builder.put(BaseActivity.class, this.baseActivityInjector);
      builder.put(Payment.class, this.paymentInjector);
      builder.put(PaymentPaypal.class, this.paymentPaypalInjector);
      builder.put(PaymentStripe.class, this.paymentStripeInjector);
      builder.put(NotificationManager.class, this.notificationManagerInjector);
      builder.put(RegistrationSucess.class, this.registrationSucessInjector);
      builder.put(EditProfileActivity.class, this.editProfileActivityInjector);
      builder.put(MovieDetailsActivity.class, this.movieDetailsActivityInjector);
      builder.put(SerieDetailsActivity.class, this.serieDetailsActivityInjector);
      builder.put(LoginActivity.class, this.loginActivityInjector);
      builder.put(RegisterActivity.class, this.registerActivityInjector);
      builder.put(TrailerPreviewActivity.class, this.trailerPreviewActivityInjector);
      builder.put(UpcomingTitlesActivity.class, this.upcomingTitlesActivityInjector);
      builder.put(AnimeDetailsActivity.class, this.animeDetailsActivityInjector);
      builder.put(SplashActivity.class, this.splashActivityInjector);
      builder.put(EmbedActivity.class, this.embedActivityInjector);
      builder.put(EasyPlexMainPlayer.class, this.easyPlexMainPlayerInjector);
      builder.put(PasswordForget.class, this.passwordForgetInjector);
      builder.put(CastDetailsActivity.class, this.castDetailsActivityInjector);
      builder.put(StreamingetailsActivity.class, this.streamingDetailsActivityInjector);
      builder.put(EpisodeDetailsActivity.class, this.episodeDetailsActivityInjector);
      builder.put(LanguagesFragment.class, this.languagesFragmentInjector);
      builder.put(ItemCallbacks.class, this.itemCallbacksInjector);
      builder.put(HomeFragment2.class, this.homeFragmentInjector);
      builder.put(UpcomingFragment.class, this.upcomingFragmentInjector);
      builder.put(DiscoverFragment.class, this.discoverFragmentInjector);
      builder.put(GenresDecoratedFragment.class, this.genresDecoratedFragmentInjector);
      builder.put(GenresAnimatedFragment.class, this.genresAnimatedFragmentInjector);
      builder.put(GenresFragment2.class, this.genresFragment2Injector);
      builder.put(BrowseFragment.class, this.browseFragmentInjector);
      builder.put(MainTabFragment.class, this.mainTabFragmentInjector);
      builder.put(GenresFragment.class, this.genresFragmentInjector);
      builder.put(SettingsActivity.class, this.settingsActivityInjector);
      builder.put(MoviesFavouritesListFragment.class, this.moviesFavouritesListFragmentInjector);
      builder.put(MoviesFavouritesFragment.class, this.moviesFavouritesFragmentInjector);
      builder.put(NetworksAltFragment.class, this.networksAltFragmentInjector);
      builder.put(NetworksFragment.class, this.networksFragmentInjector);
      builder.put(StreamingFavouritesFragment.class, this.streamingFavouritesFragmentInjector);
      // Guava's build throws IllegalArgumentException if any class was put twice, so each key may
      // appear only once above.
      final ImmutableMap map = builder.build();
      // The dispatcher accepts string keys as well. This map is empty, so lookups depend only on
      // the class keys above.
      final ImmutableMap map1 = ImmutableMap.of();
      return DispatchingAndroidInjector_Factory.newInstance(
               map, map1);
   }


   /**
    * Creates every binding in dependency order. Each provider passed into a factory must be
    * assigned above that call; moving an assignment below its first use breaks the chain.
    * DoubleCheck-wrapped bindings are not built here but on their first get(). After construction
    * the component holds only providers, and the objects appear as callers ask for them.
    */
   public AppComponentImpl(final DiModule appModule, final EasyPlexApp app) {
      // InstanceFactory.create returns a Factory, so the cast narrows it to the declared field
      // type. A null app throws here, before anything else is built.
      final InstanceFactory<EasyPlexApp> appInstance = (InstanceFactory<EasyPlexApp>) InstanceFactory.create(app);
      this.appContext = appInstance;
      // Uses the local appInstance, which is the same object just stored in appContext.
      this.sharedPreferencesProvider = DoubleCheck.provider(
               new SharedPreferencesFactory(appModule, appInstance));
      this.sharedPreferencesEditorProvider = DoubleCheck.provider(
               new PreferencesEditorProvider(appModule, this.appContext));
      // Each injector factory provider takes only this component and no binding. At this point
      // they hold no provider that is still unassigned, which lets them come first.
      this.notificationHandlerInjector = new NotificationServiceBuilderFactoryProvider(
               this);
      this.configurationFirstLaunchInjector = new SessionStateProvider(
               this);
      this.userDevicesManagementInjector = new UserDevicesManagementSubcomponentProvider(
               this);
      this.phoneAuthActivityInjector = new DownloadBuilderProvider(
               this);
      this.userProfilesInjector = new ServiceBuilderProvider(
               this);
      this.baseActivityInjector = new PlayerBuilderProvider(
               this);
      this.paymentInjector = new PaymentProvider(
               this);
      this.paymentPaypalInjector = new PaypalProvider(
               this);
      this.paymentStripeInjector = new StripeProvider(
               this);
      this.notificationManagerInjector = new LoginProvider(
               this);
      this.registrationSucessInjector = new RegistrationSuccessInjectorFactoryProvider(
               this);
      this.editProfileActivityInjector = new EditProfileInjectorProvider(
               this, 1);
      this.movieDetailsActivityInjector = new MovieDetailsActivityInjectorFactoryProvider(
               this);
      this.serieDetailsActivityInjector = new SerieDetailsActivityInjectorFactoryProvider(
               this);
      this.loginActivityInjector = new LoginInjectorFactoryProvider(
               this);
      this.registerActivityInjector = new RegisterActivityInjectorFactoryProvider(
               this);
      this.trailerPreviewActivityInjector = new TrailerInjectorFactoryProvider(
               this);
      this.upcomingTitlesActivityInjector = new ProfileBuilderProvider(
               this);
      this.animeDetailsActivityInjector = new HomeBuilderProvider(
               this);
      this.splashActivityInjector = new SplashBuilderProvider(
               this);
      this.embedActivityInjector = new RegisterBuilderProvider(
               this);
      this.easyPlexMainPlayerInjector = new LoginBuilderFactory(
               this);
      this.passwordForgetInjector = new PaymentBuilderProvider(
               this);
      this.castDetailsActivityInjector = new ConfigBuilderProvider(
               this);
      this.streamingDetailsActivityInjector = new SearchBuilderProvider(
               this);
      this.episodeDetailsActivityInjector = new EpisodeDetailsBuilderProvider(
               this);
      this.languagesFragmentInjector = new PaymentHostProvider(
               this);
      this.itemCallbacksInjector = new NotificationProvider(
               this);
      this.homeFragmentInjector = new HomeFragmentInjectorProvider(
               this, 1);
      this.upcomingFragmentInjector = new WebViewProvider(
               this);
      this.discoverFragmentInjector = new LoaderProvider(
               this);
      this.genresDecoratedFragmentInjector = new GenresDecoratedInjectorProvider(
               this);
      this.genresAnimatedFragmentInjector = new FragmentInjectorFactoryTwoProvider(
               this);
      this.genresFragment2Injector = new GenresFragment2InjectorFactoryProvider(
               this);
      this.browseFragmentInjector = new HostInjectorFactoryProvider(
               this);
      this.mainTabFragmentInjector = new MainTabFragmentInjectorFactoryProvider(
               this);
      this.genresFragmentInjector = new GenresFragmentInjectorFactoryProvider(
               this);
      this.settingsActivityInjector = new SettingsBuilderProvider(
               this);
      this.moviesFavouritesListFragmentInjector = new ChannelBuilderProvider(
               this);
      this.moviesFavouritesFragmentInjector = new LoginBuilderProvider(
               this);
      this.networksAltFragmentInjector = new FavoritesBuilderFactory(
               this);
      this.networksFragmentInjector = new PaymentProviderProvider(
               this);
      this.streamingFavouritesFragmentInjector = new PaymentDetailsBuilderProvider(
               this);
      // SettingsFactory backs two bindings that differ only in the last argument. Here 1 gives the
      // AppSettings; the next assignment, with 0, gives the apiKey String.
      this.userPreferencesProvider = DoubleCheck.provider(
               new SettingsFactory(appModule, this.appContext, 1));
      this.apiKeyProvider =
               DoubleCheck.provider(
               new SettingsFactory(
               appModule, this.appContext, 0));
      this.firebaseRemoteConfigProvider =
               DoubleCheck.provider(
               new RemoteConfigProvider(
               ));
      this.analyticsProvider = DoubleCheck.provider(
               new AnalyticsFactory(appModule, this.appContext));
      // Must precede the nine DAO and repository bindings below, because each is built from
      // easyPlexDatabaseProvider.
      this.easyPlexDatabaseProvider =
               DoubleCheck.provider(
               new DatabaseProvider(
               appModule, this.appContext));
      this.databaseDaoProvider =
               DoubleCheck.provider(
               new DatabaseDaoProvider(
               appModule, this.easyPlexDatabaseProvider));
      // LocalDaoProvider gives the MediaDao here. DatabaseDaoProvider, just above, gives the
      // LocalMediaDao. Both come from the same database.
      this.localDaoProvider = DoubleCheck.provider(
               new LocalDaoProvider(appModule, this.easyPlexDatabaseProvider));
      this.mediaApiProvider =
               DoubleCheck.provider(
               new MediaApiFactory(
               ));
      this.watchProgressRepositoryProvider =
               DoubleCheck.provider(
               new WatchProgressRepositoryProvider(appModule, this.easyPlexDatabaseProvider));
      this.serviceDatabaseProvider =
               DoubleCheck.provider(
               new ServiceDatabaseProvider(
               appModule, this.easyPlexDatabaseProvider));
      this.downloadsDaoProvider =
               DoubleCheck.provider(
               new GenreDaoProvider(appModule, this.easyPlexDatabaseProvider));
      this.historyDaoProvider =
               DoubleCheck.provider(
               new HistoryDaoFactory(appModule, this.easyPlexDatabaseProvider));
      this.favoritesDaoProvider =
               DoubleCheck.provider(
               new FavoritesDaoFactory(appModule, this.easyPlexDatabaseProvider));
      // Takes no arguments. Its provider is passed twice to the media manager below, once in each
      // of two argument positions.
      this.configHolderProvider =
               DoubleCheck.provider(
               new ConfigHolderFactory(
               ));
      this.animesDaoProvider =
               DoubleCheck.provider(
               new AccountDaoProvider(appModule, this.easyPlexDatabaseProvider));
      this.resumeDaoProvider =
               DoubleCheck.provider(
               new ResumeDaoFactory(appModule, this.easyPlexDatabaseProvider));
      this.interceptorApiProvider =
               DoubleCheck.provider(
               new InterceptorApiFactory(
               ));
      this.cachingApiProvider =
               DoubleCheck.provider(
               new CachingApiFactory(
               ));
      // Must be assigned before cachedApiProvider, the media manager, the movies-list factory and
      // the media query provider, which all take it.
      this.vpnDetectorProvider =
               DoubleCheck.provider(
               new VpnDetector(appModule, this.appContext));
      this.preferencesStoreProvider = DoubleCheck.provider(
               new PreferencesStoreProvider(
               appModule, this.appContext));
      this.networkApiProvider =
               DoubleCheck.provider(
               new NetworkApiFactory(
               ));
      this.appNameProvider =
               DoubleCheck.provider(
               new AppNameFactory(appModule, this.appContext));
      this.cuepointUrlProvider = DoubleCheck.provider(
               new CuepointUrlProvider(
               appModule, this.appContext));
      this.httpApiProvider =
               DoubleCheck.provider(
               new HttpApiFactory(
               ));
      this.retrofitApiProvider =
               DoubleCheck.provider(
               new RetrofitApiFactory(
               ));
      this.webServiceProvider =
               DoubleCheck.provider(
               new WebServiceFactory(
               ));
      // Needs vpnDetectorProvider from above. It is the only MediaApi factory here constructed
      // with another provider.
      this.cachedApiProvider = DoubleCheck.provider(
               new CachedApiFactory(appModule, this.vpnDetectorProvider));
      // Arguments are positional and must match PlayerConfigProvider's constructor.
      // mediaApiProvider, configHolderProvider and sharedPreferencesProvider each appear twice, so
      // the list cannot be shortened or reordered without changing that constructor in step. Every
      // provider listed is assigned above, which is why this comes after the DAO and API bindings.
      this.mediaManagerProvider =
               DoubleCheck.provider(
               new PlayerConfigProvider(
               this.databaseDaoProvider,
               this.localDaoProvider,
               this.mediaApiProvider,
               this.mediaApiProvider,
               this.watchProgressRepositoryProvider,
               this.serviceDatabaseProvider,
               this.downloadsDaoProvider,
               this.historyDaoProvider,
               this.favoritesDaoProvider,
               this.configHolderProvider,
               this.animesDaoProvider,
               this.sharedPreferencesProvider,
               this.resumeDaoProvider,
               this.interceptorApiProvider,
               this.cachingApiProvider,
               this.userPreferencesProvider,
               this.vpnDetectorProvider,
               this.preferencesStoreProvider,
               this.networkApiProvider,
               this.configHolderProvider,
               this.appNameProvider,
               this.cuepointUrlProvider,
               this.httpApiProvider,
               this.retrofitApiProvider,
               this.webServiceProvider,
               this.cachedApiProvider,
               this.sharedPreferencesProvider));
      // Built from the module alone. No other binding here takes it.
      this.splashScreenHolderProvider =
               DoubleCheck.provider(
               new SplashScreenHolderFactory(
               appModule));
      this.apiConfigProvider =
               DoubleCheck.provider(
               new ApiConfigFactory(appModule, this.appContext));
      this.profileViewModelProvider = DoubleCheck.provider(
               new ProfileViewModelProvider(
               appModule));
      // Placed after mediaManagerProvider because the adapter is built from it.
      this.devicesAdapterProvider =
               DoubleCheck.provider(
               new DevicesAdapterProvider(
               appModule, this.mediaManagerProvider));
      // This factory is unscoped, so each get() builds a new ZalviMexHolder. Its seven
      // positional arguments follow the same order in which injectDetailsFragment reads providers:
      // mediaApi, vpnDetector, mediaApi, mediaManager, cachedApi, vpnDetector, mediaManager. Keep
      // the two in step when changing either.
      this.zalviMexHolderFactory = new ZalviMexHolderFactory(
               this.mediaApiProvider,
               this.vpnDetectorProvider,
               this.mediaApiProvider,
               this.mediaManagerProvider,
               this.cachedApiProvider,
               this.vpnDetectorProvider,
               this.mediaManagerProvider);
      // The user, movie-detail, login and register view-model factories share the unscoped paging
      // holder factory. Each view model they create therefore gets its own ZalviMexHolder.
      this.userViewModelFactory = new UserViewModel_Factory(
               this.mediaManagerProvider,
               this.userPreferencesProvider,
               this.zalviMexHolderFactory);
      // Created just before homeViewModelFactory, its only consumer here.
      this.configFlagProvider =
               DoubleCheck.provider(
               new ConfigProvider(appModule));
      this.homeViewModelFactory = new HomeViewModel_Factory(
               this.mediaManagerProvider,
               this.userPreferencesProvider,
               this.configFlagProvider);
      this.upcomingViewModelFactory = new UpcomingViewModel_Factory(
               this.mediaManagerProvider,
               this.userPreferencesProvider);
      this.movieDetailViewModelFactory = new MovieDetailViewModel_Factory(
               this.mediaManagerProvider,
               this.userPreferencesProvider,
               this.zalviMexHolderFactory);
      this.serieDetailViewModelFactory = new SerieDetailViewModel_Factory(
               this.mediaManagerProvider,
               this.userPreferencesProvider);
      // Unlike most view-model factories here, this one takes only the media manager and not the
      // user preferences.
      this.searchViewModelFactory = new SearchViewModel_Factory(
               this.mediaManagerProvider);
      this.loginViewModelFactory = new LoginViewModel_Factory(
               this.zalviMexHolderFactory);
      this.registerViewModelFactory = new RegisterViewModel_Factory(
               this.zalviMexHolderFactory);
      // The only view-model factory that takes mediaApiProvider directly, alongside the media
      // manager and the preferences.
      this.genresViewModelFactory = new GenresViewModel_Factory(
               this.mediaManagerProvider, this.mediaApiProvider,
               this.userPreferencesProvider);
      // Assigned before playerConfigHolderProvider, which takes it as its fourth argument.
      this.themeConfigProvider =
               DoubleCheck.provider(
               new ThemeConfigProvider(
               appModule, this.appContext));
      this.remoteApiProvider =
               DoubleCheck.provider(
               new RemoteApiFactory(
               ));
      // The six arguments are mediaApi, mediaApi, userPreferences, themeConfig, remoteApi and
      // interceptorApi. createSettingsHelper reads the providers in this same order, so keep the
      // two in step when changing either.
      this.playerConfigHolderProvider = new PlayerConfigHolderProvider(
               this.mediaApiProvider,
               this.mediaApiProvider,
               this.userPreferencesProvider,
               this.themeConfigProvider,
               this.remoteApiProvider,
               this.interceptorApiProvider);
      this.settingsViewModelFactory = new SettingsViewModel_Factory(
               this.playerConfigHolderProvider,
               this.mediaManagerProvider,
               this.userPreferencesProvider);
      // Ten positional arguments. apiConfig, preferencesStore, sharedPreferences and
      // userPreferences each appear twice, so positions matter more than the set of bindings.
      this.moviesListViewModelFactory = new MoviesListViewModel_Factory(
               this.mediaManagerProvider,
               this.apiConfigProvider,
               this.preferencesStoreProvider,
               this.sharedPreferencesProvider,
               this.userPreferencesProvider,
               this.apiConfigProvider,
               this.userPreferencesProvider,
               this.sharedPreferencesProvider,
               this.vpnDetectorProvider,
               this.preferencesStoreProvider);
      // Built after all six of its inputs. The anime and player view-model factories, created
      // next, take it.
      this.mediaQueryProvider =
               DoubleCheck.provider(
               new MediaQueryProviderFactory(
               this.mediaApiProvider,
               this.databaseDaoProvider,
               this.favoritesDaoProvider,
               this.interceptorApiProvider,
               this.userPreferencesProvider,
               this.vpnDetectorProvider));
      this.animeViewModelFactory = new AnimeViewModel_Factory(
               this.mediaManagerProvider,
               this.userPreferencesProvider,
               this.mediaQueryProvider);
      this.streamingDetailViewModelFactory = new StreamingDetailViewModel_Factory(
               this.mediaManagerProvider,
               this.userPreferencesProvider);
      this.streamingGenresViewModelFactory =
               new StreamingGenresViewModel_Factory(
               this.mediaManagerProvider);
      this.playerViewModelFactory = new PlayerViewModel_Factory(
               this.mediaManagerProvider,
               this.mediaQueryProvider);
      this.castersViewModelFactory =
               new CastersViewModel_Factory(
               this.mediaManagerProvider);
      this.networksViewModelFactory =
               new NetworksViewModel_Factory(
               this.mediaManagerProvider);
      // 17 is the number of entries put below. Keep it in step when adding or removing a view
      // model.
      final MapProviderFactory.Builder viewModelMapBuilder = MapProviderFactory.builder(
               17);
      // Keys are view-model classes. A lookup for a class finds the factory put under that class,
      // so each class must be paired with its own factory.
      viewModelMapBuilder.put(UserViewModel.class, this.userViewModelFactory);
      viewModelMapBuilder.put(HomeViewModel.class, this.homeViewModelFactory);
      viewModelMapBuilder.put(UpcomingViewModel.class,
               this.upcomingViewModelFactory);
      viewModelMapBuilder.put(MovieDetailViewModel.class,
               this.movieDetailViewModelFactory);
      viewModelMapBuilder.put(SerieDetailViewModel.class,
               this.serieDetailViewModelFactory);
      viewModelMapBuilder.put(SearchViewModel.class, this.searchViewModelFactory);
      viewModelMapBuilder.put(LoginViewModel.class, this.loginViewModelFactory);
      viewModelMapBuilder.put(RegisterViewModel.class,
               this.registerViewModelFactory);
      viewModelMapBuilder.put(GenresViewModel.class,
               this.genresViewModelFactory);
      viewModelMapBuilder.put(SettingsViewModel.class,
               this.settingsViewModelFactory);
      viewModelMapBuilder.put(MoviesListViewModel.class,
               this.moviesListViewModelFactory);
      viewModelMapBuilder.put(AnimeViewModel.class,
               this.animeViewModelFactory);
      viewModelMapBuilder.put(StreamingDetailViewModel.class,
               this.streamingDetailViewModelFactory);
      viewModelMapBuilder.put(StreamingGenresViewModel.class,
               this.streamingGenresViewModelFactory);
      viewModelMapBuilder.put(PlayerViewModel.class,
               this.playerViewModelFactory);
      viewModelMapBuilder.put(CastersViewModel.class,
               this.castersViewModelFactory);
      viewModelMapBuilder.put(NetworksViewModel.class,
               this.networksViewModelFactory);
      // The built map holds the factories themselves; no view model is created when it is built.
      final MapProviderFactory viewModelMap =
               viewModelMapBuilder.build();
      // AppNameFactory is built here with the map. That constructor differs from the one behind
      // appNameProvider, and the result is cached as one ViewModelFactory.
      this.viewModelMapProvider =
               DoubleCheck.provider(
               new AppNameFactory(
               viewModelMap));
      this.profilesAdapterProvider =
               DoubleCheck.provider(
               new ProfilesAdapterProvider(
               ));
      this.networkChangeReceiverProvider =
               DoubleCheck.provider(
               new ResourcesProvider(
               appModule, 1));
      this.applicationInfoProvider = DoubleCheck.provider(
               new ApplicationInfoFactory(appModule, this.appContext));
      // The second use of VpnDetector, this time with (appModule, 0) and a Boolean result.
      // flagProvider is set from it.
      this.vpnEnabledProvider =
               DoubleCheck.provider(
               new VpnDetector(
               appModule, 0));
      this.paypalEnabledProvider = DoubleCheck.provider(
               new PaypalEnabledFactory(appModule, this.appContext));
      this.analyticsTrackerProvider = DoubleCheck.provider(
               new AnalyticsTrackerFactory(
               appModule, this.appContext, 1));
      // The same factory class as the line above with last argument 0. The result is typed
      // CastAdapter and cached separately.
      this.castAdapterProvider =
               DoubleCheck.provider(
               new AnalyticsTrackerFactory(
               appModule, this.appContext, 0));
      this.boolFlagProvider =
               (Provider) DoubleCheck.provider(
               new AppInfoProvider(
               appModule, this.appContext, 0));
      this.callbackWrapperProvider =
               DoubleCheck.provider(
               new CallbackWrapperProvider(
               appModule, 0));
      this.constantStringProvider =
               DoubleCheck.provider(
               new ConstantStringFactory(
               ));
      this.encodedStringProvider = DoubleCheck.provider(
               new EncodedStringProvider(
               appModule));
      this.encodedValueProvider = DoubleCheck.provider(
               new EncodedValueProvider(
               appModule));
      // The one-argument SharedPreferencesFactory gives a StateViewModel. Three alias fields are
      // set from this provider further down.
      this.stateViewModelProvider =
               DoubleCheck.provider(
               new SharedPreferencesFactory(appModule));
      // The two-argument ConfigProvider gives a RelatedAdapter, which detailsBindingProvider
      // shares. The one-argument form gave configFlagProvider.
      this.relatedAdapterProvider =
               DoubleCheck.provider(
               new ConfigProvider(
               appModule, this.appContext));
      this.certificationAdapterProvider =
               DoubleCheck.provider(
               new ServiceDatabaseProvider(
               appModule));
      this.packageNameProvider =
               DoubleCheck.provider(
               new PackageNameProvider(
               appModule, this.appContext));
      this.preferencesHolderProvider =
               DoubleCheck.provider(
               new PrefsEditorWrapperProvider(
               appModule, this.appContext));
      this.preferencesKeyProvider =
               DoubleCheck.provider(
               new PreferencesProvider(
               appModule, this.appContext));
      // Must precede adSessionProvider, which is built from it.
      this.bridgeProvider =
               DoubleCheck.provider(
               new ServiceFactory(appModule, 2));
      // Must precede the player event listener and the seek tracker, which are both built from
      // this one cached session.
      this.adSessionProvider = DoubleCheck.provider(
               new AdSessionFactory(appModule, this.bridgeProvider));
      this.notificationBuilderProvider = DoubleCheck.provider(
               new NotificationBuilderFactory(appModule, 0));
      this.playerEventListenerProvider = DoubleCheck.provider(
               new PlayerEventListenerFactory(
               appModule, this.adSessionProvider));
      this.seekTrackerProvider = DoubleCheck.provider(
               new SeekTrackerFactory(appModule, this.adSessionProvider));
      this.adsAuthProvider =
               DoubleCheck.provider(
               new AdsAuthFactory(
               appModule));
      this.adsClientProvider =
               DoubleCheck.provider(
               new AdsClientFactory(
               appModule));
      this.taskFactoryProvider =
               DoubleCheck.provider(
               new TaskFactoryProvider(
               appModule));
      this.notificationFactoryProvider = DoubleCheck.provider(
               new NotificationFactoryProvider(appModule));
      this.playerCallbacksProvider =
               DoubleCheck.provider(
               new PlayerCallbacksFactory(
               appModule, 1));
      this.playerHolderProvider =
               DoubleCheck.provider(
               new PlayerHolderProvider(
               appModule));
      this.playbackViewModelProvider = DoubleCheck.provider(
               new PlaybackViewModelFactory(appModule));
      this.mediaTypeProvider =
               DoubleCheck.provider(
               new ApplicationProvider(
               appModule, this.appContext));
      this.mediaListProvider =
               DoubleCheck.provider(
               new StoreProvider(
               appModule, this.appContext, 0));
      // ServiceFactory again, now with the context, giving a GenreListAdapter instead of an
      // AdsBridge.
      this.genreListProvider =
               DoubleCheck.provider(
               new ServiceFactory(
               appModule, this.appContext));
      // Needs mediaManagerProvider and genreListProvider, both assigned above.
      this.languagesAdapterProvider =
               DoubleCheck.provider(
               new ComponentProvider(
               appModule, this.mediaManagerProvider,
               this.genreListProvider));
      this.storeFlagProvider =
               DoubleCheck.provider(
               new StoreProvider(
               appModule, this.appContext, 1));
      this.authenticatorProvider =
               DoubleCheck.provider(
               new AuthenticatorProvider(
               appModule, 1));
      this.moduleProvider = DoubleCheck.provider(
               new ModuleProvider(
               appModule, 1));
      this.literalStringProvider =
               DoubleCheck.provider(
               new LiteralStringFactory(
               ));
      this.dependencyProvider =
               DoubleCheck.provider(
               new DependencyProvider(
               appModule, 0));
      // Built with the module and 3. No alias field is set from it.
      this.configurationProvider =
               DoubleCheck.provider(
               new ConfigurationProvider(
               appModule, 3));
      this.configurationNameProvider =
               DoubleCheck.provider(
               new ConfigurationProvider(
               appModule, this.appContext, 1));
      // The cast gives the method reference the Provider type that DoubleCheck.provider needs.
      // DoubleCheck then runs SettingsState::new once and shares that single instance.
      this.settingsStateProvider =
               DoubleCheck.provider((Provider<SettingsState>) SettingsState::new);
      // Each alias copies the provider reference its source field holds at this point, so this
      // block must stay after those assignments. For example, navigatorProvider, resourcesProvider
      // and detailsRepositoryProvider all return the one StateViewModel that
      // stateViewModelProvider caches.
      this.navigatorProvider = this.stateViewModelProvider;
      this.drawerProvider = this.profileViewModelProvider;
      this.accountStateProvider = this.apiConfigProvider;
      this.detailsBindingProvider = this.relatedAdapterProvider;
      this.configStoreProvider = this.preferencesStoreProvider;
      this.resourcesProvider = this.stateViewModelProvider;
      this.detailsRepositoryProvider = this.stateViewModelProvider;
      this.movieDetailsSupportProvider = this.castAdapterProvider;
      // Together with dataSaverModeProvider below, both read the same cached Boolean from
      // storeFlagProvider.
      this.isProUserProvider = this.storeFlagProvider;
      this.isRootTaskProvider = this.boolFlagProvider;
      this.openMenuPlayerSettingsProvider = this.boolFlagProvider;
      this.dataSaverModeProvider = this.storeFlagProvider;
      this.flagProvider = this.vpnEnabledProvider;
      this.dataProvider = this.sharedPreferencesProvider;
      // baseUrlProvider and urlProvider both return the one String cached by cuepointUrlProvider.
      this.baseUrlProvider = this.cuepointUrlProvider;
      this.urlProvider = this.cuepointUrlProvider;
      this.clientProvider = this.packageNameProvider;
      this.labelTextProvider = this.appNameProvider;
      this.selectedTitleProvider = this.moduleProvider;
      this.pendingUrlProvider = this.dependencyProvider;
      this.lastQueryProvider = this.configurationNameProvider;
      this.currentGenreProvider = this.encodedValueProvider;
      // accessTokenProvider, titleProvider and keyProvider share encodedStringProvider's cached
      // value.
      this.accessTokenProvider = this.encodedStringProvider;
      this.titleProvider = this.encodedStringProvider;
      this.keyProvider = this.encodedStringProvider;
      this.userTokenProvider = this.encodedValueProvider;
      this.tokenProvider = this.encodedValueProvider;
      this.shareTitleProvider = this.constantStringProvider;
      this.hostProvider = this.constantStringProvider;
      // secretProvider, shareTextProvider and channelProvider share one cached String from
      // literalStringProvider.
      this.secretProvider = this.literalStringProvider;
      this.shareTextProvider = this.literalStringProvider;
      this.channelProvider = this.literalStringProvider;
      // Not wrapped in DoubleCheck, so the method reference runs the SearchUiState constructor on
      // each get().
      this.searchUiProvider = SearchUiState::new;
      // DoubleCheck keeps a single Handler. Passing the main looper explicitly binds it to the
      // main thread even when the first get() happens on another thread.
      this.handlerProvider = DoubleCheck.provider(
               (Provider<Handler>) () -> new Handler(Looper.getMainLooper()));
   }


   /**
    * Builds a ZalviMexHolder by hand, reading providers in the same order as the arguments of
    * zalviMexHolderFactory. It requires a fully constructed component, because every provider
    * read here must already be assigned. Only the three constructor arguments exist while the
    * ZalviMexHolder constructor runs. remoteRepository and mediaManager are assigned afterwards
    * and are still null inside it.
    */
   public static ZalviMexHolder injectDetailsFragment(
            final AppComponentImpl instance) {
      // mediaApiProvider is DoubleCheck-wrapped, so this read and mediaApi2 below return the same
      // instance. The constructor therefore receives one MediaApi twice.
      final MediaApi mediaApi = instance.mediaApiProvider.get(

               );
      final AdLimiter adConfig = instance.vpnDetectorProvider.get(

               );
      final MediaApi mediaApi2 = instance.mediaApiProvider.get(

               );
      // The cached MediaManager. mediaDataSource2 below is this same object.
      final MediaManager mediaDataSource = instance.mediaManagerProvider.get(

               );
      // A new holder is built on each call, so callers do not share one.
      final ZalviMexHolder zalviMexHolder = new ZalviMexHolder(
               mediaApi,
               mediaApi2,
               mediaDataSource);
      // This is assigned after construction, so code inside the ZalviMexHolder constructor sees
      // remoteRepository as null.
      final MediaApi remoteRepository = instance.cachedApiProvider.get(

               );
      zalviMexHolder.remoteRepository = remoteRepository;
      // Runs after remoteRepository is set but before the mediaManager field is assigned below.
      // Moving either assignment changes what this call can read.
      zalviMexHolder.shareRemoteRepository();
      final AdLimiter adConfig2 = instance.vpnDetectorProvider.get(

               );
      final MediaManager mediaDataSource2 = instance.mediaManagerProvider.get(

               );
      // Assigning after construction gives the field the same cached MediaManager that the
      // constructor already received.
      zalviMexHolder.mediaManager = mediaDataSource2;
      return zalviMexHolder;
   }


   /**
    * Builds a new PlayerConfigHolder on each call with its no-argument constructor, then sets its
    * fields from the component. Providers are read in the order of playerConfigHolderProvider's
    * arguments. It needs a fully constructed component, because every provider it reads must
    * already be assigned.
    */
   public static PlayerConfigHolder createSettingsHelper(
            final AppComponentImpl instance) {
      final MediaApi mediaApi = instance.mediaApiProvider.get(

               );
      final PlayerConfigHolder diffHelper = new PlayerConfigHolder(
               );
      diffHelper.watchHistory = mediaApi;
      // This second read of the DoubleCheck-wrapped mediaApiProvider returns the same instance as
      // the first. watchHistory and settingsApi therefore both end up holding one MediaApi.
      final MediaApi mediaApi2 = instance.mediaApiProvider.get(

               );
      diffHelper.watchHistory = mediaApi2;
      diffHelper.settingsApi = mediaApi2;
      final AppSettings appSettings = instance.userPreferencesProvider.get(

               );
      // The shared AppSettings instance, the same one the view-model factories and the media
      // manager receive.
      diffHelper.mediaSource = appSettings;
      final ThemeConfig themeConfig = instance.themeConfigProvider.get(

               );
      final MediaApi mediaApi3 = instance.remoteApiProvider.get(

               );
      // remoteApiProvider is read only here and by playerConfigHolderProvider, so this field is
      // its main consumer.
      diffHelper.subtitleSource = mediaApi3;
      final MediaApi mediaApi4 = instance.interceptorApiProvider.get(

               );
      // The same cached interceptor API that the media manager and the media query provider hold.
      diffHelper.resumeSource = mediaApi4;
      return diffHelper;
   }
}
