/*
 * Rx observer that receives the media for a clicked row and decides whether it plays directly,
 * sits behind a watch-to-unlock ad dialog, or is refused with a toast or dialog. onNext checks in
 * order: streaming off, no videos, premium media for an access level 1 user, ad unlocking for a
 * level 0 user on non-premium media, ad unlocking off for free media, and free media for a level 1
 * user. The first match wins, and anything else gets the premium dialog. An error from the source
 * shows the no-stream dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.WindowManager;

import com.applovin.adview.c_2;
import com.google.android.exoplayer2.q0_2;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import app.common.DialogHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import helpers.DialogWindowHelper;
import access.AccessChecker;
import app.util.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class MediaClickObserver implements Observer {

    public final InterstitialAdsController.MediaViewHolder holder;

    public MediaClickObserver(InterstitialAdsController.MediaViewHolder mediaViewHolder) {
        this.holder = mediaViewHolder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        DialogHelper.showNoStreamDialog(holder.adapter.player);
    }

    @Override
    public final void onNext(Object obj) {
        Media media = (Media) obj;
        // Any value other than 1 counts as streaming off.
        if (media.getEnableStream() != 1) {
            EasyPlexMainPlayer player = holder.adapter.player;
            ToastUtils.show(player, R.string.stream_is_currently_not_available_for_this_media, player, 0);
        } else if (media.getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(holder.adapter.player);
        } else if (media.getPremium() == 1 && AccessChecker.getAccessLevel(holder.adapter.config) == 1) {
            holder.adapter.userSession.getUser();
            InterstitialAdsController.playMedia(holder.adapter, media);
        } else if ((this.holder.adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 1) && media.getPremium() != 1 && AccessChecker.getAccessLevel(holder.adapter.config) == 0) {
            final Dialog dialog = new Dialog(holder.adapter.player);
            WindowManager.LayoutParams layoutParams2 = DialogWindowHelper.createLayoutParams(c_2.b(dialog, 1, R.layout.watch_to_unlock, false), 0);
            q0_2.d(dialog, layoutParams2);
            // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog sizes to its content.
            layoutParams2.width = -2;
            layoutParams2.height = -2;
            // The watch-ad button starts the network's interstitial, which plays the media when it
            // ends.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdChoiceClickListener(holder, media, dialog));
            // Type 0 makes the go-pro button open the settings screen from the player activity.
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ProfileDialogClickListener(holder, dialog,0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog,0));
            dialog.show();
            // The attributes are applied after show, when the dialog's window is in use.
            dialog.getWindow().setAttributes(layoutParams2);
        } else if (this.holder.adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            InterstitialAdsController.playMedia(holder.adapter, media);
        } else if (AccessChecker.getAccessLevel(this.holder.adapter.config) == 1 && media.getPremium() == 0) {
            InterstitialAdsController.playMedia(this.holder.adapter, media);
        } else {
            DialogHelper.showPremiumDialog(this.holder.adapter.player);
        }
    }
}
