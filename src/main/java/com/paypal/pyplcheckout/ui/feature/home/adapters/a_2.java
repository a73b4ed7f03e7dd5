/*
 * Handles clicks for two screens, chosen by the kind passed at construction. Kind 1 puts the
 * download of a history entry through settings, login, premium and access-level checks, and then
 * either downloads it or opens a dialog. Any kind other than 0 and 1 toggles an anime's favorite
 * state, either on the server or in the local watchlist database. The target c and payload d are
 * untyped and are cast inside onClick according to b, so each kind must be built with its matching
 * target and payload types or the click throws ClassCastException.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.applovin.impl.iy_2;
import com.applovin.impl.j10;
import com.google.android.exoplayer2.q0_2;
/* The payment SDK's own card model, for kind 0 (left out below):
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
*/
import com.torvalix.R;
import com.torvalix.data.local.entity.Animes;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.animes.AnimeDetailsActivity.WatchListCallback;
import com.torvalix.ui.animes.AnimeDetailsActivity.WatchlistObserver;
import com.torvalix.ui.viewmodels.AnimeViewModel;

import app.ui.handlers.DialogDismissListener;

import io.reactivex.disposables.Disposable;

import helpers.DialogWindowHelper;
import helpers.CastSessionHelper;

import app.dialogs.actions.AdCountdownTimer;
import app.dialogs.actions.HistoryDeletionHandler;
import app.dialogs.actions.OpenSettingsClickListener;
import app.dialogs.actions.RewardAdClickListener;

import app.home.HomeFragment2;

import timber.log.Timber;

import app.media.manager.ZalviMexHolder;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.internal.operators.completable.CompletableFromAction;

import app.common.DialogHelper;
import app.common.PlaybackLauncher;

import access.AccessChecker;

/**
 * Click listener that runs the action selected by {@code b} on the target {@code c}
 * with the payload {@code d}.
 */
public final class a_2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 1 for the download gate, and any value other than 0 and 1 for
     * the favorite toggle.
     */
    public final int b;
    /**
     * Cast in onClick to HistoryDeletionHandler.HistoryRemovalHost for kind 1 and to
     * AnimeDetailsActivity for the default kind.
     */
    public final Object c;
    /**
     * Cast to History for kind 1 and to Media for the default kind; the default kind reads it only
     * on the online path.
     */
    public final Object d;

    public a_2(int kind, Object target, Object payload) {
        this.b = kind;
        this.c = target;
        this.d = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (b) {
            case 0: {
                /* The payment SDK's funding-option row (FundingOptionViewHolder), merged into this
                   class; no caller builds this kind, left out:
                FundingOptionViewHolder holder = (FundingOptionViewHolder) c;
                FundingOptionViewHolder.b(holder, (CardUiModel.PaymentSourceUiModel) d, v);
                */
                break;
            }
            // Download gate for a history entry; when the downloads-disabled setting equals 1 the
            // click does nothing at all.
            case 1: {
                HistoryDeletionHandler.HistoryRemovalHost holder = (HistoryDeletionHandler.HistoryRemovalHost) c;
                HistoryDeletionHandler processManagerAdClick = holder.owner;
                if (processManagerAdClick.settings.getSettings().getDownloadsDisabled() != 1) {
                    // True only when the settings require login and the user token is null; the
                    // click then stops at the logged-in message.
                    boolean isDownloaded = processManagerAdClick.settings.getSettings().getLoginRequired() == 1
                            && processManagerAdClick.adLimiter.getUser().token == null;
                    if (isDownloaded) {
                        iy_2.d(processManagerAdClick.activity, R.string.you_must_be_logged_in_to_download_the_stream,
                                processManagerAdClick.activity, 0);
                    } else {
                        History history = (History) d;
                        // Premium entries with access level 1 download at once, and consume() on
                        // the limiter runs before startDownload on every such click.
                        if (history.getPremium() == 1
                                && AccessChecker.getAccessLevel(processManagerAdClick.apiConfig) == 1) {
                            processManagerAdClick.adLimiter.consume();
                            holder.startDownload(history);
                        } else if (processManagerAdClick.settings.getSettings().getWebviewEnabled() == 1) {
                            Dialog dialog = new Dialog(processManagerAdClick.activity);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.episode_webview);
                            dialog.setCancelable(false);
                            // The layout params are changed here but only handed to the window by
                            // setAttributes after show, so gravity and the full-screen size take
                            // effect at that point.
                            WindowManager.LayoutParams window = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                            q0_2.d(dialog, window);
                            window.gravity = Gravity.BOTTOM;
                            window.width = WindowManager.LayoutParams.MATCH_PARENT;
                            window.height = WindowManager.LayoutParams.MATCH_PARENT;
                            // The started timer, built from the dialog, the entry and the holder,
                            // replaces whatever countdownTimer held before.
                            processManagerAdClick.countdownTimer = new AdCountdownTimer(dialog, history, holder).start();
                            dialog.show();
                            dialog.getWindow().setAttributes(window);
                        } else if (processManagerAdClick.settings.getSettings().getWatchAdsToUnlock() == 1
                                && history.getPremium() != 1
                                && AccessChecker.getAccessLevel(processManagerAdClick.apiConfig) == 0) {
                            // Pending posts of slideRunnable are removed from the home fragment's
                            // slideHandler before the subscribe dialog opens.
                            HomeFragment2 fragmentHome = processManagerAdClick.homeFragment;
                            fragmentHome.slideHandler.removeCallbacks(fragmentHome.slideRunnable);
                            // Only entries with premium other than 1 reach this dialog, and only
                            // with watch-to-unlock on and access level 0; setCancelable(false)
                            // leaves the three buttons wired below as the only ways out.
                            Dialog dialog = new Dialog(processManagerAdClick.activity);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_subscribe);
                            dialog.setCancelable(false);
                            WindowManager.LayoutParams window = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                            q0_2.d(dialog, window);
                            window.gravity = Gravity.BOTTOM;
                            window.width = WindowManager.LayoutParams.MATCH_PARENT;
                            window.height = WindowManager.LayoutParams.MATCH_PARENT;
                            dialog.findViewById(R.id.view_watch_ads_to_play)
                                    .setOnClickListener(new RewardAdClickListener(dialog, history, holder));
                            dialog.findViewById(R.id.text_view_go_pro)
                                    .setOnClickListener(new OpenSettingsClickListener(holder, dialog));
                            dialog.findViewById(R.id.bt_close)
                                    .setOnClickListener(new DialogDismissListener(dialog, 1));
                            dialog.show();
                            dialog.getWindow().setAttributes(window);
                        } else {
                            // Fallback when no branch above matched: premium 0 with
                            // watch-to-unlock 0 downloads, and premium 0 with access level 1
                            // downloads too. For example, premium 1 with access level 0 and
                            // webview off lands in the premium dialog, as does any entry reaching
                            // here with premium other than 0. Unlike the premium path above, these
                            // downloads don't call consume().
                            if (processManagerAdClick.settings.getSettings().getWatchAdsToUnlock() == 0
                                    && history.getPremium() == 0) {
                                holder.startDownload(history);
                            } else if (AccessChecker.getAccessLevel(processManagerAdClick.apiConfig) == 1
                                    && history.getPremium() == 0) {
                                holder.startDownload(history);
                            } else {
                                DialogHelper.showPremiumDialog(processManagerAdClick.activity);
                            }
                        }
                    }
                }
                break;
            }
            // Favorite toggle: with online favorites on and a non-null user token the change goes
            // to the server, otherwise to the local watchlist database.
            default: {
                AnimeDetailsActivity watchlistHandler = (AnimeDetailsActivity) c;
                if (watchlistHandler.settings.getSettings().getFavoriteOnline() == 1
                        && watchlistHandler.castHelper.getUser().token != null) {
                    Media media = (Media) d;
                    // isFirstLoad acts as the current favorite flag here: true means the item
                    // counts as a favorite, so this click removes it. The flag and the icon flip
                    // at once, without waiting for the server reply.
                    if (watchlistHandler.isFirstLoad) {
                        ZalviMexHolder networkStatus = watchlistHandler.networkStatus;
                        String id = media.getId();
                        // subscribeOn(io) moves the removal request off the calling thread, and
                        // the wrapped result goes to WatchListCallback.
                        CastSessionHelper.observeOnMain(
                                        networkStatus.remoteRepository.removeFavorite(id)
                                                .subscribeOn(Schedulers.io()))
                                .subscribe(new WatchListCallback(watchlistHandler));
                        watchlistHandler.isFirstLoad = false;
                        watchlistHandler.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        // Mirror of the branch above: it adds the favorite, sets the flag to true
                        // and shows the in-favorite icon before the server answers.
                        ZalviMexHolder networkStatus = watchlistHandler.networkStatus;
                        String id = media.getId();
                        CastSessionHelper.observeOnMain(
                                        networkStatus.remoteRepository.addFavorite(id)
                                                .subscribeOn(Schedulers.io()))
                                .subscribe(new WatchlistObserver(watchlistHandler));
                        watchlistHandler.isFirstLoad = true;
                        watchlistHandler.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // Membership is checked synchronously on the calling thread through userDao,
                    // with the anime id parsed as an int; a non-numeric id throws
                    // NumberFormatException.
                    boolean inWatchlist = watchlistHandler.apiService
                            .userDao
                            .hasAnime(Integer.parseInt(watchlistHandler.anime.getId()));
                    // The local path uses the activity's own anime, not the Media payload d.
                    Animes anime = watchlistHandler.anime;
                    if (inWatchlist) {
                        Timber.d("Removed From Watchlist");
                        AnimeViewModel animeViewModel = watchlistHandler.animeViewModel;
                        // getClass() here only forces a NullPointerException if the view model is
                        // null, before any work is queued.
                        animeViewModel.getClass();
                        Timber.d("Anime Removed From Watchlist");
                        // The removal action runs on the io scheduler as a Completable that nobody
                        // waits for; its Disposable is added to the view model's disposables so it
                        // is tracked there.
                        Disposable subscribe =
                                new CompletableFromAction(new j10(animeViewModel, anime))
                                        .subscribeOn(Schedulers.io())
                                        .subscribe();
                        animeViewModel.disposables.add(subscribe);
                        // The icon and the toast change at once, without waiting for the database
                        // write; for example, the toast reads the removed string, then ": ", then
                        // the anime name.
                        watchlistHandler.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        PlaybackLauncher.showToast(
                                watchlistHandler.getApplicationContext(),
                                watchlistHandler.getString(R.string.removed)
                                        + ": "
                                        + anime.getName());
                    } else {
                        Timber.d("Added To Watchlist");
                        AnimeViewModel animeViewModel2 = watchlistHandler.animeViewModel;
                        animeViewModel2.getClass();
                        Timber.d("Anime Added To Watchlist");
                        // Same pattern as the removal branch, with the add action, the in-favorite
                        // icon and the added toast.
                        Disposable subscribe2 =
                                new CompletableFromAction(new com.applovin.impl.sdk.ad.d_2(animeViewModel2, anime))
                                        .subscribeOn(Schedulers.io())
                                        .subscribe();
                        animeViewModel2.disposables.add(subscribe2);
                        watchlistHandler.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        PlaybackLauncher.showToast(
                                watchlistHandler.getApplicationContext(),
                                watchlistHandler.getString(R.string.added)
                                        + ": "
                                        + anime.getName());
                    }
                }
                break;
            }
        }
    }
}
