/*
 * Decides what happens when a media item arrives from an RxJava stream. The first episode of the
 * first season must have streaming enabled, and a present but empty stream list shows a no-stream
 * dialog. After that, premium status, access level and the watch-ads setting choose between
 * fetching the media, offering a watch-to-unlock dialog and showing the premium dialog. Only
 * onNext acts; subscription, error and completion are ignored.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.adview.c_2;
import com.google.android.exoplayer2.q0_2;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.common.DialogHelper;
import app.ui.handlers.DismissDialogOnlyClickListener;
import app.ui.listeners2.DialogClickListener;
import helpers.DialogWindowHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import access.AccessChecker;
import app.util.ToastUtils;

public final class MediaPlayGate implements Observer {
    public final PlayerMediaListAdapter.MediaListViewHolder owner;
    public final Media media;

    public MediaPlayGate(PlayerMediaListAdapter.MediaListViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        Media media = (Media) o;
        // Only the first episode of the first season is checked, and any value other than 1 stops
        // with a toast.
        int linkID = media.getSeasons().get(0).getEpisodes().get(0).getEnableStream();

        if (linkID != 1) {
            ToastUtils.show(owner.adapter.player,
                    R.string.stream_is_currently_not_available_for_this_media, owner.adapter.player, Toast.LENGTH_SHORT);
            return;
        }

        // A null stream list passes this check; only a list that exists but is empty shows the
        // dialog.
        if (media.getSeasons().get(0).getEpisodes().get(0).getStreams() != null
                && media.getSeasons().get(0).getEpisodes().get(0).getStreams().isEmpty()) {
            DialogHelper.showNoStreamDialog(owner.adapter.player);
            return;
        }

        // Premium media with access level 1 is fetched directly, and no ad branch below is
        // reached.
        if (media.getPremium() == 1 && AccessChecker.getAccessLevel(owner.adapter.config) == 1) {
            owner.adapter.userSession.getUser();

            PlayerMediaListAdapter.MediaListViewHolder.fetchMedia(owner, media);
        } else {
            int adsMode = owner.adapter.settingsProvider.getSettings().getWatchAdsToUnlock();
            PlayerMediaListAdapter adapter = owner.adapter;

            // The unlock dialog needs the watch-ads setting at 1, stored media that is not
            // premium, and access level 0.
            if (adsMode == 1 && this.media.getPremium() != 1 && AccessChecker.getAccessLevel(adapter.config) == 0) {
                Dialog d = new Dialog(adapter.player);
                WindowManager.LayoutParams lp = DialogWindowHelper.createLayoutParams(
                        c_2.b(d, Window.FEATURE_NO_TITLE, R.layout.watch_to_unlock, false), 0);

                q0_2.d(d, lp);

                // The size is changed after the params are built and takes effect only when they
                // are applied to the window after show.
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                View watchAdsToWatchMedia = d.findViewById(R.id.view_watch_ads_to_play);
                // The watch-ads view gets an AdPlayClickListener for the stored media and this
                // dialog; go-pro and close get their own listeners.
                watchAdsToWatchMedia.setOnClickListener(new AdPlayClickListener(owner, media, d, 0));

                View goPro = d.findViewById(R.id.text_view_go_pro);
                goPro.setOnClickListener(new DialogClickListener(1, owner, d));

                View close = d.findViewById(R.id.bt_close);
                close.setOnClickListener(new DismissDialogOnlyClickListener(d, 1));

                d.show();
                // The attributes are applied after show, once the dialog window exists.
                d.getWindow().setAttributes(lp);
            } else if (adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 &&
                    media.getPremium() == 0) {
                // Free media with the watch-ads setting at 0 is fetched with no ad.
                PlayerMediaListAdapter.MediaListViewHolder.fetchMedia(owner, media);
            } else if (AccessChecker.getAccessLevel(adapter.config) == 1 && media.getPremium() == 0) {
                // This is reached with any other watch-ads setting, and free media is still
                // fetched for access level 1.
                PlayerMediaListAdapter.MediaListViewHolder.fetchMedia(owner, media);
            } else {
                // Every remaining case, such as premium media without access level 1, shows the
                // premium dialog.
                DialogHelper.showPremiumDialog(adapter.player);
            }
        }
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
