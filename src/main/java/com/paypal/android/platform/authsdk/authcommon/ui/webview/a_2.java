/*
 * Routes LiveData updates to one of several screens. The screen is picked by the integer kind
 * given at construction, and both the observed value and the target are cast to the types that
 * kind expects. Kinds 0 and 1 drop the value. Kind 2 reads a payment result on a PaymentPaypal
 * screen and shows either a success dialog or an error dialog. Kind 3 takes a Media and fills an
 * AnimeDetailsActivity, then starts the related, credits, comments and favorite requests, whose
 * results come back through LiveData that the activity observes. Any other kind hands a PagedList
 * to the tagsHandler of a WatchAdsClickListener's owner.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import app.ui.handlers.ContentClickListener2;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import helpers.CastSessionHelper;
import helpers.DialogWindowHelper;

import app.ui.callbacks.LiveDataObserver;

import app.ui.callbacks2.ActionClickListener2;
import app.ui.callbacks2.MultiTypeObserver;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appodeal.ads.adapters.iab.unified.q_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.criteo.publisher.n0_2;
import com.google.android.exoplayer2.q0_2;
import com.paypal.pyplcheckout.ui.feature.home.customviews.p_2;
import com.torvalix.R;
import com.torvalix.data.local.entity.Animes;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.certifications.Certification;
import com.torvalix.data.model.genres.Genre;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.animes.AnimeDetailsActivity.CommentCountCallback;
import com.torvalix.ui.payment.PaymentPaypal;
import com.torvalix.ui.viewmodels.AnimeViewModel;
import com.torvalix.ui.viewmodels.LoginViewModel;

import app.ui.listeners2.ActivityClickListener;
import app.ui.listeners2.DialogClickListener;

import app.ui.callbacks3.ClickRouter;

import app.ads.ActionClickListener;
import app.ads.MediaActionClickListener;

import app.media.manager.MediaManager;
import app.media.manager.MediaQueryProvider;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import com.torvalix.databinding.ItemAnimeDetailBinding;

import app.common.PlaybackLauncher;
import app.common.GlideRequest;
import app.common.GlideRequests;
import app.common.DialogHelper;
import utils.ScrollChangedListener;

import paging.PagingClickListener;

import app.anime.details.SeasonSpinnerListener;
import app.anime.details.HistoryObserver;
import app.anime.details.NativeAdViewListener;


import access.AccessChecker;
import credits.CreditsResponse;
import androidx.paging.PagedList;
import io.reactivex.Observable;
import related.RelatedResponse;
import app.network.PasswordUpdateResult;
import seasons.MediaSource2;
import status.StatusResponse;

public final class a_2 implements Observer {
    /**
     * Picks the branch of onChanged and never changes after construction.
     */
    public final int b;
    /**
     * The object the chosen branch acts on. It is cast on every update, so a target whose type
     * does not match the kind throws ClassCastException when the first value arrives.
     */
    public final Object c;

    /**
     * Callers pass the target first and the kind second, the reverse of the field order.
     */
    public a_2(Object target, int kind) {
        b = kind;
        c = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Visibility for the premium badge in kind 3. It stays 0 (VISIBLE) only when the media's
        // premium flag is 1 and is switched to 8 (GONE) otherwise.
        int i = 0;
        switch (this.b) {
            // Kinds 0 and 1 accept the update and ignore every value.
            case 0:
                return;
            case 1:
                return;
            case 2:
                int paymentFlag = PaymentPaypal.PAYMENT_FLAG_NONE;
                PaymentPaypal paymentPaypal = (PaymentPaypal) this.c;
                // Only a SUCCESS status opens the success dialog. Any other status, including a
                // null one, falls through to the error path below.
                if (((PasswordUpdateResult) obj).status == PasswordUpdateResult.Status.SUCCESS) {
                    // The progress indicator is hidden on both paths, so it never stays visible
                    // after a result arrives.
                    paymentPaypal.binding.progress.setVisibility(8);
                    Dialog dialog = new Dialog(paymentPaypal);
                    // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                    // setContentView, which is why it comes first.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Back presses do not dismiss the dialog. The user leaves it through the
                    // button listeners attached below.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    // Throws NullPointerException before any layout parameters are built if the
                    // dialog has no window.
                    Objects.requireNonNull(window);
                    WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(window, 0);
                    q0_2.d(dialog, layoutParams);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog covers
                    // the whole screen anchored at the bottom.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new p_2(paymentPaypal, 1));
                    dialog.show();
                    // The attributes are applied after show(), once the window is on screen, so
                    // the size and gravity set above take effect.
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new ClickRouter(paymentPaypal, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                paymentPaypal.binding.progress.setVisibility(8);
                // On any non-success result, the error dialog is the only feedback the user gets.
                DialogHelper.showPaymentErrorDialog(paymentPaypal);
                return;
            case 3:
                Media media = (Media) obj;
                int zero = AnimeDetailsActivity.ZERO;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.c;
                // The Animes record reuses the media id for both of its first two arguments,
                // alongside the poster path and name.
                animeDetailsActivity.anime = new Animes(media.getId(), media.getId(), media.getPosterPath(), media.getName());
                animeDetailsActivity.media = media;
                animeDetailsActivity.mediaKey = media.getMediaKey();
                String posterPath = media.getPosterPath();
                // Loads the poster as a center-cropped bitmap into the backdrop. It shows a colour
                // placeholder while loading, caches both source and result on disk (ALL), and
                // cross-fades in.
                GlideRequest request = ((GlideRequest) ((GlideRequests) Glide.with(animeDetailsActivity.getApplicationContext())).asBitmap().load(posterPath)).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end);
                com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;
                request.diskCacheStrategy(cacheStrategy).transition(BitmapTransitionOptions.withCrossFade()).into(animeDetailsActivity.binding.backdropImage);
                // A blurred backdrop and the poster image are loaded only when the blurBackground
                // setting equals 1. Otherwise posterImage gets no image from this observer.
                if (animeDetailsActivity.settings.getSettings().getBlurBackground() == 1) {
                    RequestBuilder<Drawable> blurRequest = Glide.with(animeDetailsActivity).load(posterPath);
                    jp.wasabeef.glide.transformations.BlurTransformation blurTransformation = new jp.wasabeef.glide.transformations.BlurTransformation(5, 2);
                    // BlurTransformation(5, 2) means radius 5 with the image downsampled by 2.
                    // Because it targets the same backdropImage, Glide clears the unblurred
                    // request started above, and the blurred image is what ends up shown.
                    blurRequest.apply((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().transform(blurTransformation)).into(animeDetailsActivity.binding.backdropImage);
                    ((GlideRequest) ((GlideRequests) Glide.with(animeDetailsActivity.getApplicationContext())).asBitmap().load(posterPath)).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(cacheStrategy).transition(BitmapTransitionOptions.withCrossFade()).into(animeDetailsActivity.binding.posterImage);
                }
                String name = media.getName();
                animeDetailsActivity.binding.titleText.setText(name);
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    // The season count is written before "Specials" is removed, so it still
                    // includes it. For example, four seasons with one named "Specials" show 4
                    // here, but the spinner lists 3.
                    animeDetailsActivity.binding.seasonsText.setText(animeDetailsActivity.getString(R.string.season, String.valueOf(media.getSeasons().size())));
                    // Drop the "Specials" season from the list
                    Iterator<MediaSource2> it = media.getSeasons().iterator();
                    // Removing through the iterator avoids the ConcurrentModificationException a
                    // for-each loop would raise. The name match is exact and case-sensitive.
                    while (it.hasNext()) {
                        if (it.next().getName().equals("Specials")) {
                            it.remove();
                        }
                    }
                    // The spinner gets the list after removal, which is the same list object the
                    // Media holds.
                    animeDetailsActivity.binding.seasonSpinner.setItem(media.getSeasons());
                    animeDetailsActivity.binding.seasonSpinner.setSelection(0);
                    // The listener is attached after setSelection(0), and it captures this Media
                    // so later selections can look up its seasons.
                    animeDetailsActivity.binding.seasonSpinner.setOnItemSelectedListener(new SeasonSpinnerListener(animeDetailsActivity, media));
                }
                String overview = media.getOverview();
                // The overview is passed to PlaybackLauncher.setHtmlText rather than setText, so
                // markup in the text is handled there.
                PlaybackLauncher.setHtmlText(animeDetailsActivity.binding.overviewText, overview);
                String releaseDate = media.getReleaseDate();
                animeDetailsActivity.binding.releaseDateText.setText(releaseDate);
                // Each genre overwrites both the text and genreName, so after the loop they hold
                // the last genre's name. With an empty list, both keep whatever they held before.
                for (Genre genre : media.getGenres()) {
                    animeDetailsActivity.binding.genreText.setText(genre.getName());
                    animeDetailsActivity.genreName = genre.getName();
                }
                animeDetailsActivity.binding.backButton.setOnClickListener(new ActivityClickListener(animeDetailsActivity, 1));
                float voteAverage = media.getVoteAverage();
                animeDetailsActivity.binding.ratingText.setText(String.valueOf(voteAverage));
                // The raw vote average is shown as text, and half of it becomes the star rating.
                // For example, 8.4 gives 4.2 stars.
                animeDetailsActivity.binding.ratingBar.setRating(voteAverage / 2.0f);
                List<Certification> certifications = media.getCertifications();
                // Only the first certification is displayed. Country code and rating are joined
                // with no separator, so "US" and "PG-13" become "USPG-13", and that same
                // Certification is handed to the click listener.
                if (certifications != null && !certifications.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    Certification certification = certifications.get(0);
                    sb.append(certification.getCountryCode());
                    sb.append(certification.getCertification());
                    animeDetailsActivity.binding.certificationText.setText(sb);
                    animeDetailsActivity.binding.certificationText.setVisibility(0);
                    animeDetailsActivity.binding.certificationLayout.setVisibility(0);
                    animeDetailsActivity.binding.certificationText.setOnClickListener(new DialogClickListener(2, animeDetailsActivity, certification));
                } else {
                    // With no certifications, the layout, divider and text are all hidden. The
                    // visible branch above leaves the divider's visibility untouched.
                    animeDetailsActivity.binding.certificationLayout.setVisibility(8);
                    animeDetailsActivity.binding.certificationDivider.setVisibility(8);
                    animeDetailsActivity.binding.certificationText.setVisibility(8);
                }
                String views = media.getViews();
                // The view count arrives as a string and is parsed before formatting. A
                // non-numeric value makes Integer.parseInt throw NumberFormatException and stops
                // the rest of this branch.
                animeDetailsActivity.binding.viewsText.setText(animeDetailsActivity.getString(R.string.views, PlaybackLauncher.formatCount(Integer.valueOf(Integer.parseInt(views)))));
                int parseInt = Integer.parseInt(media.getId());
                AnimeViewModel animeViewModel = animeDetailsActivity.animeViewModel;
                String str = animeViewModel.userSession.getSettings().token;
                // The related-anime request is keyed by the numeric media id and authorised with
                // the token from the view model's user session.
                Observable<RelatedResponse> relatedSingle = animeViewModel.repository.apiRepository.getRelatedAnimes(parseInt, str);
                io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
                // The request is subscribed on the IO scheduler, then passed through
                // CastSessionHelper.observeOnMain before anything subscribes to it.
                Observable relatedRequest = CastSessionHelper.observeOnMain(relatedSingle.subscribeOn(scheduler));
                MutableLiveData<RelatedResponse> relatedLiveData = animeViewModel.relatedLiveData;
                Objects.requireNonNull(relatedLiveData);
                com.applovin.impl.sdk.ad.f_2 relatedConsumer = new com.applovin.impl.sdk.ad.f_2(relatedLiveData);
                n0_2 relatedErrorConsumer = new n0_2(animeViewModel, 2);
                // The observer takes, in order, the consumer built around relatedLiveData for each
                // item, the view model's error consumer, an empty completion action and an empty
                // onSubscribe consumer.
                io.reactivex.internal.observers.LambdaObserver relatedObserver = new io.reactivex.internal.observers.LambdaObserver<>(relatedConsumer, relatedErrorConsumer, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                relatedRequest.subscribe(relatedObserver);
                // The observer is added to the view model's CompositeDisposable, so the request is
                // disposed together with the view model's other subscriptions.
                animeViewModel.compositeDisposable.add(relatedObserver);
                // The activity sees the related result only through this LiveData observation,
                // which is bound to its lifecycle and handled by LiveDataObserver kind 4.
                animeDetailsActivity.animeViewModel.relatedLiveData.observe(animeDetailsActivity, new LiveDataObserver(animeDetailsActivity, 4));
                // When the cast provider setting is "IMDB", cast members are fetched remotely. Any
                // other value uses the casters already carried by the Media.
                if (animeDetailsActivity.settings.getSettings().getCastProvider().equals("IMDB")) {
                    // If the provider is "IMDB" but the media has no TMDB id, no credits request
                    // is made and no casts are set on the adapter.
                    if (media.getTmdbId() != null) {
                        AnimeViewModel animeViewModel2 = animeDetailsActivity.animeViewModel;
                        int parseInt2 = Integer.parseInt(media.getTmdbId());
                        MediaQueryProvider mediaQueryProvider = animeViewModel2.queryProvider;
                        // Credits are requested by the parsed TMDB id, using the TMDB API key read
                        // from the query provider's settings.
                        Observable creditsRequest = CastSessionHelper.observeOnMain(mediaQueryProvider.api.getAnimeCredits(parseInt2, mediaQueryProvider.settingsManager.getSettings().getTmdbApiKey()).subscribeOn(scheduler));
                        MutableLiveData<CreditsResponse> creditsLiveData = animeViewModel2.creditsLiveData;
                        Objects.requireNonNull(creditsLiveData);
                        com.applovin.impl.sdk.nativeAd.c_2 creditsConsumer = new com.applovin.impl.sdk.nativeAd.c_2(creditsLiveData, 3);
                        n0_2 creditsErrorConsumer = new n0_2(animeViewModel2, 2);
                        io.reactivex.internal.observers.LambdaObserver creditsObserver = new io.reactivex.internal.observers.LambdaObserver<>(creditsConsumer, creditsErrorConsumer, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                        creditsRequest.subscribe(creditsObserver);
                        // As with the related request, the credits observer is tracked in the view
                        // model's CompositeDisposable.
                        animeViewModel2.compositeDisposable.add(creditsObserver);
                        animeDetailsActivity.animeViewModel.creditsLiveData.observe(animeDetailsActivity, new com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.b_2(animeDetailsActivity, 3));
                    }
                } else {
                    animeDetailsActivity.relatedAdapter.setCasts(media.getCasters());
                }
                float voteAverage2 = media.getVoteAverage();
                // The same vote average is also written to a second text view, unscaled.
                animeDetailsActivity.binding.voteAverageText.setText(String.valueOf(voteAverage2));
                int premium = media.getPremium();
                ItemAnimeDetailBinding fragmentAnimeDetailsBinding = animeDetailsActivity.binding;
                // For example, premium 1 keeps i at 0 so the badge shows, while premium 0 or 2
                // sets it to 8 so the badge is hidden.
                if (premium != 1) {
                    i = 8;
                }
                fragmentAnimeDetailsBinding.premiumBadge.setVisibility(i);
                animeDetailsActivity.binding.playButton.setOnClickListener(new MediaActionClickListener(animeDetailsActivity, media, 1));
                animeDetailsActivity.binding.trailerButton.setOnClickListener(new ActionClickListener(1, animeDetailsActivity, media));
                // Comments are fetched only when the commentsEnabled setting equals 1, and
                // CommentCountCallback receives the result on the main thread. Otherwise the whole
                // comments layout is hidden.
                if (animeDetailsActivity.settings.getSettings().getCommentsEnabled() == 1) {
                    MediaManager mediaManager = animeDetailsActivity.apiService;
                    int parseInt3 = Integer.parseInt(media.getId());
                    String str2 = animeDetailsActivity.settings.getSettings().token;
                    mediaManager.apiRepository.getAnimeComments(parseInt3, str2).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentCountCallback(animeDetailsActivity));
                } else {
                    animeDetailsActivity.binding.commentsLayout.setVisibility(8);
                }
                // An access level other than 1 loads the interstitial and banner ads. Level 1
                // hides all four ad containers instead.
                if (AccessChecker.getAccessLevel(animeDetailsActivity.authManager) != 1) {
                    PlaybackLauncher.loadInterstitial(animeDetailsActivity.settings, animeDetailsActivity, animeDetailsActivity.interstitialAd);
                    PlaybackLauncher.loadBanner(animeDetailsActivity.settings, animeDetailsActivity, null, null, animeDetailsActivity.binding, null, null);
                    // The native ad loader is created only when both the enableMaxNative flag
                    // equals 1 and a unit id is configured. It is stored on the activity, then
                    // given its listener before loadAd().
                    if (animeDetailsActivity.settings.getSettings().getEnableMaxNative() == 1 && animeDetailsActivity.settings.getSettings().getMaxNativeUnitId() != null) {
                        animeDetailsActivity.nativeAdLoader = new MaxNativeAdLoader(animeDetailsActivity.settings.getSettings().getMaxNativeUnitId(), animeDetailsActivity);
                        animeDetailsActivity.nativeAdLoader.setNativeAdListener(new NativeAdViewListener(animeDetailsActivity));
                        animeDetailsActivity.nativeAdLoader.loadAd();
                    }
                } else {
                    animeDetailsActivity.binding.adsLayout.setVisibility(8);
                    animeDetailsActivity.binding.bannerLayout.setVisibility(8);
                    animeDetailsActivity.binding.nativeAdLayout.setVisibility(8);
                    animeDetailsActivity.binding.adPlaceholder.setVisibility(8);
                }
                // The scroll listener is registered on the view tree observer and gets the
                // activity and this Media.
                animeDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(animeDetailsActivity, media, 1));
                ItemAnimeDetailBinding binding = animeDetailsActivity.binding;
                PlaybackLauncher.setupToolbar(animeDetailsActivity, binding.toolbar, binding.appBar);
                animeDetailsActivity.binding.shareButton.setOnClickListener(new PagingClickListener(1, animeDetailsActivity, media));
                animeDetailsActivity.binding.favoriteButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(2, animeDetailsActivity, media));
                // The favorite state is checked online only when favoriteOnline equals 1 and the
                // user has a token. The result reaches the activity through expiryStatus, handled
                // by MultiTypeObserver kind 5.
                if (animeDetailsActivity.settings.getSettings().getFavoriteOnline() == 1 && animeDetailsActivity.castHelper.getUser().token != null) {
                    LoginViewModel loginViewModel = animeDetailsActivity.loginViewModel;
                    String id = media.getId();
                    Observable favoriteRequest = CastSessionHelper.observeOnMain(loginViewModel.authRepository.api.getAnimeFavorite(id).subscribeOn(scheduler));
                    MutableLiveData<status.ExpiryStatus> expiryStatus = loginViewModel.expiryStatus;
                    Objects.requireNonNull(expiryStatus);
                    com.applovin.impl.sdk.ad.l_2 statusConsumer = new com.applovin.impl.sdk.ad.l_2(expiryStatus);
                    q_2 statusErrorConsumer = new q_2(loginViewModel);
                    io.reactivex.internal.observers.LambdaObserver statusObserver = new io.reactivex.internal.observers.LambdaObserver<>(statusConsumer, statusErrorConsumer, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    favoriteRequest.subscribe(statusObserver);
                    loginViewModel.compositeDisposable.add(statusObserver);
                    animeDetailsActivity.loginViewModel.expiryStatus.observe(animeDetailsActivity, new MultiTypeObserver(animeDetailsActivity, 5));
                } else {
                    // Otherwise the local favorites repository decides the icon: the "in favorite"
                    // drawable when the parsed id is stored, and the "add from queue" drawable
                    // when it is not.
                    MediaManager favoritesManager = animeDetailsActivity.apiService;
                    int favoriteId = Integer.parseInt(media.getId());
                    if (favoritesManager.favoritesRepository.isFavorite(favoriteId)) {
                        animeDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        animeDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                }
                MediaManager historyManager = animeDetailsActivity.apiService;
                int historyId = Integer.parseInt(media.getId());
                // The history lookup uses the parsed id with type "anime". It returns LiveData
                // observed with the activity's lifecycle, so HistoryObserver runs whenever that
                // history entry changes.
                historyManager.historyRepository.getHistory(historyId, "anime").observe(animeDetailsActivity, new HistoryObserver(animeDetailsActivity, media));
                animeDetailsActivity.binding.reportButton.setOnClickListener(new ContentClickListener2(animeDetailsActivity, media, 3));
                animeDetailsActivity.binding.downloadButton.setOnClickListener(new ActionClickListener2(2, animeDetailsActivity, media));
                return;
            // The value is passed as PagedList to the owner's tagsHandler.
            default:
                ((app.browse.WatchAdsClickListener) this.c).owner.tagsHandler.handle((androidx.paging.PagedList) obj);
                return;
        }
    }
}
