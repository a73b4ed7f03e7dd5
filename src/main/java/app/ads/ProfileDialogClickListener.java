/*
 * Click handler for two dialogs, selected by type. Type 0 treats owner as the media row holder and
 * opens the settings screen from the player activity. Any other type treats owner as the home
 * fragment: it clears viewing history through the view model, clears stored resume points on an
 * I/O thread and shows a confirmation toast. Both paths dismiss the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.common.PlaybackLauncher;
import app.media.manager.MediaManager;
import app.home.HomeFragment2;

import com.torvalix.R;
import com.torvalix.ui.settings.SettingsActivity;

import timber.log.Timber;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

public final class ProfileDialogClickListener implements View.OnClickListener {

    /**
     * An InterstitialAdsController.MediaViewHolder when type is 0, otherwise a HomeFragment2; the
     * casts throw if the two don't match.
     */
    public final Object owner;
    public final Dialog dialog;

    public final int type;

    public ProfileDialogClickListener(Object owner, Dialog dialog, final int type) {
        this.type = type;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(type){
            case 0:
                InterstitialAdsController.MediaViewHolder mediaViewHolder = (InterstitialAdsController.MediaViewHolder) this.owner;
                InterstitialAdsController playerMediaAdapter = mediaViewHolder.adapter;
                playerMediaAdapter.player.startActivity(new Intent(playerMediaAdapter.player, SettingsActivity.class));
                this.dialog.dismiss();
                break;
            default:
                HomeFragment2 homeFragment2 = (HomeFragment2) this.owner;
                homeFragment2.moviesListViewModel.clearHistory();
                homeFragment2.moviesListViewModel.getClass();
                Timber.i("Resume has been cleared...", new Object[0]);
                MediaManager mediaManager = homeFragment2.moviesListViewModel.mediaManager;
                // The clear runs on Schedulers.io off the main thread, and its Disposable joins
                // the view model's composite so it can be disposed with the other subscriptions.
                homeFragment2.moviesListViewModel.compositeDisposable.add(new CompletableFromAction(new ClearResumePointsAction(mediaManager)).subscribeOn(Schedulers.io()).subscribe());
                // The toast is shown at once, without waiting for the background clear to finish.
                PlaybackLauncher.showToast(homeFragment2.requireActivity(),
                        homeFragment2.requireActivity().getString(R.string.history_cleared));
                this.dialog.dismiss();
                break;
        }
    }
}
