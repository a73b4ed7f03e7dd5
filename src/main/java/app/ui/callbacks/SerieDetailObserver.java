/*
 * Updates one of several screens from a LiveData value, chosen by type. Type 0 fills the streaming
 * favourites list. Type 1 builds the whole series detail screen from a Media object: it loads
 * images, seasons, genres, ratings, certification and views, then starts network requests for
 * episodes, cast, comments and favourite status, whose results arrive through view-model LiveData
 * and further observers. Types 2 and 3 pass a Boolean to static helpers of their targets, and any
 * other type writes a String into the settings screen.
 */
package app.ui.callbacks;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.common.GlideRequests;
import app.common.GlideRequest;
import app.common.PlaybackLauncher;
import app.media.manager.MediaManager;
import com.torvalix.databinding.DetailBinding;
import app.ui.binding.FragmentFavouriteMoviesBinding;
import app.ui.callbacks2.ActionClickListener;
import app.ui.callbacks2.ActionClickListener6;
import app.ui.callbacks2.CommentCountObserver2;
import app.ui.callbacks2.CommentsDialogListener;
import app.ui.callbacks2.DetailsClickListener;
import app.ui.callbacks2.DialogOpenClickListener;
import app.ui.callbacks2.FavoriteOrCacheClickListener;
import app.ui.callbacks2.HistoryObserver;
import app.ui.callbacks2.MultiObserver;
import app.ui.callbacks2.MultiTypeObserver;
import app.ui.callbacks2.MultiTypeObserver2;
import app.ui.callbacks2.NativeAdListener;
import app.ui.callbacks2.ScrollTitleListener;
import app.ui.callbacks2.SeasonSelectedListener;
import app.ui.handlers.MediaActionClickListener;

import access.AccessChecker;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.local.entity.Series;
import com.torvalix.data.model.certifications.Certification;
import com.torvalix.data.model.genres.Genre;
import com.torvalix.ui.downloadmanager.ui.settings.SettingsActivity;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.torvalix.ui.viewmodels.LoginViewModel;
import com.torvalix.ui.viewmodels.SerieDetailViewModel;

import tf.HomeContent;

import status.ExpiryStatus;

import helpers.CastSessionHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.data.model.SocialLinks;

import seasons.MediaSource2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;

public final class SerieDetailObserver implements androidx.lifecycle.Observer {
    public final int type;
    /**
     * Must match type: a StreamingFavouritesFragment for 0, a SerieDetailsActivity for 1, the
     * target view class for 2 and 3, and a SettingsActivity for any other value.
     */
    public final Object target;

    public SerieDetailObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object target = this.target;
        // type selects which screen this observer updates
        switch (type) {
            case 0:
                {
                    List list = (List) value;
                    StreamingFavouritesFragment fragment = (StreamingFavouritesFragment) target;
                    // The adapter is attached first, and notifyDataSetChanged then redraws the
                    // list that is already attached.
                    fragment.binding.recyclerView.setAdapter(fragment.adapter);
                    StreamAdapter adapter = fragment.adapter;
                    FragmentActivity activity = fragment.requireActivity();
                    adapter.streams = list;
                    adapter.activity = activity;
                    adapter.notifyDataSetChanged();
                    FragmentFavouriteMoviesBinding binding = fragment.binding;
                    binding.recyclerView.setEmptyView(binding.emptyView);
                    return;
                }
            case 1:
                {
                    Media media = (Media) value;
                    int state = SerieDetailsActivity.initialState;
                    SerieDetailsActivity activity = (SerieDetailsActivity) target;
                    activity.getClass();
                    // The media id fills both id arguments of Series, followed by the poster path
                    // and the name.
                    activity.series = new Series(media.getId(), media.getId(), media.getPosterPath(), media.getName());
                    activity.media = media;
                    activity.lastUrl = media.getLink();
                    String posterUrl = media.getPosterPath();
                    GlideRequest overlayRequest = ((GlideRequest) ((GlideRequests) Glide.with(activity.getApplicationContext())).asBitmap().load(posterUrl))
                            .centerCrop().placeholder(R.color.fragment_content_detail_overlay_end);
                    DiskCacheStrategy transition = DiskCacheStrategy.ALL;
                    // The poster, not the backdrop path, is center-cropped into backdropImage with
                    // full disk caching and a cross-fade.
                    overlayRequest.diskCacheStrategy(transition).transition(BitmapTransitionOptions.withCrossFade()).into(activity.binding.backdropImage);
                    // Runs only when the blur setting equals 1. A second request into the same
                    // backdropImage, blurred with radius 5 and sampling 2, replaces the first,
                    // because Glide clears an earlier request on a view it loads into. posterImage
                    // is loaded only in this branch.
                    if (activity.settingsManager.getSettings().getBlurBackground() == 1) {
                        RequestBuilder<Drawable> backdropRequest = Glide.with(activity).load(posterUrl);
                        BlurTransformation blurTransformation = new BlurTransformation(5, 2);
                        backdropRequest.apply((RequestOptions) new RequestOptions().transform(blurTransformation)).into(activity.binding.backdropImage);
                        ((GlideRequest) ((GlideRequests) Glide.with(activity.getApplicationContext())).asBitmap().load(posterUrl)).centerCrop()
                                .placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(transition).transition(BitmapTransitionOptions.withCrossFade()).into(activity.binding.posterImage);
                    }
                    String name = media.getName();
                    activity.binding.titleText.setText(name);
                    // A null or empty season list leaves the count text, the spinner and its
                    // listener untouched.
                    if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                        // The count is taken before "Specials" is removed, so three seasons that
                        // include Specials show a count of 3 while the spinner lists 2.
                        activity.binding.seasonsCountText.setText(activity.getString(R.string.season, String.valueOf(media.getSeasons().size())));
                        // The "Specials" entry is not offered in the season selector
                        Iterator<MediaSource2> iterator = media.getSeasons().iterator();
                        while (iterator.hasNext()) {
                            // The match is exact and case-sensitive, so a season named "specials"
                            // stays.
                            if (iterator.next().getName().equals("Specials")) {
                                iterator.remove();
                            }
                        }
                        activity.binding.seasonsSpinner.setItem(media.getSeasons());
                        activity.binding.seasonsSpinner.setSelection(0);
                        activity.binding.seasonsSpinner.setOnItemSelectedListener(new SeasonSelectedListener(activity, media));
                    }
                    String thumbUrl = media.getBackdropPath();
                    // The backdrop path, rather than the poster, is loaded into coverImage through
                    // PlaybackLauncher.
                    PlaybackLauncher.loadImage(activity, thumbUrl, activity.binding.coverImage);
                    String description = media.getOverview();
                    activity.binding.overviewText.setText(description);
                    // Each genre overwrites genreText and mediaKey, so only the last one remains:
                    // genres Drama then Crime leave Crime.
                    for (Genre genre : media.getGenres()) {
                        activity.binding.genreText.setText(genre.getName());
                        activity.mediaKey = genre.getName();
                    }
                    activity.binding.backButton.setOnClickListener(new ClickHandler(activity, 1));
                    float rating = media.getVoteAverage();
                    activity.binding.ratingText.setText(String.valueOf(rating));
                    // The bar shows half the vote average; for example, 8.4 becomes 4.2.
                    activity.binding.ratingBar.setRating(rating / 2.0F);
                    List<Certification> certifications = media.getCertifications();
                    // Only the first certification is shown, with its country code and rating
                    // joined without a separator, so US and 14 give US14; with no certification
                    // the layout, divider and text are all hidden.
                    if (certifications != null && !certifications.isEmpty()) {
                        StringBuilder builder = new StringBuilder();
                        Certification certification = certifications.get(0);
                        StringBuilder certificationText = builder.append(certification.getCountryCode())
                                .append(certification.getCertification());
                        activity.binding.certificationText.setText(certificationText);
                        activity.binding.certificationText.setVisibility(0);
                        activity.binding.certificationLayout.setVisibility(0);
                        activity.binding.certificationText.setOnClickListener(new MediaActionClickListener(activity, certification, 2));
                    } else {
                        activity.binding.certificationLayout.setVisibility(8);
                        activity.binding.certificationDivider.setVisibility(8);
                        activity.binding.certificationText.setVisibility(8);
                    }
                    // views is parsed as a decimal int before formatting, so a non-numeric or
                    // out-of-range value throws NumberFormatException and the rest of this setup
                    // does not run.
                    String viewCount = media.getViews();
                    activity.binding.viewsText.setText(activity.getString(R.string.views,
                            PlaybackLauncher.formatCount(Integer.valueOf(Integer.parseInt(viewCount)))));
                    // The series content request uses the settings token from the detail view
                    // model's session manager and runs on the io scheduler; its subscriber is
                    // stored in the view model's disposables so it can be disposed together with
                    // them.
                    int mediaId = Integer.parseInt(media.getId());
                    SerieDetailViewModel viewModel = activity.viewModel;
                    String token = viewModel.sessionManager.getSettings().token;
                    Observable<HomeContent> request = viewModel.repository.apiRepository.getSeriesContent(mediaId, token);
                    Scheduler scheduler = Schedulers.io();
                    // CastSessionHelper.observeOnMain wraps the io-subscribed request; the same io
                    // scheduler instance is reused for the credits and favourite requests below.
                    Observable subscription = CastSessionHelper.observeOnMain(request.subscribeOn(scheduler));
                    androidx.lifecycle.MutableLiveData<HomeContent> episodes = viewModel.episodes;
                    // requireNonNull fails fast if the LiveData is missing, before it is handed to
                    // f_2.
                    Objects.requireNonNull(episodes);
                    com.applovin.impl.sdk.ad.f_2 liveDataObserver = new com.applovin.impl.sdk.ad.f_2(episodes);
                    com.renlarix.sdk.z_2 errorAction = new com.renlarix.sdk.z_2(viewModel, 2);
                    LambdaObserver subscriber = new LambdaObserver<>(liveDataObserver, errorAction, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    subscription.subscribe(subscriber);
                    viewModel.disposables.add(subscriber);
                    // MultiTypeObserver reacts to the episodes result on the activity's lifecycle.
                    activity.viewModel.episodes.observe(activity, new MultiTypeObserver(activity, 0));
                    // With the "IMDB" cast provider, the cast comes from a credits request keyed
                    // by the parsed IMDb id and the session's TMDB API key, and it reaches
                    // MultiObserver through mediaDetails; a null IMDb id then leaves the cast
                    // unloaded. Any other provider puts media.getCast() straight into
                    // episodesAdapter.
                    if (activity.settingsManager.getSettings().getCastProvider().equals("IMDB")) {
                        if (media.getImdbId() != null) {
                            SerieDetailViewModel detailViewModel = activity.viewModel;
                            // getImdbId() must be a decimal integer string here; otherwise
                            // parseInt throws.
                            int imdbId = Integer.parseInt(media.getImdbId());
                            MediaManager mediaManager = detailViewModel.repository;
                            Observable imdbRequest = CastSessionHelper.observeOnMain(mediaManager.appRepository.getCredits(imdbId, mediaManager.userSession.getSettings().getTmdbApiKey()).subscribeOn(scheduler));
                            androidx.lifecycle.MutableLiveData<SocialLinks> mediaDetails = detailViewModel.mediaDetails;
                            Objects.requireNonNull(mediaDetails);
                            com.applovin.impl.sdk.nativeAd.c_2 mediaDetailsObserver = new com.applovin.impl.sdk.nativeAd.c_2(mediaDetails, 3);
                            com.renlarix.sdk.z_2 imdbErrorAction = new com.renlarix.sdk.z_2(detailViewModel, 2);
                            LambdaObserver imdbSubscriber = new LambdaObserver<>(mediaDetailsObserver, imdbErrorAction, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            imdbRequest.subscribe(imdbSubscriber);
                            // As with the episodes request, this subscriber is registered in the
                            // view model's disposables.
                            detailViewModel.disposables.add(imdbSubscriber);
                            activity.viewModel.mediaDetails.observe(activity, new MultiObserver(activity, 0));
                        }
                    } else {
                        activity.episodesAdapter.setItems(media.getCast());
                    }
                    float ratingValue = media.getVoteAverage();
                    // The same vote average is also written, unhalved, to voteAverageText.
                    activity.binding.voteAverageText.setText(String.valueOf(ratingValue));
                    int status = media.getPremium();
                    // The premium badge is visible (0) only when premium equals 1 and is gone (8)
                    // for any other value.
                    activity.binding.premiumBadge.setVisibility(status == 1 ? 0 : 8);
                    // The watch and comments listeners hold this media, so they act on the series
                    // shown here.
                    activity.binding.watchButton.setOnClickListener(new ActionClickListener6(0, activity, media));
                    activity.binding.commentsButton.setOnClickListener(new CommentsDialogListener(activity, media, 0));
                    // Comments are fetched only when the setting equals 1, and
                    // CommentCountObserver2 handles the result on the main thread; otherwise the
                    // comments section is hidden.
                    if (activity.settingsManager.getSettings().getCommentsEnabled() == 1) {
                        MediaManager apiService = activity.apiService;
                        int intId = Integer.parseInt(media.getId());
                        String accessToken = activity.settingsManager.getSettings().token;
                        // This request uses the settings token and subscribes on io, observing on
                        // the Android main thread directly rather than through CastSessionHelper.
                        apiService.apiRepository.getComments(intId, accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentCountObserver2(activity));
                    } else {
                        activity.binding.commentsLayout.setVisibility(8);
                    }
                    // Access level 1 skips all ad loading and hides the four ad containers. Any
                    // other level loads interstitial and banner ads, and loads a native ad only
                    // when native ads are enabled and a unit id is set.
                    if (AccessChecker.getAccessLevel(activity.userSettings) != 1) {
                        PlaybackLauncher.loadInterstitial(activity.settingsManager, activity, activity.interstitialAd);
                        PlaybackLauncher.loadBanner(activity.settingsManager, activity, null, activity.binding, null, null, null);
                        if (activity.settingsManager.getSettings().getNativeAdsEnabled() == 1 && activity.settingsManager.getSettings().getNativeAdUnitId() != null) {
                            (activity.nativeAdLoader = new MaxNativeAdLoader(activity.settingsManager.getSettings().getNativeAdUnitId(), activity))
                                    .setNativeAdListener(new NativeAdListener(activity));
                            activity.nativeAdLoader.loadAd();
                        }
                    } else {
                        activity.binding.bannerContainer.setVisibility(8);
                        activity.binding.adViewContainer.setVisibility(8);
                        activity.binding.nativeAdContainer.setVisibility(8);
                        activity.binding.adPlaceholder.setVisibility(8);
                    }
                    activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollTitleListener(activity, media));
                    DetailBinding binding = activity.binding;
                    PlaybackLauncher.setupToolbar(activity, binding.toolbar, binding.appBarLayout);
                    // The more, favourite, action and details buttons likewise receive the media
                    // through their listeners.
                    activity.binding.moreButton.setOnClickListener(new DialogOpenClickListener(activity, media, 0));
                    activity.binding.favoriteButton.setOnClickListener(new FavoriteOrCacheClickListener(activity, media, 0));
                    // Online favourite state is checked only when that setting equals 1 and the
                    // user has a token; the result goes to expiryStatus and MultiTypeObserver2.
                    // Otherwise the local favorite repository decides the icon at once:
                    // in_favorite when the item is present, add_from_queue when it is not.
                    if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.sessionHelper.getUser().token != null) {
                        LoginViewModel loginViewModel = activity.loginViewModel;
                        String id = media.getId();
                        Observable loginRequest = CastSessionHelper.observeOnMain(loginViewModel.authRepository.api.checkFavorite(id).subscribeOn(scheduler));
                        androidx.lifecycle.MutableLiveData<ExpiryStatus> expiry = loginViewModel.expiryStatus;
                        Objects.requireNonNull(expiry);
                        com.applovin.impl.sdk.ad.l_2 expiryObserver = new com.applovin.impl.sdk.ad.l_2(expiry);
                        com.appodeal.ads.adapters.iab.unified.q_2 expiryAction = new com.appodeal.ads.adapters.iab.unified.q_2(loginViewModel);
                        LambdaObserver loginSubscriber = new LambdaObserver<>(expiryObserver, expiryAction, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        loginRequest.subscribe(loginSubscriber);
                        // The favourite-check subscriber is kept in the login view model's
                        // disposables.
                        loginViewModel.disposables.add(loginSubscriber);
                        activity.loginViewModel.expiryStatus.observe(activity, new MultiTypeObserver2(activity, 0));
                    } else {
                        MediaManager favouriteManager = activity.apiService;
                        // The local check parses the media id as an int, so a non-numeric id
                        // throws before the icon is set.
                        int favouriteId = Integer.parseInt(media.getId());
                        if (favouriteManager.favoriteRepository.isFavorite(favouriteId)) {
                            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        } else {
                            activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        }
                    }
                    MediaManager mediaManager = activity.apiService;
                    int intId = Integer.parseInt(media.getId());
                    // History for this id is read as LiveData with the literal "1" as the second
                    // argument; HistoryObserver gets each value together with the media.
                    mediaManager.historyRepository.getHistory(intId, "1").observe(activity, new HistoryObserver(activity, media));
                    activity.binding.actionButton.setOnClickListener(new ActionClickListener(0, activity, media));
                    activity.binding.detailsButton.setOnClickListener(new DetailsClickListener(activity, media, 0));
                    return;
                }
            case 2:
                // Types 2 and 3 forward the Boolean unchanged to a static helper of the target's
                // class.
                WebViewFragment.m((WebViewFragment) target, (Boolean) value);
                return;
            case 3:
                PayPalCryptoCurrencyConversionView.e((PayPalCryptoCurrencyConversionView) target, (Boolean) value);
                return;
            default:
                {
                    String text = (String) value;
                    SettingsActivity activity = (SettingsActivity) target;
                    // A non-null text goes into permDeniedDialog when that view exists; a null
                    // text changes nothing on screen.
                    if (text != null) {
                        TextView textView = activity.permDeniedDialog;
                        if (textView != null) {
                            textView.setText(text);
                        }
                    } else {
                        int labelValue = SettingsActivity.labelText;
                        activity.getClass();
                    }
                    return;
                }
        }
    }
}
