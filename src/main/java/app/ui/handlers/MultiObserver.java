/*
 * A LiveData observer whose kind decides how each emitted value is applied. Kind 0 shows or hides
 * the resume section of the movie details screen from a Resume record, and kind 1 submits a paged
 * list to a poster adapter. Kind 5 seeks the player to a saved position, and the fallback fills
 * the cast details screen and starts two filmography loads. Kinds 2 to 4 pass the value to static
 * methods of checkout views. Each value is cast to the type its kind expects, so a mismatched
 * pairing fails with ClassCastException.
 */
package app.ui.handlers;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.callbacks.AnimesAuthCallback;
import app.ui.callbacks2.MultiCallbackHandler;

import app.common.GridSpacingDecoration;
import app.common.PlaybackLauncher;
import app.media.manager.MediaManager;
import app.paging2.MovieDetailPagedListFactory;
import app.player.listeners.PlayerActivity;
import app.player.ui.PlayerViewModel2;

import com.applovin.impl.zw_2;
import com.google.android.exoplayer2.BasePlayer;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressFieldLabels;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;
import com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState;
import com.torvalix.R;
import com.torvalix.data.model.credits.Cast;
import com.torvalix.data.model.media.Resume;
import com.torvalix.ui.casts.CastDetailsActivity;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.viewmodels.MovieDetailViewModel;

import androidx.paging.PagedList;
import helpers.CastSessionHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import responses.MediaResponse;
import io.reactivex.schedulers.Schedulers;

public final class MultiObserver implements Observer {
    /**
     * Fixed at construction. Values 0 to 5 have their own cases, and every other value takes the
     * cast branch.
     */
    public final int kind;
    public final Object target;

    public MultiObserver(Object browseFragment, int i) {
        this.kind = i;
        this.target = browseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Resume resume = (Resume) obj;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                int i = MovieDetailsActivity.DEFAULT_FLAGS;
                if (resume != null) {
                    // The resume section shows only when the record has progress, the signed-in
                    // user id matches the record's user and the record came from this device.
                    if (resume.getProgress() != null && movieDetailsActivity.userSession.getUser().getId() != null
                            && movieDetailsActivity.userSession.getUser().getId().intValue() == resume.getUserId()
                            && resume.getDeviceId().equals(PlaybackLauncher.getDeviceId(movieDetailsActivity))) {
                        movieDetailsActivity.binding.resumeLayout.setVisibility(0);
                        // Percent watched: progress 1800 with duration 7200 gives 25.0, which
                        // becomes 25 for the bar. The division is done in double, so a duration of
                        // 0 produces Infinity or NaN rather than an exception.
                        double intValue = (100.0d * resume.getProgress().intValue()) / resume.getDuration().intValue();
                        movieDetailsActivity.binding.resumeTitle.setText(movieDetailsActivity.media.getTitle());
                        movieDetailsActivity.binding.timeRemaining.setText(PlaybackLauncher.formatDuration(zw_2.b(resume, resume.getDuration().intValue()), true));
                        movieDetailsActivity.binding.resumeProgressBar.setProgress((int) intValue);
                    } else {
                        // The record exists but is not for this user or this device, so the bar is
                        // reset and the whole section is hidden.
                        movieDetailsActivity.binding.resumeProgressBar.setProgress(0);
                        movieDetailsActivity.binding.resumeProgressBar.setVisibility(8);
                        movieDetailsActivity.binding.resumeLayout.setVisibility(8);
                    }
                } else {
                    movieDetailsActivity.binding.resumeProgressBar.setProgress(0);
                    movieDetailsActivity.binding.resumeProgressBar.setVisibility(8);
                    movieDetailsActivity.binding.resumeLayout.setVisibility(8);
                }
                // This second check sets the visibility of the bar, the remaining-time text and
                // the label, and it does not look at the device id. A record for the same user
                // from another device therefore makes these three views VISIBLE while resumeLayout
                // stays GONE.
                if (resume == null || resume.getProgress() == null || movieDetailsActivity.userSession.getUser().getId() == null || movieDetailsActivity.userSession.getUser().getId().intValue() != resume.getUserId()) {
                    movieDetailsActivity.binding.resumeProgressBar.setVisibility(8);
                    movieDetailsActivity.binding.timeRemaining.setVisibility(8);
                    movieDetailsActivity.binding.resumeLabel.setVisibility(8);
                    return;
                } else {
                    movieDetailsActivity.binding.resumeProgressBar.setVisibility(0);
                    movieDetailsActivity.binding.timeRemaining.setVisibility(0);
                    movieDetailsActivity.binding.resumeLabel.setVisibility(0);
                    return;
                }
            case 1:
                ((AnimesAuthCallback) this.target).fragment.posterAdapter.submitList((PagedList) obj);
                return;
            case 2:
                PayPalNewShippingAddressReviewView.c((PayPalNewShippingAddressReviewView) this.target, (AddressFieldLabels) obj);
                return;
            case 3:
                PYPLHomeActivity.H((PYPLHomeActivity) this.target, ((Boolean) obj).booleanValue());
                return;
            case 4:
                PayPalUserAgreementTextView.a((PayPalUserAgreementTextView) this.target, (UserAgreementTextState) obj);
                return;
            case 5:
                Resume savedResume = (Resume) obj;
                int i2 = EasyPlexMainPlayer.DEFAULT_FLAGS;
                PlayerActivity playerActivity = (EasyPlexMainPlayer) this.target;
                playerActivity.getClass();
                // A null record leaves the player position unchanged.
                if (savedResume != null) {
                    if (savedResume.getMediaId() != null) {
                        // The saved position is used only if the record's media id matches the
                        // view model's media id and its device id matches this device; otherwise
                        // playback starts from 0.
                        if (!savedResume.getMediaId().equals(((PlayerViewModel2) playerActivity.getViewModel()).getMediaId()) || !PlaybackLauncher.getDeviceId(playerActivity).equals(savedResume.getDeviceId())) {
                            ((BasePlayer) playerActivity.exoPlayer).seekTo(0L);
                            return;
                        } else if (savedResume.getProgress().intValue() < 0) {
                            ((BasePlayer) playerActivity.exoPlayer).seekTo(0L);
                            return;
                        } else {
                            ((BasePlayer) playerActivity.exoPlayer).seekTo(savedResume.getProgress().intValue());
                            return;
                        }
                    }
                    ((BasePlayer) playerActivity.exoPlayer).seekTo(0L);
                    return;
                }
                return;
            default:
                Cast cast = (Cast) obj;
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.target;
                int i3 = CastDetailsActivity.DEFAULT_FLAGS;
                castDetailsActivity.getClass();
                String name = cast.getName();
                castDetailsActivity.binding.castName.setText(name);
                PlaybackLauncher.loadImage(castDetailsActivity, cast.getProfilePath(), castDetailsActivity.binding.castImage);
                String birthday = cast.getBirthday();
                String biography = cast.getBiography();
                int gender = cast.getGender();
                castDetailsActivity.binding.castBirthday.setText(birthday);
                // Gender 1 shows the actress label; every other value, 0 included, shows the actor
                // label.
                if (gender == 1) {
                    castDetailsActivity.binding.castGender.setText(castDetailsActivity.getString(R.string.actress));
                } else {
                    castDetailsActivity.binding.castGender.setText(castDetailsActivity.getString(R.string.actor));
                }
                castDetailsActivity.binding.castBiography.setText(biography);
                int castId = cast.getId();
                castDetailsActivity.binding.moviesRecyclerView.setHasFixedSize(true);
                castDetailsActivity.binding.moviesRecyclerView.setNestedScrollingEnabled(false);
                // Orientation 0 is HORIZONTAL, so the filmography row scrolls sideways.
                castDetailsActivity.binding.moviesRecyclerView.setLayoutManager(new LinearLayoutManager(castDetailsActivity, 0, false));
                castDetailsActivity.binding.moviesRecyclerView.addItemDecoration(new GridSpacingDecoration(1, PlaybackLauncher.dpToPx(castDetailsActivity, 0)));
                castDetailsActivity.binding.moviesRecyclerView.setAdapter(castDetailsActivity.moviesAdapter);
                // castId is set before the switchMap below is observed, so the first emission
                // already carries this cast's id.
                castDetailsActivity.movieDetailViewModel.castId.setValue(String.valueOf(castId));
                MovieDetailViewModel movieDetailViewModel = castDetailsActivity.movieDetailViewModel;
                Transformations.switchMap(movieDetailViewModel.castId, new MovieDetailPagedListFactory(movieDetailViewModel)).observe(castDetailsActivity, new com.paypal.pyplcheckout.ui.feature.home.activities.c_2(castDetailsActivity, 4));
                int filmographyCastId = cast.getId();
                MovieDetailViewModel movieDetailViewModel2 = castDetailsActivity.movieDetailViewModel;
                MediaManager mediaManager = movieDetailViewModel2.mediaManager;
                // The request runs on Schedulers.io() and its results are delivered through
                // observeOnMain. The observer goes into the view model's disposables so it can be
                // released with the view model's other subscriptions.
                Observable castMoviesStream = CastSessionHelper.observeOnMain(mediaManager.mediaApi.getCastMovies(filmographyCastId, mediaManager.settingsManager.getSettings().token).subscribeOn(Schedulers.io()));
                MutableLiveData<MediaResponse> castMovies = movieDetailViewModel2.castMovies;
                com.applovin.impl.sdk.nativeAd.c_2 onNext = new com.applovin.impl.sdk.nativeAd.c_2(castMovies, 3);
                // Errors go to a MultiCallbackHandler built on the view model. The completion and
                // subscription hooks passed next are no-ops from the RxJava Functions helpers.
                MultiCallbackHandler onError = new MultiCallbackHandler(movieDetailViewModel2);
                LambdaObserver observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                castMoviesStream.subscribe(observer);
                movieDetailViewModel2.disposables.add(observer);
                // CastTitlesCountObserver reacts to castMovies, which the subscription above
                // fills.
                castDetailsActivity.movieDetailViewModel.castMovies.observe(castDetailsActivity, new CastTitlesCountObserver(castDetailsActivity, 3));
                int views = cast.getViews();
                TextView textView = castDetailsActivity.binding.viewsCount;
                Integer valueOf = Integer.valueOf(views);
                // The view count is formatted with PlaybackLauncher.formatCount before it is
                // placed into the views string.
                textView.setText(castDetailsActivity.getString(R.string.views, PlaybackLauncher.formatCount(valueOf)));
                return;
        }
    }
}
