/*
 * Shared LiveData observer whose kind decides what a new value does with target. Kind 0 and the
 * default branch submit a paged list to an adapter, and kinds 1 and 2 hand the value to view
 * helpers. Kind 3 fills the streaming details screen from a Media and starts its related and
 * favourite requests. Kind 4 shows related items on the anime details screen, and kind 5 reports
 * an ended subscription and restarts at the splash screen. Each branch casts both target and
 * value, so they must match the kind.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import access.AccessChecker;
import app.ads.core.AdConfigHolder;
import app.browse.CategoryPositionListener;
import app.common.GlideRequests;
import app.common.GridSpacingDecoration;
import app.common.GlideRequest;
import app.common.PlaybackLauncher;
import app.home.HomeFragment2;
import app.media.manager.MediaManager;
import app.streaming.ui.StreamActionClickListener;
import app.streaming.ui.StreamStartClickListener;
import app.streaming.ui.WatchAdsClickListener;
import app.ui.callbacks2.MultiActionClickListener6;
import app.ui.handlers.ScreenChangeObserver;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import tf.HomeContent;
import related.RelatedResponse;
import app.toasts.ToastDialog;
import helpers.CastSessionHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import androidx.paging.PagedList;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import status.ExpiryStatus;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import com.applovin.impl.ru_2;
import com.bumptech.glide.Glide;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.local.entity.Stream;
import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.data.model.genres.Genre;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.splash.SplashActivity;
import com.torvalix.ui.streaming.StreamingetailsActivity;
import com.torvalix.ui.viewmodels.LoginViewModel;
import com.torvalix.ui.viewmodels.StreamingDetailViewModel;

public final class LiveDataObserver implements Observer {
    /**
     * 0 to 5 have their own cases, and any other value uses the category paged list branch.
     */
    public final int kind;
    public final Object target;

    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object tag) {
        Object fragment = this.target;
        switch (this.kind) {
            case 0:
                PagedList pagedList = (PagedList) tag;
                AuthInfoObserver authInfoObserver2 = (AuthInfoObserver) fragment;
                // The AuthInfoObserver that created this observer leads back to its fragment's
                // poster adapter, which takes the new page list.
                authInfoObserver2.fragment.posterAdapter.submitList(pagedList);
                return;
            case 1:
                PayPalNewShippingAddressSearchView.e((PayPalNewShippingAddressSearchView) fragment, (String) tag);
                return;
            case 2:
                AvailablePpBalanceView.a((AvailablePpBalanceView) fragment, (ContingencyEventsModel) tag);
                return;
            case 3:
                Media data = (Media) tag;
                StreamingetailsActivity activity = (StreamingetailsActivity) fragment;
                // A Stream is built from the media, using the id for both of its first two fields
                // and an empty string for the last, and is kept on the activity.
                activity.stream = new Stream(data.getId(), data.getId(), data.getPosterPath(), data.getName(), data.getBackdropPath(), "");
                ((GlideRequest) ((GlideRequests) Glide.with(activity.getApplicationContext())).asBitmap().load(data.getPosterPath())).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(activity.binding.imageBackdrop);
                activity.binding.textTitle.setText(data.getName());
                activity.binding.textOverview.setText(data.getOverview());
                // Each genre overwrites the same text view and subtitle, so with genres Drama then
                // Music both end up as Music, and an empty list leaves them unchanged.
                for (Genre genre : data.getGenres()) {
                    activity.binding.textGenre.setText(genre.getName());
                    activity.subtitle = genre.getName();
                }
                // A false verified flag finishes the whole task, but the rest of this call still
                // runs.
                if (!activity.verified) {
                    activity.finishAffinity();
                }
                activity.binding.backButton.setOnClickListener(new MultiActionClickListener6(activity, 2));
                // Integer.parseInt throws NumberFormatException on a non-numeric id such as "12a".
                int parseInt = Integer.parseInt(data.getId());
                StreamingDetailViewModel streamingDetailViewModel = activity.streamingDetailViewModel;
                String token = streamingDetailViewModel.sessionManager.getAuth().token;
                Observable<HomeContent> related = streamingDetailViewModel.repository.apiRepository.getRelatedStreams(parseInt, token);
                Scheduler io = Schedulers.io();
                Observable relatedSource = CastSessionHelper.observeOnMain(related.subscribeOn(io));
                MutableLiveData<HomeContent> status = streamingDetailViewModel.status;
                // Related results are posted into the view model's status LiveData, and adding the
                // observer to the view model's disposables means clearing them cancels the
                // request.
                LambdaObserver relatedObserver = new LambdaObserver<>(new com.applovin.impl.sdk.ad.f_2(status), new com.criteo.publisher.a1_2(streamingDetailViewModel, 4), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                relatedSource.subscribe(relatedObserver);
                streamingDetailViewModel.disposables.add(relatedObserver);
                // The activity observes status with its own lifecycle, so updates stop once it is
                // destroyed.
                activity.streamingDetailViewModel.status.observe(activity, new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.d_2(activity, 4));
                // The view count is parsed before formatting, so "1500" reaches formatCount as
                // 1500, and a non-numeric count throws.
                activity.binding.textViews.setText(activity.getString(R.string.views, PlaybackLauncher.formatCount(Integer.valueOf(Integer.parseInt(data.getViews())))));
                if (!activity.verified) {
                    activity.finishAffinity();
                }
                // Play goes through MultiActionClickListener kind 1, which opens the player with
                // this media and the activity settings.
                activity.binding.playButton.setOnClickListener(new MultiActionClickListener(activity, data, 1));
                // Access level 1 hides all three ad containers (8 is View.GONE); every other level
                // loads an interstitial and a banner.
                if (AccessChecker.getAccessLevel(activity.subscriptionState) != 1) {
                    PlaybackLauncher.loadInterstitial(activity.settings, activity, activity.maxInterstitialAd);
                    PlaybackLauncher.loadBanner(activity.settings, activity, null, null, null, activity.binding, null);
                } else {
                    activity.binding.adContainer.setVisibility(8);
                    activity.binding.bannerContainer.setVisibility(8);
                    activity.binding.nativeAdContainer.setVisibility(8);
                }
                // A premium value of 1 shows the badge (0 is View.VISIBLE), and any other value
                // hides it.
                if (data.getPremium() == 1) {
                    activity.binding.premiumBadge.setVisibility(0);
                } else {
                    activity.binding.premiumBadge.setVisibility(8);
                }
                // The report button opens the report dialog of ActionClickListener2 kind 1 for
                // this media.
                activity.binding.reportButton.setOnClickListener(new ActionClickListener2(activity, data, 1));
                activity.binding.shareButton.setOnClickListener(new StreamActionClickListener(activity, data, 0));
                // Favourite state comes from the server only when online favourites are enabled
                // (value 1) and the user has a token; otherwise the local DAO is checked by
                // numeric id.
                if (activity.settings.getSettings().getFavoriteOnline() == 1 && activity.adManager.getUser().token != null) {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String id = data.getId();
                    Observable favoriteSource = CastSessionHelper.observeOnMain(loginViewModel.authRepository.apiService.getStreamFavorite(id).subscribeOn(io));
                    MutableLiveData<ExpiryStatus> favoriteStatus = loginViewModel.favoriteStatus;
                    LambdaObserver favoriteObserver = new LambdaObserver<>(new com.applovin.impl.sdk.ad.l_2(favoriteStatus), new com.appodeal.ads.adapters.iab.unified.q_2(loginViewModel), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    favoriteSource.subscribe(favoriteObserver);
                    // Like the related request, this observer is tied to the login view model's
                    // disposables, so it ends when they are cleared.
                    loginViewModel.disposables.add(favoriteObserver);
                    activity.loginViewModel.favoriteStatus.observe(activity, new ScreenChangeObserver(activity, 3));
                } else {
                    MediaManager mediaManager = activity.adsRepository;
                    // hasStream picks the icon: the in-favourite icon when the id is stored
                    // locally, add-to-queue otherwise.
                    if (mediaManager.seriesDao.hasStream(Integer.parseInt(data.getId()))) {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                }
                activity.binding.favoriteButton.setOnClickListener(new StreamStartClickListener(activity, data, 0));
                activity.binding.favoriteIcon.setOnClickListener(new WatchAdsClickListener(activity, data, 0));
                // The content is revealed only after every part above is bound: the progress bar
                // is hidden, and the content and favourite button are made visible.
                activity.binding.progressBar.setVisibility(8);
                activity.binding.contentLayout.setVisibility(0);
                activity.binding.favoriteButton.setVisibility(0);
                return;
            case 4:
                RelatedResponse homeContent = (RelatedResponse) tag;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) fragment;
                // The related adapter held in detailsBinding gets the new items and is told the
                // whole set changed before it is attached below.
                animeDetailsActivity.detailsBinding.items = homeContent.getItems();
                animeDetailsActivity.detailsBinding.notifyDataSetChanged();
                if (!animeDetailsActivity.verified) {
                    animeDetailsActivity.finishAffinity();
                }
                animeDetailsActivity.binding.recyclerViewRelated.setAdapter(animeDetailsActivity.detailsBinding);
                animeDetailsActivity.binding.recyclerViewRelated.setHasFixedSize(true);
                animeDetailsActivity.binding.recyclerViewRelated.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal, and the layout is not reversed.
                animeDetailsActivity.binding.recyclerViewRelated.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, 0, false));
                animeDetailsActivity.binding.recyclerViewRelated.addItemDecoration(new GridSpacingDecoration(1, PlaybackLauncher.dpToPx(animeDetailsActivity, 0)));
                // getString returns the default when the key is absent, so a missing key or a
                // stored value equal to the default finishes the task, as the verified flag does.
                boolean equals = animeDetailsActivity.preferences.getString(AdConfigHolder.getEncodedValueA(), AdConfigHolder.getEncodedValueB()).equals(AdConfigHolder.getEncodedValueB());
                if (equals) {
                    animeDetailsActivity.finishAffinity();
                }
                // Zero related items shows the no-related text, and one or more hides it.
                if (animeDetailsActivity.detailsBinding.getItemCount() == 0) {
                    animeDetailsActivity.binding.textNoRelated.setVisibility(0);
                    return;
                } else {
                    animeDetailsActivity.binding.textNoRelated.setVisibility(8);
                    return;
                }
            case 5:
                UserAuthInfo userAuthInfo = (UserAuthInfo) tag;
                // On API level 25 (Android 7.1) the message is shown in a ToastDialog, and every
                // other level uses a short Toast.
                if (Build.VERSION.SDK_INT == 25) {
                    ToastDialog create = ToastDialog.create(((HomeFragment2) fragment).requireActivity(), ((HomeFragment2) fragment).requireActivity().getString(R.string.subs_ended));
                    create.setCallback(new ru_2(9));
                    create.show();
                } else {
                    Toast.makeText(((HomeFragment2) fragment).requireActivity(), ((HomeFragment2) fragment).requireActivity().getString(R.string.subs_ended), Toast.LENGTH_SHORT).show();
                }
                ((HomeFragment2) fragment).startActivity(new Intent(((HomeFragment2) fragment).requireActivity(), SplashActivity.class));
                ((HomeFragment2) fragment).requireActivity().finish();
                return;
            default:
                // In the default branch the target is a CategoryPositionListener, whose fragment
                // adapter receives the category paged list.
                PagedList categoryList = (PagedList) tag;
                CategoryPositionListener categoryPositionListener = (CategoryPositionListener) fragment;
                categoryPositionListener.fragment.adapter.submitList(categoryList);
                return;
        }
    }
}
