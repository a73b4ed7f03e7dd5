/*
 * Each click casts target and payload according to kind. Kind 0 opens SettingsActivity from the
 * player and dismisses a dialog. Kind 1 runs the media's play-button access rules. Any other kind
 * looks up a watch history entry's details by its type. Network lookups run on the io scheduler,
 * and their observers are called on the main thread.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.settings.SettingsActivity;

import app.ads.MediaListAdapter;
import access.AccessChecker;
import app.common.DialogHelper;
import app.dialogs.actions.AnimeDetailsObserver;
import app.dialogs.actions.HistoryDeletionHandler;
import app.dialogs.actions.MovieDetailsObserver;
import app.dialogs.actions.SerieDetailsNavigator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Click listener shared by the player's settings shortcut, media play buttons and watch history items;
 * {@code kind} selects the action.
 */
public final class PlayerActionClickListener implements View.OnClickListener {

    /**
     * 0 for settings, 1 for play; any other value means a history item.
     */
    public final int kind;
    /**
     * Its runtime type must match kind; a mismatch fails with ClassCastException in onClick.
     */
    public final Object target;
    public final Object payload;

    public PlayerActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // payload: the dialog to dismiss
                Context context = (EasyPlexMainPlayer) target;
                // The activity is started before the dialog is dismissed.
                context.startActivity(new Intent(context, SettingsActivity.class));
                ((Dialog) payload).dismiss();
                return;
            }
            case 1: {
                // payload: the media to play
                MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) target;
                MediaListAdapter adapter = holder.adapter;
                // A links mode of 1 checks the media's alternative links; any other mode checks
                // its videos list.
                int linksMode = adapter.settingsManager.getSettings().getLinksMode();
                Media media = (Media) payload;
                if (linksMode == 1) {
                    if (media.getAlternativeLinks() != null && !media.getAlternativeLinks().isEmpty()) {
                        // The first matching branch wins. Premium media with access level 1
                        // refreshes the premium manager before playback.
                        if (media.getPremium() == 1 && AccessChecker.getAccessLevel(adapter.authManager) == 1) {
                            adapter.premiumManager.refresh();
                            MediaListAdapter.startPlayback(adapter, media);
                        } else if (adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 1
                                && media.getPremium() != 1
                                && AccessChecker.getAccessLevel(adapter.authManager) == 0) {
                            // Example: premium 0, access 0 and watch-ads 1 opens the unlock
                            // dialog. Premium 1 with access 0 matches no branch and ends at the
                            // premium-required dialog.
                            holder.showUnlockDialog(media);
                        } else if (adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 0
                                && media.getPremium() == 0) {
                            MediaListAdapter.startPlayback(adapter, media);
                        } else if (AccessChecker.getAccessLevel(adapter.authManager) == 1 && media.getPremium() == 0) {
                            // Example: premium 0, access 1 and watch-ads 1 skips the two branches
                            // above and plays here.
                            MediaListAdapter.startPlayback(adapter, media);
                        } else {
                            DialogHelper.showPremiumRequired(adapter.player);
                        }
                    } else {
                        // Alternative links that are null or empty mean there is nothing to play
                        // in links mode 1.
                        DialogHelper.showNoStreamAvailable(adapter.player);
                    }
                } else if (media.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamAvailable(adapter.player);
                } else if (media.getPremium() == 1 && AccessChecker.getAccessLevel(adapter.authManager) == 1) {
                    adapter.premiumManager.refresh();
                    MediaListAdapter.startPlayback(adapter, media);
                } else if (adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 1
                        && media.getPremium() != 1
                        && AccessChecker.getAccessLevel(adapter.authManager) == 0) {
                    holder.showUnlockDialog(media);
                } else if (adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 0
                        && media.getPremium() == 0) {
                    MediaListAdapter.startPlayback(adapter, media);
                } else if (AccessChecker.getAccessLevel(adapter.authManager) == 1 && media.getPremium() == 0) {
                    MediaListAdapter.startPlayback(adapter, media);
                } else {
                    DialogHelper.showPremiumRequired(adapter.player);
                }
                return;
            }
            default: {
                // payload: History item
                HistoryDeletionHandler.HistoryRemovalHost host = (HistoryDeletionHandler.HistoryRemovalHost) target;
                History h = (History) payload;
                // Only "0", "1" and "anime" start a lookup; any other type does nothing.
                String type = h.type;
                if ("0".equals(type)) {
                    // The movie lookup calls the API service directly with the logged-in user's
                    // token, while series and anime go through their repositories.
                    host.handler.mediaRepository.apiService
                            .fetchMovieDetails(h.getId(), host.handler.tokenManager.getUser().token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MovieDetailsObserver(host));
                } else if ("1".equals(type)) {
                    host.handler.mediaRepository.fetchSerieDetails(h.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SerieDetailsNavigator(host));
                } else if ("anime".equals(type)) {
                    host.handler.animeRepository.fetchAnimeDetails(h.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new AnimeDetailsObserver(host));
                }
                return;
            }
        }
    }
}
