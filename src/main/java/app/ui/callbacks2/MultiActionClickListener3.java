/*
 * One click listener class serving two dialogs, picked by the type code. With 0, the target is an
 * EpisodeDetailsActivity and the data a LatestEpisodes: the click hands the episode link to
 * PlaybackLauncher.startMxPlayer and hides the dialog. With any other code, the target is a
 * HomeFragment2 and the data a UserAuthInfo: the click starts a subscription cancellation request.
 * The caller must pair type, target and data this way, or the casts throw ClassCastException. The
 * request runs on the io scheduler, and its result arrives on the main thread in one of three
 * observers, chosen by the user's type.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import androidx.paging.PagedList;

import app.common.PlaybackLauncher;
import app.home.HomeFragment2;
import app.home.SubscriptionEndedObserver;
import app.home.SubscriptionEndedRedirectAltObserver;
import app.home.SubscriptionEndedRedirectObserver;

import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MultiActionClickListener3 implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Parcelable data;
    public final Dialog dialog;

    public MultiActionClickListener3(Object target, Parcelable data, Dialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                int state = EpisodeDetailsActivity.initialState;
                EpisodeDetailsActivity epi = (EpisodeDetailsActivity) target;
                epi.getClass();
                LatestEpisodes episode = (LatestEpisodes) data;
                PlaybackLauncher.startMxPlayer(epi, episode.getLink(), episode);
                dialog.hide();
                break;
                
            default:
                PagedList.Config placement = HomeFragment2.cacheSpec;
                HomeFragment2 homeFragment = (HomeFragment2) target;
                homeFragment.getClass();
                UserAuthInfo user = (UserAuthInfo) data;

                // The type is compared against two literals. Null, empty or any other value falls
                // through to the last branch.
                if (user.getType() != null && !user.getType().isEmpty() && user.getType().equals("paypal")) {
                    homeFragment.userRepository.remoteApi.cancelSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SubscriptionEndedObserver(homeFragment));
                } else if (user.getType() != null && !user.getType().isEmpty() && user.getType().equals("stripe")) {
                    homeFragment.userRepository.remoteApi.cancelStripeSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SubscriptionEndedRedirectObserver(homeFragment));
                } else {
                    // This fallback calls the same cancelSubscription endpoint as the first
                    // branch, but reports through SubscriptionEndedRedirectAltObserver instead of
                    // SubscriptionEndedObserver.
                    homeFragment.userRepository.remoteApi.cancelSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SubscriptionEndedRedirectAltObserver(homeFragment));
                }

                // The dialog is dismissed right after subscribing, before the request completes,
                // so the observers run with the dialog already gone.
                dialog.dismiss();
                break;
        }
    }
}
