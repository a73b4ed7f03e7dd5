/*
 * Reacts to LiveData changes; the type code given at construction picks the branch, and target is
 * the object that branch acts on. Type 0 fills a movie details screen from a Media value: it loads
 * the images, sets the text, wires the buttons, and starts background requests for details, cast,
 * reviews and favorite status. Most of those results land in view-model LiveData that other
 * observers registered here then watch. Type 1 hands a list to a favourites list adapter, and
 * types 2 and 3 forward to static methods of the target's class. Any other code reloads auth state
 * when an ExpiryStatus says "expired". Each type must be paired with a matching target and value
 * class, or the casts throw ClassCastException.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import access.AccessChecker;
import app.common.GlideRequests;
import app.common.GlideRequest;
import app.common.PlaybackLauncher;
import app.data.model.SocialLinks;
import tf.HomeContent;
import dao.ResumeDao;
import status.ExpiryStatus;
import app.home.HomeFragment2;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import app.media.manager.MediaManager;
import androidx.paging.PagedList;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import com.torvalix.databinding.ActivityMovieDetailBinding;
import app.ui.binding.FragmentFavouriteMoviesBinding;
import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.MoviesAdapter;
import app.ui.callbacks.MoviesFavouritesListFragment;
import app.ui.callbacks2.MultiCallbackHandler;
import helpers.CastSessionHelper;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.torvalix.R;
import com.torvalix.data.local.entity.Download;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.certifications.Certification;
import com.torvalix.data.model.genres.Genre;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.viewmodels.LoginViewModel;
import com.torvalix.ui.viewmodels.MovieDetailViewModel;

import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class MovieDetailsObserver implements Observer {
    /**
     * Object acted on; its real class depends on type, for example MovieDetailsActivity for 0 and
     * MoviesFavouritesListFragment for 1.
     */
    public final Object target;
    /**
     * Branch selector: 0 through 3 are explicit cases, and every other value falls to the default
     * branch.
     */
    public final int type;

    public MovieDetailsObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.type) {
            case 0: {
                // In case 0 the emitted value must be a Media and the target a
                // MovieDetailsActivity.
                Media media = (Media) obj;
                int i = MovieDetailsActivity.DEFAULT_FLAGS;
                MovieDetailsActivity activity = (MovieDetailsActivity) obj2;
                String str = "";

                String str2 = media.getId();
                String externalId = media.getExternalId();
                String posterPath = media.getPosterPath();
                String title = media.getTitle();

                // The Download record is built from the media's id, external id, poster path and
                // title and is kept on the activity.
                activity.download = new Download(str2, externalId, posterPath, title, str);

                // Each genre overwrites genreName, so it ends up holding the last genre's name; an
                // empty genre list leaves the previous value in place.
                Iterator<Genre> it = media.getGenres().iterator();
                while (it.hasNext()) {
                    activity.genreName = it.next().getName();
                }

                String posterUrl = media.getBackdropPath();
                // The backdrop is loaded as a center-cropped bitmap with a colour placeholder and
                // a cross-fade; DiskCacheStrategy.ALL keeps both the source and the transformed
                // image on disk.
                GlideRequest request = ((GlideRequest) ((GlideRequests) Glide.with(activity.getApplicationContext())).asBitmap().load(posterUrl))
                        .centerCrop()
                        .placeholder(R.color.fragment_content_detail_overlay_end);
                DiskCacheStrategy cachePolicy = DiskCacheStrategy.ALL;
                request.diskCacheStrategy(cachePolicy).transition(BitmapTransitionOptions.withCrossFade()).into(activity.binding.backgroundImage);

                // Only when the blur setting is exactly 1 does a second Glide request with
                // BlurTransformation(5, 2) target the same background view, and in this branch the
                // backdrop is also loaded into the poster view.
                if (activity.appSettings.getSettings().getBlurBackground() == 1) {
                    RequestBuilder<Drawable> blurRequest = Glide.with(activity).load(posterUrl);
                    BlurTransformation blur = new BlurTransformation(5, 2);
                    blurRequest.apply((RequestOptions) new RequestOptions().transform(blur)).into(activity.binding.backgroundImage);
                    ((GlideRequest) ((GlideRequests) Glide.with(activity.getApplicationContext())).asBitmap().load(posterUrl))
                            .centerCrop()
                            .placeholder(R.color.fragment_content_detail_overlay_end)
                            .diskCacheStrategy(cachePolicy)
                            .transition(BitmapTransitionOptions.withCrossFade())
                            .into(activity.binding.posterImage);
                }

                String title2 = media.getTitle();

                activity.binding.titleText.setText(title2);
                String snippet = media.getOverview();
                PlaybackLauncher.setHtmlText(activity.binding.overviewText, snippet);
                String releaseDate = media.getReleaseDate();
                activity.binding.releaseDateText.setText(releaseDate);
                // Each genre replaces the text, so the label shows only the last genre.
                for (Genre genre : media.getGenres()) {
                    activity.binding.genreText.setText(genre.getName());
                }
                // A non-pro user triggers finishAffinity, which finishes this activity and the
                // ones below it in its task; the rest of this method still runs for this call.
                if (!activity.isProUser) {
                    activity.finishAffinity();
                }
                activity.binding.backButton.setOnClickListener(new ActivityClickListener(activity, 0));

                // The media id is parsed to int, so an id that is not numeric throws
                // NumberFormatException before any request starts.
                String id = media.getId();
                MovieDetailViewModel movieDetailViewModel = activity.movieDetailViewModel;
                int parseInt = Integer.parseInt(id);
                String apiToken = movieDetailViewModel.settingsManager.getSettings().token;
                // The details call is subscribed on the io scheduler and then passed through
                // observeOnMain. Its results go to a consumer built around detailResponse, and its
                // errors go to a MultiCallbackHandler bound to the view model.
                Observable<HomeContent> detailTask = movieDetailViewModel.mediaManager.apiService.getDetails(parseInt, apiToken);
                Scheduler background = Schedulers.io();
                Observable task = CastSessionHelper.observeOnMain(detailTask.subscribeOn(background));
                MutableLiveData<HomeContent> detailResponse = movieDetailViewModel.detailResponse;
                com.applovin.impl.sdk.ad.f_2 onDetails = new com.applovin.impl.sdk.ad.f_2(detailResponse);
                MultiCallbackHandler onDetailsError = new MultiCallbackHandler(movieDetailViewModel);
                LambdaObserver detailObserver = new LambdaObserver<>(onDetails, onDetailsError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                task.subscribe(detailObserver);
                // The observer is added to the view model's CompositeDisposable so the view model
                // can dispose the request.
                movieDetailViewModel.compositeDisposable.add(detailObserver);
                activity.movieDetailViewModel.detailResponse.observe(activity, new DispatchObserver(activity, 0));

                // The cast is fetched from the API only when the cast provider setting equals that
                // literal. A null provider takes the else branch, and a null external id fetches
                // nothing and leaves the cast adapter unset.
                if (activity.appSettings.getSettings().getCastProvider() != null && activity.appSettings.getSettings().getCastProvider().equals("IMDB")) {
                    if (media.getExternalId() != null) {
                        MovieDetailViewModel castViewModel = activity.movieDetailViewModel;
                        // The cast request uses the external id, parsed to int, and the TMDB key
                        // from settings. Its result reaches castResponse, which
                        // ObserverDispatcher2 watches.
                        int castId = Integer.parseInt(media.getExternalId());
                        MediaManager mediaManager = castViewModel.mediaManager;
                        Observable castTask = CastSessionHelper.observeOnMain(mediaManager.castApi.getCast(castId, mediaManager.settingsManager.getSettings().getTmdbApiKey()).subscribeOn(background));
                        MutableLiveData<SocialLinks> castResponse = castViewModel.castResponse;
                        com.applovin.impl.sdk.nativeAd.c_2 onCast = new com.applovin.impl.sdk.nativeAd.c_2(castResponse, 3);
                        MultiCallbackHandler onCastError = new MultiCallbackHandler(castViewModel);
                        LambdaObserver castObserver = new LambdaObserver<>(onCast, onCastError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        castTask.subscribe(castObserver);
                        castViewModel.compositeDisposable.add(castObserver);
                        activity.movieDetailViewModel.castResponse.observe(activity, new ObserverDispatcher2(activity, 0));
                    }
                } else {
                    // Otherwise the cast embedded in the media is shown directly, without a
                    // network call.
                    activity.castAdapter.setCasts(media.getCast());
                    activity.binding.castRecyclerView.setAdapter(activity.castAdapter);
                }
                // The vote average is halved before it reaches the rating bar, so 7.4 becomes 3.7.
                float fvalue = media.getVoteAverage() / 2.0f;
                activity.binding.ratingBar.setRating(fvalue);

                // The view count string is parsed to int before formatting, so a value that is not
                // numeric throws here.
                String string2 = activity.getString(R.string.views, PlaybackLauncher.formatCount(Integer.valueOf(Integer.parseInt(media.getViews()))));
                activity.binding.viewCountText.setText(string2);
                List<Certification> t = media.getCertifications();

                // Only the first certification is shown, as the country code directly followed by
                // the certification, so "US" and "PG-13" become "USPG-13". Visibility 0 is VISIBLE
                // and 8 is GONE.
                if (t != null && !t.isEmpty()) {
                    Certification certification = t.get(0);
                    StringBuilder sb = new StringBuilder();
                    sb = sb.append(certification.getCountryCode());
                    sb.append(certification.getCertification());
                    activity.binding.certificationText.setText(sb);
                    activity.binding.certificationText.setVisibility(0);
                    activity.binding.certificationContainer.setVisibility(0);

                    activity.binding.certificationText.setOnClickListener(new ContentClickListener2(activity, certification, 0));
                } else {
                    activity.binding.certificationContainer.setVisibility(8);
                    activity.binding.certificationIcon.setVisibility(8);
                    activity.binding.certificationText.setVisibility(8);
                }

                activity.loadResume(media.getId());
                activity.binding.shareButton.setOnClickListener(new ActionClickListener2(0, activity, media));

                // The text shows the raw vote average, such as "7.4", not the halved bar value.
                String rating = String.valueOf(media.getVoteAverage());
                activity.binding.ratingText.setText(rating);

                int premium = media.getPremium();
                // The badge is visible only when premium is exactly 1; the same choice is made
                // again further down.
                activity.binding.premiumBadge.setVisibility(premium == 1 ? 0 : 8);

                activity.binding.reviewButton.setOnClickListener(new ItemClickListener(0, activity, media));

                int reviews = activity.appSettings.getSettings().getReviewsEnabled();

                // Reviews are fetched only when the setting is 1, and ReviewObserver handles the
                // reply on the main thread; any other value hides the reviews layout.
                if (reviews == 1) {
                    MediaManager repository = activity.mediaRepository;
                    int intValue1 = Integer.parseInt(media.getId());
                    String token = activity.appSettings.getSettings().token;
                    repository.apiService.getReviews(intValue1, token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ReviewObserver(activity));
                } else {
                    activity.binding.reviewsLayout.setVisibility(8);
                }

                // Every access level other than 1 loads interstitial and banner ads; level 1 hides
                // all three ad layouts instead.
                if (AccessChecker.getAccessLevel(activity.userSession) != 1) {
                    PlaybackLauncher.loadInterstitial(activity.appSettings, activity, activity.maxInterstitialAd);
                    PlaybackLauncher.loadBanner(activity.appSettings, activity, activity.binding, null, null, null, null);
                } else {
                    activity.binding.bannerAdLayout.setVisibility(8);
                    activity.binding.adLayout.setVisibility(8);
                    activity.binding.adViewLayout.setVisibility(8);
                }

                if (media.getPremium() == 1) {
                    activity.binding.premiumBadge.setVisibility(0);
                } else {
                    activity.binding.premiumBadge.setVisibility(8);
                }

                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollTitleListener(activity, media));
                ActivityMovieDetailBinding binding = activity.binding;
                PlaybackLauncher.setupToolbar(activity, binding.toolbar, binding.appBar);

                // With downloads disabled only the icon changes; the download click listener is
                // still attached below.
                if (activity.appSettings.getSettings().getEnableDownload() == 0) {
                    activity.binding.downloadIcon.setImageResource(R.drawable.ic_notavailable);
                }

                activity.binding.downloadButton.setOnClickListener(new MultiActionClickListener(0, activity, media));
                activity.binding.trailerButton.setOnClickListener(new MediaActionClickListener(activity, media, 0));
                activity.binding.reportButton.setOnClickListener(new MultiClickListener(0, activity, media));
                activity.binding.favoriteButton.setOnClickListener(new ActionClickListener(0, activity, media));
                activity.binding.moreButton.setOnClickListener(new ContentClickListener(0, activity, media));

                // Server-side favorite status is used only when online favorites are set to 1 and
                // the user has a token. ScreenChangeObserver type 0 then sets the icon from
                // favoriteStatus.
                if (activity.appSettings.getSettings().getFavoriteOnline() == 1 && activity.accountProvider.getUser().token != null) {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String id1 = media.getId();
                    Observable favoriteTask = CastSessionHelper.observeOnMain(loginViewModel.authRepository.apiService.getFavoriteStatus(id1).subscribeOn(background));
                    MutableLiveData<ExpiryStatus> favoriteStatus = loginViewModel.favoriteStatus;
                    com.applovin.impl.sdk.ad.l_2 onFavorite = new com.applovin.impl.sdk.ad.l_2(favoriteStatus);
                    com.appodeal.ads.adapters.iab.unified.q_2 onFavoriteError = new com.appodeal.ads.adapters.iab.unified.q_2(loginViewModel);
                    LambdaObserver favoriteObserver = new LambdaObserver<>(onFavorite, onFavoriteError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    favoriteTask.subscribe(favoriteObserver);
                    loginViewModel.compositeDisposable.add(favoriteObserver);
                    activity.loginViewModel.favoriteStatus.observe(activity, new ScreenChangeObserver(activity, 0));
                } else {
                    // Otherwise the local favorite DAO is queried right here on this thread and
                    // the icon is set at once.
                    MediaManager mediaRepository = activity.mediaRepository;
                    int intValue1 = Integer.parseInt(media.getId());
                    if (mediaRepository.favoriteDao.isFavorite(intValue1)) {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                }

                boolean mainAccount = activity.sharedPreferences.getBoolean("main_account", false);
                // The resume check runs only when the resume option is not 1; with option 1 the
                // resume button keeps whatever state it already had.
                if (activity.appSettings.getSettings().getResumeOption() != 1) {
                    MediaManager resumeRepository = activity.mediaRepository;
                    int movieId = Integer.parseInt(media.getId());
                    // Both flags read the same "main_account" preference with default false: the
                    // account's user id goes with hasResume, a picked profile's id with
                    // hasProfileResume.
                    Integer accountId = mainAccount ? activity.userSession.getUser().getId() : activity.userSession.getProfile().getId();
                    // A signed-out user has no id: no resume point is theirs.
                    int userId = accountId != null ? accountId : 0;
                    boolean repositoryMainAccount = resumeRepository.sharedPreferences.getBoolean("main_account", false);
                    ResumeDao resumeDao = resumeRepository.resumeDao;
                    // The resume button is shown and wired only when the DAO reports a saved
                    // position for this movie and user id; otherwise it is hidden.
                    if (repositoryMainAccount ? resumeDao.hasResume(movieId, userId) : resumeDao.hasProfileResume(movieId, userId)) {
                        activity.binding.resumeButton.setVisibility(0);
                        activity.binding.resumeButton.setOnClickListener(new ResumeClickListener(activity, 0));
                    } else {
                        activity.binding.resumeButton.setVisibility(8);
                    }
                }

                activity.binding.playButton.setOnClickListener(new PlayClickListener(activity, media));

                // DispatchRunnable is posted to the main looper to run 200 ms later.
                if (activity.binding != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(activity, 0), 200L);
                }

                return;
            }

            case 1: {
                // In case 1 the value must be a List and the target a
                // MoviesFavouritesListFragment; requireActivity throws IllegalStateException when
                // the fragment is not attached.
                List list = (List) obj;
                MoviesFavouritesListFragment moviesFavouritesListFragment = (MoviesFavouritesListFragment) obj2;
                MoviesAdapter moviesAdapter = moviesFavouritesListFragment.adapter;

                FragmentActivity requireActivity = moviesFavouritesListFragment.requireActivity();
                // The list object itself becomes the adapter's items, and notifyDataSetChanged
                // redraws it before the adapter is set on the list view.
                moviesAdapter.items = list;
                moviesAdapter.context = requireActivity;

                moviesAdapter.notifyDataSetChanged();
                moviesFavouritesListFragment.binding.listView.setAdapter(moviesFavouritesListFragment.adapter);
                FragmentFavouriteMoviesBinding binding = moviesFavouritesListFragment.binding;
                // The empty view is shown by the list view whenever the adapter holds no items.
                binding.listView.setEmptyView(binding.emptyView);
                return;
            }

            case 2:
                // Passes the target and value unchanged to a static method of the target's class.
                PayPalContinueButton.f((PayPalContinueButton) obj2, (ContingencyEventsModel) obj);
                return;

            case 3:
                // Passes the target and the Boolean value unchanged to a static method of the
                // target's class.
                HomeFragment.n((HomeFragment) obj2, (Boolean) obj);
                return;

            default: {
                // The default branch handles every type above 3; getMessage must not be null, or
                // equals throws.
                ExpiryStatus expiryStatus = (ExpiryStatus) obj;
                PagedList.Config config = HomeFragment2.pagingConfig;
                HomeFragment2 homeFragment = (HomeFragment2) obj2;
                // Only the exact message "expired" reloads auth state and registers
                // LiveDataObserver type 5 on authState, tied to the fragment's activity.
                if (expiryStatus.getMessage().equals("expired")) {
                    homeFragment.authViewModel.reload();
                    homeFragment.authViewModel.authState.observe(homeFragment.requireActivity(), new LiveDataObserver(homeFragment, 5));
                }

                return;
            }
        }
    }

}
